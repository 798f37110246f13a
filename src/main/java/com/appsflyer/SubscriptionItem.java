package com.appsflyer;

/** An owned subscription for the script: the order record's fields and when the subscription expires. */
public class SubscriptionItem {
    @dorreTo.FieldAlias("")
    public String talnoLia;
    @dorreTo.FieldAlias("")
    public String GallaTro;
    @dorreTo.FieldAlias("")
    public String id;
    @dorreTo.FieldAlias("")
    public String orderId;
    @dorreTo.FieldAlias("")
    public String d76fEuJ_retree;
    @dorreTo.FieldAlias("")
    public long expireTime;
}

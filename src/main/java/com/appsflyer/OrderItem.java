package com.appsflyer;

public class OrderItem {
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
}

package com.appsflyer;

/** An owned subscription for the script: the order record's fields and when the subscription expires. */
public class nDdP42x_retree_2 {
    @dorreTo.bj44e32_retree_2("")
    public String talnoLia;
    @dorreTo.bj44e32_retree_2("")
    public String GallaTro;
    @dorreTo.bj44e32_retree_2("")
    public String id;
    @dorreTo.bj44e32_retree_2("")
    public String orderId;
    @dorreTo.bj44e32_retree_2("")
    public String d76fEuJ_retree;
    @dorreTo.bj44e32_retree_2("")
    public long expireTime;
}

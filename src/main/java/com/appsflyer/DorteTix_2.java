package com.appsflyer;

public class DorteTix_2 {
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
}

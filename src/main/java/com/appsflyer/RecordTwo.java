package com.appsflyer;

public class RecordTwo {
    @dorreTo.bj44e32_retree_2("")
    public String fieldThree;
    @dorreTo.bj44e32_retree_2("")
    public String fieldFour;
    @dorreTo.bj44e32_retree_2("")
    public String id;
    @dorreTo.bj44e32_retree_2("")
    public String orderId;
    @dorreTo.bj44e32_retree_2("")
    public String fieldFive;
}

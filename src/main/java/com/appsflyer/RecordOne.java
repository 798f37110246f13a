package com.appsflyer;

public class RecordOne {

    @dorreTo.bj44e32_retree_2("")
    public String fieldOne;
    @dorreTo.bj44e32_retree_2("")
    public String fieldTwo;
    @dorreTo.bj44e32_retree_2("")
    public String id;
    @dorreTo.bj44e32_retree_2("")
    public String type;
}

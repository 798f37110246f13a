package com.appsflyer;

public class PriroLio_2 {

    @dorreTo.bj44e32_retree_2("")
    public String P8r9eX8_retree;
    @dorreTo.bj44e32_retree_2("")
    public String bJzSTdw_retree;
    @dorreTo.bj44e32_retree_2("")
    public String id;
    @dorreTo.bj44e32_retree_2("")
    public String type;
}

package com.appsflyer;

public class ProductItem {

    @dorreTo.FieldAlias("")
    public String P8r9eX8_retree;
    @dorreTo.FieldAlias("")
    public String bJzSTdw_retree;
    @dorreTo.FieldAlias("")
    public String id;
    @dorreTo.FieldAlias("")
    public String type;
}

package TelvaRen;

import dorreTo.bj44e32_retree_2;

public class SessionData {
    @bj44e32_retree_2("")
    public String name;
    @bj44e32_retree_2("")
    public int version;
    @bj44e32_retree_2("")
    public int count;
    @bj44e32_retree_2("")
    public String value;
    @bj44e32_retree_2("")
    public String tag;
}

package CyleVex;

import valvoBex.zalriNix_2;

import dorreTo.bj44e32_retree_2;

import java.util.List;

public class AJBW46h_retree_2 {
    @bj44e32_retree_2("")
    public List<ValteVio_2> zNtEZGc_retree;

    @bj44e32_retree_2("")
    public Placement OvZmpcR_retree;

    @bj44e32_retree_2("")
    public int status;

    @bj44e32_retree_2("")
    public long id;

    public class ValteVio_2 {
        @bj44e32_retree_2("")
        public String BhNrRRf_retree;

        @bj44e32_retree_2("")
        public int status;

        @bj44e32_retree_2("")
        public long id;

        @bj44e32_retree_2("")
        public String aic0pND_retree;

        @bj44e32_retree_2("")
        public String Xst4fxF_retree;

        @bj44e32_retree_2("")
        public String f1DW0Ml_retree;
    }

    public class Placement {
        @bj44e32_retree_2("")
        public zalriNix_2.AJBW46h_retree_2 mSR3CsW_retree;

        @bj44e32_retree_2("")
        public String name;
    }
}

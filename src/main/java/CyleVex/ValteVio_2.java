package CyleVex;

import dorreTo.bj44e32_retree_2;

import java.util.List;

public class ValteVio_2 {
    @bj44e32_retree_2("")
    public String code;

    @bj44e32_retree_2("")
    public List<AJBW46h_retree_2> zNtEZGc_retree;

    @bj44e32_retree_2("")
    public List<AJBW46h_retree_2> items;

    @bj44e32_retree_2("")
    public long id;

    public class AJBW46h_retree_2 {
        @bj44e32_retree_2("")
        public String BhNrRRf_retree;

        @bj44e32_retree_2("")
        public long jk6jyY8_retree;

        @bj44e32_retree_2("")
        public long id;

        @bj44e32_retree_2("")
        public String aic0pND_retree;

        @bj44e32_retree_2("")
        public String Xst4fxF_retree;

        @bj44e32_retree_2("")
        public String f1DW0Ml_retree;
    }
}

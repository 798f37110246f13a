package valvoBex;

public class CK9e0gp_retree_2 extends FKvnLUq_retree.AJBW46h_retree_2 {
        @dorreTo.bj44e32_retree_2("")
            public long VaAVPpS_retree;

        @dorreTo.bj44e32_retree_2("")
            public String Xst4fxF_retree = null;
    }

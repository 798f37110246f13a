package valvoBex;

public class zalriNix_2 extends FKvnLUq_retree.AJBW46h_retree_2 {
        @dorreTo.bj44e32_retree_2("")
            public AJBW46h_retree_2 mSR3CsW_retree;

        public static class AJBW46h_retree_2 {
            @dorreTo.bj44e32_retree_2("")
                public String f5P7tls_retree;

            @dorreTo.bj44e32_retree_2("")
                public String packageName;

            @dorreTo.bj44e32_retree_2("")
                public String tbe7bbT_retree;
        }
    }

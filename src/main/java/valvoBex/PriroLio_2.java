package valvoBex;

public class PriroLio_2 extends FKvnLUq_retree.AJBW46h_retree_2 {
        @dorreTo.bj44e32_retree_2("")
            public AJBW46h_retree_2 BwFkStF_retree;

        public static class AJBW46h_retree_2 {
            @dorreTo.bj44e32_retree_2("")
                public String f5P7tls_retree;
        }
    }

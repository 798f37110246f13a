package valvoBex;

public class PriroLio_2 extends FKvnLUq_retree.Request {
        @dorreTo.FieldAlias("")
            public AJBW46h_retree_2 BwFkStF_retree;

        public static class AJBW46h_retree_2 {
            @dorreTo.FieldAlias("")
                public String f5P7tls_retree;
        }
    }

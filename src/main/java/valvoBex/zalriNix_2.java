package valvoBex;

public class zalriNix_2 extends FKvnLUq_retree.Request {
        @dorreTo.FieldAlias("")
            public AJBW46h_retree_2 mSR3CsW_retree;

        public static class AJBW46h_retree_2 {
            @dorreTo.FieldAlias("")
                public String f5P7tls_retree;

            @dorreTo.FieldAlias("")
                public String packageName;

            @dorreTo.FieldAlias("")
                public String tbe7bbT_retree;
        }
    }

package valvoBex;

public class CK9e0gp_retree_2 extends FKvnLUq_retree.Request {
        @dorreTo.FieldAlias("")
            public long VaAVPpS_retree;

        @dorreTo.FieldAlias("")
            public String Xst4fxF_retree = null;
    }

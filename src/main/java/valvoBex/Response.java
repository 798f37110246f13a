package valvoBex;

public class Response extends FKvnLUq_retree.AJBW46h_retree_2 {
        @dorreTo.FieldAlias("")
            public int code;

        @dorreTo.FieldAlias("")
            public String message;

        @dorreTo.FieldAlias("")
            public Object data;
    }

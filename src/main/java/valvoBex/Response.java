package valvoBex;

public class Response extends FKvnLUq_retree.AJBW46h_retree_2 {
        @dorreTo.bj44e32_retree_2("")
            public int code;

        @dorreTo.bj44e32_retree_2("")
            public String message;

        @dorreTo.bj44e32_retree_2("")
            public Object data;
    }

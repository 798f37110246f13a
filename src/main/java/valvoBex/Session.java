package valvoBex;

public class Session extends FKvnLUq_retree.AJBW46h_retree_2 {
        @dorreTo.bj44e32_retree_2("")
            public long timestamp;

        @dorreTo.bj44e32_retree_2("")
            public String token = null;
    }

package valvoBex;

public class Container extends FKvnLUq_retree.AJBW46h_retree_2 {
        @dorreTo.bj44e32_retree_2("")
            public Detail detail;

        public static class Detail {
            @dorreTo.bj44e32_retree_2("")
                public String title;
        }
    }

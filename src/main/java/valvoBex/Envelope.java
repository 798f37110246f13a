package valvoBex;

public class Envelope extends FKvnLUq_retree.AJBW46h_retree_2 {
        @dorreTo.bj44e32_retree_2("")
            public Meta meta;

        public static class Meta {
            @dorreTo.bj44e32_retree_2("")
                public String name;

            @dorreTo.bj44e32_retree_2("")
                public String packageName;

            @dorreTo.bj44e32_retree_2("")
                public String token;
        }
    }

package valvoBex;

public class AL9qYTm_retree_2 extends FKvnLUq_retree.AJBW46h_retree_2 {
        @dorreTo.FieldAlias("")
            public long id;
    }

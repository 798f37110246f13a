package valvoBex;

public class AL9qYTm_retree_2 extends FKvnLUq_retree.Request {
        @dorreTo.FieldAlias("")
            public long id;
    }

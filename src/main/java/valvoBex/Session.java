/*
 * Request body with one long and one string that starts null.
 */
package valvoBex;

public class Session extends FKvnLUq_retree.Request {
        @dorreTo.FieldAlias("")
            public long VaAVPpS_retree;

        @dorreTo.FieldAlias("")
            public String Xst4fxF_retree = null;
    }

/*
 * Body with an int code, a message string and untyped Object data that callers must cast.
 */
package valvoBex;

public class Response extends FKvnLUq_retree.Request {
        @dorreTo.FieldAlias("")
            public int code;

        @dorreTo.FieldAlias("")
            public String message;

        @dorreTo.FieldAlias("")
            public Object data;
    }

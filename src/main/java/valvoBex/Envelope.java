/*
 * Request body wrapping one nested Meta object, which holds three string fields, including
 * packageName, that all start null.
 */
package valvoBex;

public class Envelope extends FKvnLUq_retree.Request {
        @dorreTo.FieldAlias("")
            public Meta mSR3CsW_retree;

        public static class Meta {
            @dorreTo.FieldAlias("")
                public String f5P7tls_retree;

            @dorreTo.FieldAlias("")
                public String packageName;

            @dorreTo.FieldAlias("")
                public String tbe7bbT_retree;
        }
    }

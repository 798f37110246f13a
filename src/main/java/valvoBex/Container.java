/*
 * Request body wrapping one nested Detail object, which holds a single string field.
 */
package valvoBex;

public class Container extends FKvnLUq_retree.Request {
        @dorreTo.FieldAlias("")
            public Detail BwFkStF_retree;

        public static class Detail {
            @dorreTo.FieldAlias("")
                public String f5P7tls_retree;
        }
    }

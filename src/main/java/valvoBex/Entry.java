/*
 * Request body with one long id, which is 0 until assigned.
 */
package valvoBex;

public class Entry extends FKvnLUq_retree.Request {
        @dorreTo.FieldAlias("")
            public long id;
    }

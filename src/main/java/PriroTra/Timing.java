/*
 * A FKvnLUq_retree.Reply whose Window payload carries a single long windowTime.
 */
package PriroTra;

@SuppressWarnings("unused")
public class Timing extends FKvnLUq_retree.Reply<Timing.Window> {
    public class Window {
        @dorreTo.FieldAlias("")
        public long windowTime;
    }
}

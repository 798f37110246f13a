package PriroTra;

@SuppressWarnings("unused")
public class Timing extends FKvnLUq_retree.bj44e32_retree_2<Timing.Window> {
    public class Window {
        @dorreTo.FieldAlias("")
        public long windowTime;
    }
}

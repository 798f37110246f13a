package BrameTec;

public class TeltaRio_2 extends TltmmMg_retree.DataMessage<TeltaRio_2.AJBW46h_retree_2> {
    public TeltaRio_2() {
        this.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        this.data = new TeltaRio_2.AJBW46h_retree_2();
    }

    public static class AJBW46h_retree_2 {
        @dorreTo.FieldAlias("")
        public String orderId;
        @dorreTo.FieldAlias("")
        public String packageName;
        @dorreTo.FieldAlias("")
        public String Tyejkgb_retree;
        @dorreTo.FieldAlias("")
        public String znzihGR_retree;
    }
}

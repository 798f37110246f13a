package BrameTec;

public class AJBW46h_retree_2 extends TltmmMg_retree.DataMessage<AJBW46h_retree_2.AJBW46h_retree_3> {
    public AJBW46h_retree_2() {
        this.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        this.data = new AJBW46h_retree_2.AJBW46h_retree_3();
    }

    public static class AJBW46h_retree_3 {
        @dorreTo.FieldAlias("")
        public String aic0pND_retree;
    }
}

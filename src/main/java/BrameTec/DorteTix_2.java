package BrameTec;

public class DorteTix_2 extends TltmmMg_retree.DataMessage<DorteTix_2.AJBW46h_retree_2> {
    public DorteTix_2() {
        this.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        this.data = new DorteTix_2.AJBW46h_retree_2();
    }

    public static class AJBW46h_retree_2 {
        @dorreTo.FieldAlias("")
        public String packageName;
        @dorreTo.FieldAlias("")
        public String tbe7bbT_retree;
        @dorreTo.FieldAlias("")
        public String f5P7tls_retree;
    }
}

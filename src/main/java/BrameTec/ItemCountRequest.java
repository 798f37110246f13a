package BrameTec;

public class ItemCountRequest extends TltmmMg_retree.AL9qYTm_retree_2<ItemCountRequest.Body> {
    public ItemCountRequest() {
        this.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        this.data = new ItemCountRequest.Body();
    }

    public static class Body {
        @dorreTo.bj44e32_retree_2("")
        public String itemId;
        @dorreTo.bj44e32_retree_2("")
        public int count;
    }
}

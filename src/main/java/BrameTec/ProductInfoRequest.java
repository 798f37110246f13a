package BrameTec;

public class ProductInfoRequest extends TltmmMg_retree.AL9qYTm_retree_2<ProductInfoRequest.Body> {
    public ProductInfoRequest() {
        this.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        this.data = new ProductInfoRequest.Body();
    }

    public static class Body {
        @dorreTo.bj44e32_retree_2("")
        public int all = 0;
        @dorreTo.bj44e32_retree_2("")
        public int amount;
        @dorreTo.bj44e32_retree_2("")
        public int id;
        @dorreTo.bj44e32_retree_2("")
        public String title;
        @dorreTo.bj44e32_retree_2("")
        public String type;
    }
}

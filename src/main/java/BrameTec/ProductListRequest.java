package BrameTec;

import java.util.List;

public class ProductListRequest extends TltmmMg_retree.AL9qYTm_retree_2<ProductListRequest.Body> {
    public ProductListRequest() {
        this.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        this.data = new ProductListRequest.Body();
    }

    public static class Body {
        @dorreTo.bj44e32_retree_2("")
        public List<ProductListRequest.Product> products;
    }

    public static class Product {
        @dorreTo.bj44e32_retree_2("")
        public int id;
        @dorreTo.bj44e32_retree_2("")
        public String title;
        @dorreTo.bj44e32_retree_2("")
        public String type;
    }
}

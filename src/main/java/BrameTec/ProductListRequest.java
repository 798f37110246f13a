/*
 * Message whose Body holds a list of Product entries, each with an id, title and type; the
 * constructor sets the inherited type from a decoded string and creates the Body.
 */
package BrameTec;

import java.util.List;

public class ProductListRequest extends TltmmMg_retree.DataMessage<ProductListRequest.Body> {
    public ProductListRequest() {
        this.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        this.data = new ProductListRequest.Body();
    }

    public static class Body {
        /**
         * Starts null, so callers must assign a list before adding products.
         */
        @dorreTo.FieldAlias("")
        public List<ProductListRequest.Product> products;
    }

    public static class Product {
        @dorreTo.FieldAlias("")
        public int id;
        @dorreTo.FieldAlias("")
        public String title;
        @dorreTo.FieldAlias("")
        public String type;
    }
}

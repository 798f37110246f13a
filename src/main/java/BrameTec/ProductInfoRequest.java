/*
 * Message whose Body describes one product by id, title, type and amount; the constructor sets the
 * inherited type from a decoded string and creates the Body.
 */
package BrameTec;

public class ProductInfoRequest extends TltmmMg_retree.DataMessage<ProductInfoRequest.Body> {
    public ProductInfoRequest() {
        this.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        this.data = new ProductInfoRequest.Body();
    }

    public static class Body {
        /**
         * The explicit 0 equals the default for an int field, so a new Body holds 0 here either
         * way.
         */
        @dorreTo.FieldAlias("")
        public int all = 0;
        @dorreTo.FieldAlias("")
        public int amount;
        @dorreTo.FieldAlias("")
        public int id;
        @dorreTo.FieldAlias("")
        public String title;
        @dorreTo.FieldAlias("")
        public String type;
    }
}

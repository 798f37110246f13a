/*
 * Message whose Body carries order details such as amount, price, quantity, currency, email and
 * transaction id; the constructor sets the inherited type from a decoded string and creates the
 * Body.
 */
package BrameTec;

public class OrderInfoRequest extends TltmmMg_retree.DataMessage<OrderInfoRequest.Body> {
    public OrderInfoRequest() {
        this.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        this.data = new OrderInfoRequest.Body();
    }

    public static class Body {
        @dorreTo.FieldAlias("")
        public int amount;
        @dorreTo.FieldAlias("")
        public float price;
        @dorreTo.FieldAlias("")
        public int quantity;
        /**
         * Declared as Object, so a value of any type can be stored here; it starts null.
         */
        @dorreTo.FieldAlias("")
        public Object extra;
        @dorreTo.FieldAlias("")
        public String currency;
        @dorreTo.FieldAlias("")
        public String email;
        @dorreTo.FieldAlias("")
        public String transactionId;
        @dorreTo.FieldAlias("")
        public String type;
    }
}

package BrameTec;

public class OrderInfoRequest extends TltmmMg_retree.AL9qYTm_retree_2<OrderInfoRequest.Body> {
    public OrderInfoRequest() {
        this.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        this.data = new OrderInfoRequest.Body();
    }

    public static class Body {
        @dorreTo.bj44e32_retree_2("")
        public int amount;
        @dorreTo.bj44e32_retree_2("")
        public float price;
        @dorreTo.bj44e32_retree_2("")
        public int quantity;
        @dorreTo.bj44e32_retree_2("")
        public Object extra;
        @dorreTo.bj44e32_retree_2("")
        public String currency;
        @dorreTo.bj44e32_retree_2("")
        public String email;
        @dorreTo.bj44e32_retree_2("")
        public String transactionId;
        @dorreTo.bj44e32_retree_2("")
        public String type;
    }
}

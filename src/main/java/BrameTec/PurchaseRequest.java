package BrameTec;

public class PurchaseRequest extends TltmmMg_retree.AL9qYTm_retree_2<PurchaseRequest.Body> {
    public PurchaseRequest() {
        this.type = AJBW46h_retree.AJBW46h_retree_2.ValteVio(new byte[]{}, "");
        this.data = new PurchaseRequest.Body();
    }

    public static class Body {
        @dorreTo.bj44e32_retree_2("")
        public String orderId;
        @dorreTo.bj44e32_retree_2("")
        public String packageName;
        @dorreTo.bj44e32_retree_2("")
        public String signature;
        @dorreTo.bj44e32_retree_2("")
        public String token;
    }
}

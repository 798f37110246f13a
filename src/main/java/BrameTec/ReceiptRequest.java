package BrameTec;

public class ReceiptRequest extends TltmmMg_retree.AL9qYTm_retree_2<ReceiptRequest.Body> {
    public ReceiptRequest() {
        this.type = AJBW46h_retree.AJBW46h_retree_2.ValteVio(new byte[]{}, "");
        this.data = new ReceiptRequest.Body();
    }

    public static class Body {
        @dorreTo.bj44e32_retree_2("")
        public String packageName;
        @dorreTo.bj44e32_retree_2("")
        public String purchaseToken;
        @dorreTo.bj44e32_retree_2("")
        public String receipt;
    }
}

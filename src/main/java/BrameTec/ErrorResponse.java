package BrameTec;

public class ErrorResponse extends TltmmMg_retree.AL9qYTm_retree_2<ErrorResponse.Body> {
    public ErrorResponse() {
        this.type = AJBW46h_retree.AJBW46h_retree_2.ValteVio(new byte[]{}, "");
        this.data = new ErrorResponse.Body();
    }

    public static class Body {
        @dorreTo.bj44e32_retree_2("")
        public String message;
    }
}

package BrameTec;

public class EmptyRequest extends TltmmMg_retree.AL9qYTm_retree_2<EmptyRequest.Body> {
    public EmptyRequest() {
        this.type = AJBW46h_retree.AJBW46h_retree_2.ValteVio(new byte[]{}, "");
        this.data = new EmptyRequest.Body();
    }

    public static class Body {
    }
}

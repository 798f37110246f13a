package BrameTec;

public class CK9e0gp_retree_2 extends TltmmMg_retree.DataMessage<CK9e0gp_retree_2.Body> {
    public CK9e0gp_retree_2() {
        this.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        this.data = new CK9e0gp_retree_2.Body();
    }

    public static class Body {
    }
}

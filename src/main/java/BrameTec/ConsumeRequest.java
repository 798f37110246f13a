package BrameTec;

public class ConsumeRequest extends TltmmMg_retree.DataMessage<ConsumeRequest.Body> {
    public ConsumeRequest() {
        this.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        this.data = new ConsumeRequest.Body();
    }

    public static class Body {
        @dorreTo.FieldAlias("")
        public String aic0pND_retree;
    }
}

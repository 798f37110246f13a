/*
 * Message whose Body carries a packageName and two further string fields; the constructor sets the
 * inherited type from a decoded string and creates the Body.
 */
package BrameTec;

public class ReceiptRequest extends TltmmMg_retree.DataMessage<ReceiptRequest.Body> {
    public ReceiptRequest() {
        this.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        this.data = new ReceiptRequest.Body();
    }

    public static class Body {
        @dorreTo.FieldAlias("")
        public String packageName;
        @dorreTo.FieldAlias("")
        public String tbe7bbT_retree;
        @dorreTo.FieldAlias("")
        public String f5P7tls_retree;
    }
}

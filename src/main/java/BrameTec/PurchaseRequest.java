/*
 * Message whose Body carries an orderId, a packageName and two further string fields; the
 * constructor sets the inherited type from a decoded string and creates the Body.
 */
package BrameTec;

public class PurchaseRequest extends TltmmMg_retree.DataMessage<PurchaseRequest.Body> {
    public PurchaseRequest() {
        this.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        this.data = new PurchaseRequest.Body();
    }

    public static class Body {
        @dorreTo.FieldAlias("")
        public String orderId;
        @dorreTo.FieldAlias("")
        public String packageName;
        /**
         * This field and the next start null like the other strings and are set by callers.
         */
        @dorreTo.FieldAlias("")
        public String Tyejkgb_retree;
        @dorreTo.FieldAlias("")
        public String znzihGR_retree;
    }
}

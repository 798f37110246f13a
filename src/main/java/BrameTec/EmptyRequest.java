/*
 * Message with an empty Body; the constructor sets the inherited type from a decoded string and
 * assigns a new Body so data is never null.
 */
package BrameTec;

public class EmptyRequest extends TltmmMg_retree.DataMessage<EmptyRequest.Body> {
    public EmptyRequest() {
        this.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        this.data = new EmptyRequest.Body();
    }

    public static class Body {
    }
}

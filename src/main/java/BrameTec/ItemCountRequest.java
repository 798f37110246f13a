/*
 * Message whose Body carries one itemId and an int count; the constructor sets the inherited type
 * from a decoded string and creates the Body.
 */
package BrameTec;

public class ItemCountRequest extends TltmmMg_retree.DataMessage<ItemCountRequest.Body> {
    public ItemCountRequest() {
        this.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        this.data = new ItemCountRequest.Body();
    }

    public static class Body {
        @dorreTo.FieldAlias("")
        public String itemId;
        @dorreTo.FieldAlias("")
        public int count;
    }
}

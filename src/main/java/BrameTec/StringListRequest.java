/*
 * Message whose Body holds one list of strings; the constructor sets the inherited type from a
 * decoded string and creates the Body.
 */
package BrameTec;

import java.util.List;

public class StringListRequest extends TltmmMg_retree.DataMessage<StringListRequest.Body> {
    public StringListRequest() {
        this.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        this.data = new StringListRequest.Body();
    }

    public static class Body {
        /**
         * Starts null, so a list must be assigned before values are added.
         */
        @dorreTo.FieldAlias("")
        public List<String> values;
    }
}

/*
 * Message whose Body holds a list of integer ids; the constructor sets the inherited type from a
 * decoded string and creates the Body.
 */
package BrameTec;

import java.util.List;

public class UserListRequest extends TltmmMg_retree.DataMessage<UserListRequest.Body> {
    public UserListRequest() {
        this.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        this.data = new UserListRequest.Body();
    }

    public static class Body {
        /**
         * Boxed Integer elements, so the list can hold null entries, which would throw if unboxed
         * to int.
         */
        @dorreTo.FieldAlias("")
        public List<Integer> ids;
    }
}

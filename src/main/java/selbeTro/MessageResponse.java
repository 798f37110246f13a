/*
 * Response whose only payload field is a single message string.
 */
package selbeTro;

import TltmmMg_retree.ApiResponse;
import dorreTo.FieldName;

public class MessageResponse extends ApiResponse<MessageResponse.Body> {

    public static class Body {
        @FieldName("")
        public String message;
    }
}

/*
 * Response carrying a single integer time value as its payload.
 */
package selbeTro;

import TltmmMg_retree.ApiResponse;
import dorreTo.FieldName;

public class TimeResponse extends ApiResponse<TimeResponse.Payload> {
    public static class Payload {
        @FieldName("")
        public int time;
    }
}

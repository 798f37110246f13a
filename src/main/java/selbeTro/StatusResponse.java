/*
 * Response whose Detail pairs one SettingsResponse.Token with an integer status.
 */
package selbeTro;

import TltmmMg_retree.ApiResponse;
import dorreTo.FieldName;

public class StatusResponse extends ApiResponse<StatusResponse.Detail> {
    public static class Detail {
        @FieldName("")
        public SettingsResponse.Token token;
        @FieldName("")
        public int status;
    }
}

package selbeTro;

import TltmmMg_retree.ApiResponse;
import dorreTo.FieldName;

public class StatusResponse extends ApiResponse<StatusResponse.Detail> {
    public static class Detail {
        @FieldName("")
        public DorteTix_2.ValteVio_2 token;
        @FieldName("")
        public int status;
    }
}

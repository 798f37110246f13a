package selbeTro;

import TltmmMg_retree.ApiResponse;
import dorreTo.FieldName;

public class CK9e0gp_retree_2 extends ApiResponse<CK9e0gp_retree_2.AJBW46h_retree_2> {
    public static class AJBW46h_retree_2 {
        @FieldName("")
        public int time;
    }
}

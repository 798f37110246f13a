package d76fEuJ_retree;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络请求的响应
 */
public class o3XCqzr_retree_2 {
    private final Response response;

    public o3XCqzr_retree_2(Response response) {
        this.response = response;
    }

    public ResponseBody GxiX6ao_retree() {
        return response.body();
    }
}

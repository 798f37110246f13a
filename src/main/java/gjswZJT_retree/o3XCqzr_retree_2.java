package gjswZJT_retree;

import okhttp3.Response;

/** OkHttp's Response: the server's answer to a WebSocket's upgrade request. */
public final class o3XCqzr_retree_2 {
    private final Response response;

    public o3XCqzr_retree_2(Response response) {
        this.response = response;
    }
}

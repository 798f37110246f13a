package d76fEuJ_retree;

import java.io.IOException;

/**
 * 网络请求的回调
 */
public interface CK9e0gp_retree_2 {
    void AJBW46h_retree(AL9qYTm_retree_2 call, IOException e);

    void AJBW46h_retree(AL9qYTm_retree_2 call, o3XCqzr_retree_2 response) throws IOException;
}

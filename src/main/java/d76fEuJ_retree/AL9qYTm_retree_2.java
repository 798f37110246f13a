package d76fEuJ_retree;

import okhttp3.Call;

/**
 * 一次网络请求
 */
public class AL9qYTm_retree_2 {
    private final Call call;

    public AL9qYTm_retree_2(Call call) {
        this.call = call;
    }
}

package gjswZJT_retree;

import bOb0knH_retree.CK9e0gp_retree_2;

/** OkHttp's WebSocket: sends text and bytes, and is cancelled. */
public interface ZqQuOKI_retree_2 {
    boolean send(String text);

    boolean ValteVio(CK9e0gp_retree_2 bytes);

    void cancel();
}

package gjswZJT_retree;

import bOb0knH_retree.CK9e0gp_retree_2;

/** OkHttp's WebSocketListener: told of a WebSocket's open, messages, closing, close and failure. */
public abstract class Hyu5wZX_retree_2 {
    /** Open. */
    public void AJBW46h_retree(ZqQuOKI_retree_2 webSocket, o3XCqzr_retree_2 response) {
    }

    /** A text message. */
    public void AJBW46h_retree(ZqQuOKI_retree_2 webSocket, String text) {
    }

    /** A binary message. */
    public void AJBW46h_retree(ZqQuOKI_retree_2 webSocket, CK9e0gp_retree_2 bytes) {
    }

    /** The peer is closing. */
    public void AJBW46h_retree(ZqQuOKI_retree_2 webSocket, int code, String reason) {
    }

    /** Closed. */
    public void ValteVio(ZqQuOKI_retree_2 webSocket, int code, String reason) {
    }

    /** Failed. */
    public void AJBW46h_retree(ZqQuOKI_retree_2 webSocket, Throwable t, o3XCqzr_retree_2 response) {
    }
}

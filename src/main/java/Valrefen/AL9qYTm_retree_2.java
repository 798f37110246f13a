package Valrefen;

import okhttp3.WebSocketListener;

/** The Valrefen strategies' socket: evvoVio's socket wrapper, its state under the names these callers use. */
public class AL9qYTm_retree_2 extends evvoVio.AL9qYTm_retree_2 {
    /** Live (connecting or open), or done: closed or failed. */
    public enum AJBW46h_retree_2 {
        pD2VQUX_retree,
        BvCOdnW_retree,
        VAwWxWR_retree,
    }

    public AL9qYTm_retree_2(String url, WebSocketListener listener) {
        super(url, listener);
    }

    public AJBW46h_retree_2 Izl2xR8_retree() {
        return AJBW46h_retree_2.values()[fMjA57G_retree().ordinal()];
    }
}

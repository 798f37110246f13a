package Valrefen;

import okhttp3.WebSocketListener;

/** The Valrefen strategies' socket: evvoVio's socket wrapper, its state given as a Status. */
public class SocketConnection extends evvoVio.SocketConnection {
    /** Live (connecting or open), or done: closed or failed. */
    public enum Status {
        pD2VQUX_retree,
        BvCOdnW_retree,
        VAwWxWR_retree,
    }

    public SocketConnection(String url, WebSocketListener listener) {
        super(url, listener);
    }

    public Status getStatus() {
        return Status.values()[getState().ordinal()];
    }
}

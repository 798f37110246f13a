package evvoVio;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * A WebSocket (OkHttp) to one url, opened at once. Its listener is told of its events on the main thread, with
 * this socket as the socket; the listener can be swapped, as the router does for the socket that won.
 */
public class AL9qYTm_retree_2 implements WebSocket {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Live (connecting or open), or done: closed or failed. */
    public enum AJBW46h_retree_2 {
        Fhex4OM_retree,
        ssWBFRN_retree,
        ajsOkqg_retree,
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String url;
    private volatile WebSocketListener listener;
    private volatile AJBW46h_retree_2 state = AJBW46h_retree_2.Fhex4OM_retree;
    private volatile boolean chosen;
    private WebSocket webSocket;

    public AL9qYTm_retree_2(String url, WebSocketListener listener) {
        this.url = url;
        this.listener = listener;
        final Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            deliverFailure(e, null);
            return;
        }
        webSocket = CLIENT.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, final Response response) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        WebSocketListener l = AL9qYTm_retree_2.this.listener;
                        if (l != null) {
                            l.onOpen(AL9qYTm_retree_2.this, response);
                        }
                    }
                });
            }

            @Override
            public void onMessage(WebSocket ws, final String text) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        WebSocketListener l = AL9qYTm_retree_2.this.listener;
                        if (l != null) {
                            l.onMessage(AL9qYTm_retree_2.this, text);
                        }
                    }
                });
            }

            @Override
            public void onMessage(WebSocket ws, final ByteString bytes) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        WebSocketListener l = AL9qYTm_retree_2.this.listener;
                        if (l != null) {
                            l.onMessage(AL9qYTm_retree_2.this, bytes);
                        }
                    }
                });
            }

            @Override
            public void onClosing(WebSocket ws, final int code, final String reason) {
                ws.close(code, null);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        WebSocketListener l = AL9qYTm_retree_2.this.listener;
                        if (l != null) {
                            l.onClosing(AL9qYTm_retree_2.this, code, reason);
                        }
                    }
                });
            }

            @Override
            public void onClosed(WebSocket ws, final int code, final String reason) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        state = AJBW46h_retree_2.ssWBFRN_retree;
                        WebSocketListener l = AL9qYTm_retree_2.this.listener;
                        if (l != null) {
                            l.onClosed(AL9qYTm_retree_2.this, code, reason);
                        }
                    }
                });
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                deliverFailure(t, response);
            }
        });
    }

    private void deliverFailure(final Throwable t, final Response response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                state = AJBW46h_retree_2.ajsOkqg_retree;
                WebSocketListener l = AL9qYTm_retree_2.this.listener;
                if (l != null) {
                    l.onFailure(AL9qYTm_retree_2.this, t, response);
                }
            }
        });
    }

    public String getUrl() {
        return url;
    }

    public AJBW46h_retree_2 fMjA57G_retree() {
        return state;
    }

    /** From now on the events go to this listener. */
    public void AJBW46h_retree(WebSocketListener listener) {
        this.listener = listener;
    }

    /** This socket won its race: it is kept, a later cancel() of the race's losers leaves it open. */
    public void riNysPH_retree() {
        chosen = true;
    }

    /** Drops the listener and closes the socket. */
    public void recycle() {
        listener = null;
        if (webSocket != null) {
            webSocket.close(1000, null);
        }
    }

    @Override
    public boolean send(String text) {
        return webSocket != null && webSocket.send(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        return webSocket != null && webSocket.send(bytes);
    }

    @Override
    public Request request() {
        return webSocket == null ? null : webSocket.request();
    }

    @Override
    public long queueSize() {
        return webSocket == null ? 0 : webSocket.queueSize();
    }

    @Override
    public boolean close(int code, String reason) {
        return webSocket != null && webSocket.close(code, reason);
    }

    @Override
    public void cancel() {
        if (webSocket != null && !chosen) {
            webSocket.cancel();
        }
    }
}

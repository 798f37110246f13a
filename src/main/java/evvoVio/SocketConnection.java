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
public class SocketConnection implements WebSocket {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** Live (connecting or open), or done: closed or failed. */
    public enum State {
        Fhex4OM_retree,
        ssWBFRN_retree,
        ajsOkqg_retree,
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String url;
    private volatile WebSocketListener listener;
    private volatile State state = State.Fhex4OM_retree;
    private volatile boolean chosen;
    private WebSocket webSocket;

    public SocketConnection(String url, WebSocketListener listener) {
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
                        WebSocketListener l = SocketConnection.this.listener;
                        if (l != null) {
                            l.onOpen(SocketConnection.this, response);
                        }
                    }
                });
            }

            @Override
            public void onMessage(WebSocket ws, final String text) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        WebSocketListener l = SocketConnection.this.listener;
                        if (l != null) {
                            l.onMessage(SocketConnection.this, text);
                        }
                    }
                });
            }

            @Override
            public void onMessage(WebSocket ws, final ByteString bytes) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        WebSocketListener l = SocketConnection.this.listener;
                        if (l != null) {
                            l.onMessage(SocketConnection.this, bytes);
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
                        WebSocketListener l = SocketConnection.this.listener;
                        if (l != null) {
                            l.onClosing(SocketConnection.this, code, reason);
                        }
                    }
                });
            }

            @Override
            public void onClosed(WebSocket ws, final int code, final String reason) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        state = State.ssWBFRN_retree;
                        WebSocketListener l = SocketConnection.this.listener;
                        if (l != null) {
                            l.onClosed(SocketConnection.this, code, reason);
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
                state = State.ajsOkqg_retree;
                WebSocketListener l = SocketConnection.this.listener;
                if (l != null) {
                    l.onFailure(SocketConnection.this, t, response);
                }
            }
        });
    }

    public String getUrl() {
        return url;
    }

    public State getState() {
        return state;
    }

    /** From now on the events go to this listener. */
    public void setListener(WebSocketListener listener) {
        this.listener = listener;
    }

    /** This socket won its race: it is kept, a later cancel() of the race's losers leaves it open. */
    public void markChosen() {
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

/*
 * Maintains one shared WebSocket client. connect builds endpoint URLs from the configured socket
 * hosts, optionally appending an id, and hands them to Valrefen.Router, which reports the
 * connection that succeeded or a failure. The winning SocketConnection becomes currentSocket, with
 * this object as its listener, and every callback drops events whose socket is not currentSocket,
 * so a replaced connection can no longer affect state. Open, message, close and failure are
 * republished as distinct events on Zg6ghIr_retree.EventBus. setOverrideUrl marks the endpoints
 * dirty so the next connect rebuilds them, and a successful connection clears the override.
 */
package JalnoLia;

import BrameTec.ConfigRequest;

import Valrefen.SocketConnection;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.appsflyer.GsonHolder;
import lanveFen.Logger;

import obsaRel.UidStore;

import okhttp3.WebSocketListener;
import okhttp3.WebSocket;
import okhttp3.Response;

public class SocketClient extends WebSocketListener {
    private static SocketClient instance;
    private SocketConnection currentSocket;
    private static String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{
}, "");
    /**
     * Cached endpoint URLs, built by connect and reused until urlsDirty forces a rebuild.
     */
    String[] endpoints;
    private String url = "";
    private boolean urlsDirty = false;

    public String getUrl() {
        return this.url;
    }

    public static SocketClient getInstance() {
        if (instance == null) {
            instance = new SocketClient();
        }
        return instance;
    }

    public void init() {
    }

    /**
     * Picks the id in order: the id extracted from a non-empty uid (even if extraction yields an
     * empty string), then overrideUrl, then the device short id.
     */
    private String resolveSuffix() {
        String id;
        String uid = UidStore.getUid();
        if (!TextUtils.isEmpty(uid)) {
            id = extractId(uid);
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{
        }, "") + id);
        } else if (this.overrideUrl != null) {
            id = this.overrideUrl;
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{
        }, "") + id);
        } else {
            id = lanveFen.DeviceUtils.getOrCreateShortId();
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{
        }, "") + id);
        }
        return id;
    }
    /**
     * Splits the input on a separator and returns the last segment only when there are at least
     * two segments and that segment passes isHexDigitsOrEmpty; otherwise it returns an empty
     * string.
     */
    private String extractId(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        if (!TextUtils.isEmpty(s) && s.contains(AJBW46h_retree.StringDecoder.decode(new byte[]{
    }, ""))) {
            String[] arr = s.split(AJBW46h_retree.StringDecoder.decode(new byte[]{
        }, ""));
            if (arr.length > 1) {
                String id = arr[arr.length - 1];
                if (lanveFen.DeviceUtils.isHexDigitsOrEmpty(id))
                    return id;
            }
        }
        return "";
    }

    public void connect() {
        // A pending override invalidates the cached URLs, because resolveSuffix may now return a
        // different id.
        if (urlsDirty) {
            endpoints = null;
        }
        if (endpoints == null) {
            endpoints = new String[f2YC9OV_retree.AppConfigStore.getInstance().getSocketHosts().length];
            // The path suffix depends on whether the app is debuggable.
            String suffix = lanveFen.AppInfo.isDebuggable(com.appsflyer.AppHolder.getContext())
                    ? AJBW46h_retree.StringDecoder.decode(new byte[]{
                }, "")
                            : AJBW46h_retree.StringDecoder.decode(new byte[]{
                }, "");
            for (int i = 0; i < endpoints.length; i++) {
                endpoints[i] = f2YC9OV_retree.AppConfigStore.getInstance().getSocketHosts()[i] + suffix;
                // The experiment switches decide which extra parts are appended, and the id is
                // only added when addsIdToSocketUrl is on.
                if (galsafen.ExperimentSwitch.getInstance().addsIdToSocketUrl()) {
                    endpoints[i] = endpoints[i] + AJBW46h_retree.StringDecoder.decode(new byte[]{
                }, "") + resolveSuffix();
                }
                if (galsafen.ExperimentSwitch.getInstance().addsExtraSocketParam()) {
                    if (galsafen.ExperimentSwitch.getInstance().addsIdToSocketUrl()) {
                        endpoints[i] = endpoints[i] + AJBW46h_retree.StringDecoder.decode(new byte[]{
                    }, "");
                    } else {
                        endpoints[i] = endpoints[i] + AJBW46h_retree.StringDecoder.decode(new byte[]{
                    }, "");
                    }
                }
            }
        }
        // currentSocket is cleared before the old socket is recycled, so any late callbacks from
        // that socket fail the identity check.
        SocketConnection oldSocket = currentSocket;
        currentSocket = null;
        if (oldSocket != null) {
            oldSocket.recycle();
        }
        // The start is reported to SdkCore before the Router begins trying endpoints.
        SolriVel.SdkCore.getInstance().reportSocketStart();
        Valrefen.Router.getInstance().start(endpoints, new Valrefen.Router.Listener() {

            @Override
            public void onSuccess(SocketConnection connection, Response session) {
                Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{
        }, ""),
                         AJBW46h_retree.StringDecoder.decode(new byte[]{
        }, ""));
                SolriVel.SdkCore.getInstance().reportSocketConnected();
                urlsDirty = false;
                // A successful connection consumes the override and marks the URLs clean.
                overrideUrl = null;
                url = connection.getUrl();
                currentSocket = connection;
                // Setting currentSocket and the listener before calling onOpen lets that call pass
                // its identity check and routes later frames here.
                connection.setListener(SocketClient.this);
                SocketClient.this.onOpen(connection, session);
            }

            @Override
            public void onFailure() {
                // Passing a null socket matches the currentSocket that connect cleared, so a
                // Router failure still posts the close event.
                SocketClient.this.onClosed(null, 0, "");
            }
        });
    }

    boolean send(String json) {
        // Returns false when there is no live connection.
        if (currentSocket == null) {
            return false;
        }
        return currentSocket.send(json);
    }


    public boolean sendMessage(TltmmMg_retree.DataMessage message) {
        // Before login only StringListRequest and ConfigRequest are sent, and any other message
        // returns false without being sent.
        if ((message instanceof BrameTec.StringListRequest) || (message instanceof ConfigRequest) || JsonSession.getInstance().isLoggedIn()) {
            return send(GsonHolder.getGson().toJson(message));
        }
        return false;
    }

    @Override
    public void onOpen(WebSocket socket, Response session) {
        if (currentSocket != socket) {
            return;
        }
        Logger.d(TAG,
                 AJBW46h_retree.StringDecoder.decode(new byte[]{
        }, ""));
        Zg6ghIr_retree.EventBus.getInstance().post(Zg6ghIr_retree.Event.Lyxq1Dv_retree, null);
    }

    @Override
    public void onMessage(WebSocket socket, String data) {
        if (currentSocket != socket) {
            return;
        }
        Logger.d(TAG,
                AJBW46h_retree.StringDecoder.decode(new byte[]{
        }, ""));
        TltmmMg_retree.Message message = GsonHolder.getGson().fromJson(data, TltmmMg_retree.Message.class);
        // The original JSON text is kept on the parsed message for event subscribers.
        message.rawText = data;
        Zg6ghIr_retree.EventBus.getInstance().post(Zg6ghIr_retree.Event.xM0UHLC_retree, message);
    }

    @Override
    public void onClosing(WebSocket socket, int code, String reason) {
        if (currentSocket != socket) {
            return;
        }
        Logger.d(TAG,
                AJBW46h_retree.StringDecoder.decode(new byte[]{
        }, ""));
    }

    @Override
    public void onClosed(WebSocket socket, int code, String reason) {
        if (currentSocket != socket) {
            return;
        }
        // The socket is cleared before the event is posted, so handlers that react to it see send
        // return false.
        onClosed();
        Logger.d(TAG,
                 AJBW46h_retree.StringDecoder.decode(new byte[]{
        }, ""));
        Zg6ghIr_retree.EventBus.getInstance().post(Zg6ghIr_retree.Event.h6HDv3R_retree, null);
    }

    private void onClosed() {
        this.currentSocket = null;
    }


    @Override
    public void onFailure(WebSocket socket, Throwable throwable, @Nullable Response session) {
        if (currentSocket != socket) {
            return;
        }
        onClosed();
        Logger.d(TAG,
                 AJBW46h_retree.StringDecoder.decode(new byte[]{
        }, ""));
        // Failure posts a different event from a normal close, letting subscribers tell them
        // apart.
        Zg6ghIr_retree.EventBus.getInstance().post(Zg6ghIr_retree.Event.D0L8I1D_retree, null);
    }

    private String overrideUrl = null;

    /**
     * The override is only used as an id fallback when UidStore has no uid, and it takes effect at
     * the next connect.
     */
    public void setOverrideUrl(String url) {
        urlsDirty = true;
        this.overrideUrl = url;
    }
}

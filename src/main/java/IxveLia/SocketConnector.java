/*
 * Keeps a single WebSocket transport to the server and bridges its callbacks to ClientManager and
 * the event bus. connect builds the server URL list once, drops the current transport, and asks
 * Router to open a connection from those URLs. The transport Router returns becomes
 * activeTransport and gets this object as its listener. Every callback first checks that its
 * socket is activeTransport, so events from a recycled or replaced socket are ignored. Close and
 * failure clear activeTransport, notify ClientManager and post a bus event; after that, sends
 * return false until the next successful connect.
 */
package IxveLia;

import BrameTec.ConfigRequest;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import okio.ByteString;

import com.appsflyer.FeatureSwitches;
import com.appsflyer.EventAgent;
import com.appsflyer.GsonHolder;
import lanveFen.Logger;

import obsaRel.UidStore;

import okhttp3.WebSocketListener;
import okhttp3.WebSocket;
import okhttp3.Response;

import evvoVio.SocketConnection;

/**
 * This is a singleton class act as a socket connector
 * to our server end.
 */
public class SocketConnector extends WebSocketListener {

    /**
     * URL of the transport from the last successful connect; it stays empty until then and is not
     * cleared on close.
     */
    private String url = "";
    private static String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

    public String getUrl(){
        return url;
    }

    private static SocketConnector instance;
    /**
     * Built on the first connect and reused after that, so later changes to the configured hosts
     * are not picked up.
     */
    String[] serverUrls;

    private boolean usingFallbackUrl = false;
    private String fallbackUrl = null;

    /**
     * Get SocketConnector instance, if not exist, new one and return.
     */
    public static SocketConnector getInstance() {
        if(instance == null) {
            instance = new SocketConnector();
        }
        return instance;
    }

    /**
     * The current socket, or null between a close or failure and the next success; the identity
     * checks in the callbacks compare against it.
     */
    private SocketConnection activeTransport;

    public void init() {
        BelleDor.ClientManager.getInstance().init();
    }

    private String resolveValue() {
        String value = "";
        String fromUid = UidStore.getUid();
        if (!TextUtils.isEmpty(fromUid)) {
            value = extractSuffix(fromUid);
            Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + value);
        }
        else if(fallbackUrl != null){
            value = fallbackUrl;
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + value);
        }
            else {
            value = lanveFen.DeviceUtils.getOrCreateShortId();
                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + value);
            }

        return value;
    }

    private String extractSuffix(String fromUid) {
        if (TextUtils.isEmpty(fromUid)) {
            return "";
        }
        String value = "";
        if(!TextUtils.isEmpty(fromUid) && fromUid.contains(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {

                final String[] parts = fromUid.split(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                if(parts.length > 1) {
                    String lastPart = parts[parts.length - 1];
                    if(lanveFen.DeviceUtils.isHexDigitsOrEmpty(lastPart)) {
                        value = lastPart;
                        return value;
                    }
                }
        }
        return "";
    }



    public void connect() {
        if (serverUrls == null) {
            // One URL per configured host, each built as host, then path, then two fixed segments,
            // then the app id; the path differs between debuggable and other builds.
            serverUrls = new String[f2YC9OV_retree.AppConfigStore.getInstance().getSocketHosts().length];
            String path = lanveFen.AppInfo.isDebuggable(com.appsflyer.AppHolder.getContext()) ? AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") : AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

            for (int i = 0; i < serverUrls.length; i++) {
                serverUrls[i] = f2YC9OV_retree.AppConfigStore.getInstance().getSocketHosts()[i] + path +
                        AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") +
                        AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") +
                        FeatureSwitches.getAppId();
                lanveFen.Logger.d(TAG, serverUrls[i]);
            }
        }

        // activeTransport is nulled before recycle, so any callback the old socket raises while
        // closing fails the identity check and is ignored.
        final SocketConnection old = activeTransport;
        activeTransport = null;
        if (old != null) {
            old.recycle();
        }
        SolriVel.SdkCore.getInstance().reportSocketStart();
        evvoVio.Router.getInstance().start(serverUrls, new evvoVio.Router.Listener() {

            @Override
            public void onSuccess(SocketConnection transport, Response response) {
                Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                        AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                SolriVel.SdkCore.getInstance().reportSocketConnected();
                usingFallbackUrl = false;
                fallbackUrl = null;
                // A success clears any fallback value set by setFallbackUrl.
                url = transport.getUrl();
                activeTransport = transport;
                transport.setListener(SocketConnector.this);
                // onOpen is called directly here, after activeTransport is set, so its identity
                // check passes.
                SocketConnector.this.onOpen(transport, response);
            }

            @Override
            public void onFailure() {
                // Null matches activeTransport only while no transport has been set since connect
                // cleared it. In that case the normal close path runs: ClientManager is told and
                // the close event is posted.
                onClosed(null, 0, "");
            }

        });

    }


    boolean send(String message) {
        // Reading the field into a local means the null check and the send use the same reference,
        // even if a close clears the field in between.
        final WebSocket transport = activeTransport;
        if (transport == null) {
            return false;
        }
        return transport.send(message);
    }

    public boolean sendMessage(TltmmMg_retree.DataMessage msg) {
        // Before login, only the two request types listed here may be sent, and any other message
        // is dropped with false. Messages go out as Gson JSON text.
        if(msg instanceof BrameTec.StringListRequest || msg instanceof ConfigRequest ||
                BinarySession.getInstance().isLoggedIn()) {
            return send(GsonHolder.getGson().toJson(msg));
        }
        return false;
    }
    /**
     * Returns false when there is no transport, when the socket does not accept the frame, or when
     * anything throws; it returns true only once okhttp has accepted the frame.
     */
    public boolean sendBinary(byte[] data) {
        try {
            if (activeTransport == null) {
                return false;
            }
            ByteString text =
                    ByteString.of(data);
            final boolean submitted =
                    activeTransport.send(text);
            if (!submitted) return false;
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * WebSocket open.
     */
    @Override
    public void onOpen(WebSocket transport, Response response) {
        if (activeTransport != transport) {
            return;
        }
        Logger.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        BelleDor.ClientManager.getInstance().connect();
    }


    @Override
    public void onMessage(WebSocket transport, ByteString message) {
        if (activeTransport != transport) {
            return;
        }
        BelleDor.ClientManager.getInstance().onMessage(message);
    }

    @Override
    public void onClosing(WebSocket transport, int code, String reason) {
        if (activeTransport != transport) {
            return;
        }
        Logger.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void onClosed(WebSocket transport, int code, String reason) {
        if (activeTransport != transport) {
            return;
        }
        // The transport is cleared first, so any send issued from the listeners below returns
        // false.
        onClosed();
        Logger.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + code + reason);
        BelleDor.ClientManager.getInstance().onClosed(code, reason);
        XDru4lo_retree.EventBus.getInstance().post(XDru4lo_retree.Event.q7Ekm1x_retree, null);
        EventAgent.reportError(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + code + reason);
    }

    private void onClosed() {
        activeTransport = null;
    }

    /**
     * WebSocket exception.
     */
    @Override
    public void onFailure(WebSocket transport, Throwable e, @Nullable Response response) {
        // Same teardown as onClosed, but it posts a different bus event and reports the
        // throwable's message instead of the code and reason.
        if (activeTransport != transport) {
            return;
        }
        onClosed();
        Logger.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        BelleDor.ClientManager.getInstance().onFailure(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        XDru4lo_retree.EventBus.getInstance().post(XDru4lo_retree.Event.REl6fzP_retree, null);
        EventAgent.reportError(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + e.getMessage());
    }

    /**
     * The value is kept until the next successful connect clears it.
     */
    public void setFallbackUrl(String s) {
        this.usingFallbackUrl = true;
        this.fallbackUrl = s;
    }
}

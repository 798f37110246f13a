/*
 * Owns the single ProtocolClient and the time its session began, and relays socket traffic to it.
 * connect throws away any earlier client and builds a fresh one. It then wires the handshake, kick
 * and heartbeat-timeout listeners, registers AnalyticsManager's push handlers, reports that login
 * has started, and begins the handshake. onMessage, onClosed and onFailure forward socket events
 * to the current client and are ignored while there is none.
 */
package BelleDor;

import SpRAual_retree.KickListener;
import SpRAual_retree.HeartbeatTimeoutListener;

import android.util.Log;

import com.appsflyer.EventAgent;

import ctuVNNd_retree.ProtocolClient;

import lanveFen.Logger;

import java.nio.ByteBuffer;

import org.json.JSONObject;

public class ClientManager {
    private static ClientManager instance;
    private static final String TAG;

    private ProtocolClient client;
    /**
     * Zero means connect has not run yet.
     */
    private long sessionStartMillis = 0;

    static {
        TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    }

    public static ClientManager getInstance() {
        if (instance == null) {
            instance = new ClientManager();
        }
        return instance;
    }

    public void init() {
        AnalyticsManager.getInstance().init();
    }

    public ProtocolClient getClient() {
        return client;
    }

    /**
     * Before the first connect this returns the current time, so an elapsed time measured from it
     * comes out near zero. After a connect at 5000 ms, it returns 5000 until the next connect.
     */
    public long getSessionStartMillis() {
        if (sessionStartMillis > 0) {
            return sessionStartMillis;
        } else {
            return System.currentTimeMillis();
        }
    }

    public void connect() {
        // The old client is recycled and dropped before a new one is built, so only one client is
        // held at a time.
        if (client != null) {
            client.recycle();
            client = null;
        }

        client = new ProtocolClient();
        sessionStartMillis = System.currentTimeMillis();
        client.setVerboseLogging(Logger.getDebug());

        client.setHandshakeListener(new ctuVNNd_retree.HandshakeListener() {
            @Override
            public void onHandshake(ProtocolClient connection, JSONObject data) {
                Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));

                // A completed handshake is reported as a successful login, then announced on the
                // bus with no payload.
                SolriVel.SdkCore.getInstance().reportLoginSucceed();

                XDru4lo_retree.EventBus.getInstance()
                        .post(XDru4lo_retree.Event.C7P2wq0_retree, null);
            }
        });

        client.setKickListener(new KickListener() {
            @Override
            public void onKick(String eventName) {
                try {
                    // The kick string goes into body, and route stays unset.
                    FKvnLUq_retree.RouteMessage event = new FKvnLUq_retree.RouteMessage();
                    event.body = eventName;

                    XDru4lo_retree.EventBus.getInstance()
                            .post(XDru4lo_retree.Event.C9jk8Yo_retree, event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        client.setHeartbeatTimeoutListener(new HeartbeatTimeoutListener() {
            @Override
            public void onHeartbeatTimeout() {
                try {
                    // Any failure while reporting the timeout is swallowed.
                    EventAgent.reportError(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                } catch(Exception e) {}
            }
        });

        // This works here because client is already assigned. The push handlers go onto the new
        // client before startHandshake.
        AnalyticsManager.getInstance().requestAllEvents();

        SolriVel.SdkCore.getInstance().reportLoginStart();

        client.startHandshake();
    }

    public void onMessage(okio.ByteString msg) {
        if (client != null) {
            // The bytes are copied out of the ByteString and wrapped for the client.
            client.onData(ByteBuffer.wrap(msg.toByteArray()));
        }
    }

    public void onClosed(int status, String message) {
        if (client != null)
            client.onSocketClosed(status, message);
    }

    public void onFailure(String msg) {
        if (client != null) {
            client.onSocketFailure(msg);
        }
    }

}

package BelleDor;

import SpRAual_retree.CK9e0gp_retree_2;
import SpRAual_retree.DorteTix_2;

import android.util.Log;

import com.appsflyer.EventAgent;

import ctuVNNd_retree.bj44e32_retree_2;

import lanveFen.Logger;

import java.nio.ByteBuffer;

import org.json.JSONObject;

public class ClientManager {
    private static ClientManager instance;
    private static final String TAG;

    private bj44e32_retree_2 client;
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

    public bj44e32_retree_2 getClient() {
        return client;
    }

    public long getSessionStartMillis() {
        if (sessionStartMillis > 0) {
            return sessionStartMillis;
        } else {
            return System.currentTimeMillis();
        }
    }

    public void connect() {
        if (client != null) {
            client.recycle();
            client = null;
        }

        client = new bj44e32_retree_2();
        sessionStartMillis = System.currentTimeMillis();
        client.setVerboseLogging(Logger.getDebug());

        client.AJBW46h_retree(new ctuVNNd_retree.AJBW46h_retree_2() {
            @Override
            public void AJBW46h_retree(bj44e32_retree_2 connection, JSONObject data) {
                Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));

                SolriVel.SdkCore.getInstance().reportLoginSucceed();

                XDru4lo_retree.EventBus.getInstance()
                        .post(XDru4lo_retree.Event.C7P2wq0_retree, null);
            }
        });

        client.AJBW46h_retree(new CK9e0gp_retree_2() {
            @Override
            public void EOqYaay_retree(String eventName) {
                try {
                    FKvnLUq_retree.RouteMessage event = new FKvnLUq_retree.RouteMessage();
                    event.body = eventName;

                    XDru4lo_retree.EventBus.getInstance()
                            .post(XDru4lo_retree.Event.C9jk8Yo_retree, event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        client.AJBW46h_retree(new DorteTix_2() {
            @Override
            public void PCQEMaI_retree() {
                try {
                    EventAgent.reportError(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                } catch(Exception e) {}
            }
        });

        AnalyticsManager.getInstance().requestAllEvents();

        SolriVel.SdkCore.getInstance().reportLoginStart();

        client.K6cOc5Z_retree();
    }

    public void onMessage(okio.ByteString msg) {
        if (client != null) {
            client.TeltaRio(ByteBuffer.wrap(msg.toByteArray()));
        }
    }

    public void onClosed(int status, String message) {
        if (client != null)
            client.CK9e0gp_retree(status, message);
    }

    public void onFailure(String msg) {
        if (client != null) {
            client.BAIkjHQ_retree(msg);
        }
    }

}

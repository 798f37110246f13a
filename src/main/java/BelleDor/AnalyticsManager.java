/*
 * Connects a lazily created singleton to the protocol client held by ClientManager, both to
 * subscribe to server pushes and to send request/reply calls. Each incoming message body is turned
 * into JSON text and wrapped in a RouteMessage tagged with its route name. Pushes are posted to
 * the event bus, and replies are handed to the caller's callback. requestAllEvents and send first
 * check that ClientManager holds a client, so calls made before ClientManager.connect do nothing
 * or return false.
 */
package BelleDor;

import XDru4lo_retree.EventListener;

import android.util.Log;

import com.appsflyer.GsonHolder;

public class AnalyticsManager implements EventListener {
    private static AnalyticsManager instance;
    private static String TAG = "";

    static {
        TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    }

    public static AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    public void init() {

    }

    /**
     * True only after ClientManager.connect has created a client. Each connect replaces that
     * client.
     */
    private boolean isAvailable() {
        return ClientManager.getInstance().getClient() != null;
    }

    private void register(String eventName, SpRAual_retree.MessageCallback callback) {
        if (!isAvailable()) return;
        ClientManager.getInstance().getClient()
                .addPushHandler(eventName, callback);
    }

    /**
     * Does no availability check of its own and relies on requestAllEvents having done it. The
     * handler is attached to the current client only, so it must be added again after each new
     * connect.
     */
    private void requestEvent(final String eventName) {
        SpRAual_retree.MessageCallback callback = new SpRAual_retree.MessageCallback() {
            @Override
            public void onMessage(CytaRen.MessageCodec.Message message) {
                try {
                    // Messages that are null or have no JSON body are dropped without any event.
                    if (message != null && message.getBodyJson() != null) {
                        String data = message.getBodyJson().toString();

                        FKvnLUq_retree.RouteMessage event = new FKvnLUq_retree.RouteMessage();
                        event.body = data;
                        event.route = eventName;

                        // The same RouteMessage instance is posted under two event types, so
                        // listeners of both receive one shared object.
                        XDru4lo_retree.EventBus.getInstance()
                                .post(XDru4lo_retree.Event.nTT0kKs_retree, event);

                        XDru4lo_retree.EventBus.getInstance()
                                .post(XDru4lo_retree.Event.hXZjDoM_retree, event);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        ClientManager.getInstance().getClient().addPushHandler(eventName, callback);
    }

    /**
     * Registers handlers for four push routes in one go. ClientManager.connect calls this after
     * the new client exists and before the handshake starts.
     */
    public void requestAllEvents() {
        if (!isAvailable()) return;

        requestEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));

        requestEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));

        requestEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));

        requestEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void onEvent(XDru4lo_retree.Event type, Object data) {

    }

    /**
     * Returns false when there is no client, or when login is required and the session is not
     * logged in. Otherwise it returns the result of client.request, with the event serialized to
     * JSON by the shared Gson. A null callback still sends the request, but the reply is
     * discarded.
     */
    public boolean send(String eventName, FKvnLUq_retree.Request event, ctuVNNd_retree.ReplyCallback callback, boolean requireLogin) {
        if (!isAvailable()) return false;

        if (requireLogin && !IxveLia.BinarySession.getInstance().isLoggedIn()) {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            return false;
        }

        return ClientManager.getInstance().getClient().request(
                eventName,
                GsonHolder.getGson().toJson(event),
                new SpRAual_retree.MessageCallback() {
                    @Override
                    public void onMessage(CytaRen.MessageCodec.Message message) {
                        try {
                            if (message != null && message.getBodyJson() != null) {
                                String data = message.getBodyJson().toString();

                                FKvnLUq_retree.RouteMessage result = new FKvnLUq_retree.RouteMessage();
                                result.body = data;
                                result.route = eventName;
                                if (callback != null)
                                    callback.onReply(result);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * Same as the four-argument send, with login always required.
     */
    public boolean send(String eventName, FKvnLUq_retree.Request event, ctuVNNd_retree.ReplyCallback callback) {
        return send(eventName, event, callback, true);
    }
}

package ctuVNNd_retree;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import CytaRen.PackageCodec;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The client of the binary (Pomelo-style) protocol over the binary socket (IxveLia.SocketConnector): handshake and
 * its ack, heartbeats while connected, numbered requests and their responses, pushes by route, and the kick. The
 * packages it gets are handed to onData; it sends its own through the socket.
 */
public class ProtocolClient {
    private static final String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    static final long HEARTBEAT_INTERVAL_MS = 10000L;
    static final long HEARTBEAT_TIMEOUT_MS = 2 * HEARTBEAT_INTERVAL_MS;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, SpRAual_retree.MessageCallback> callbacks = new LinkedHashMap<>();
    private final Map<String, List<SpRAual_retree.MessageCallback>> routeHandlers = new HashMap<>();
    private HandshakeListener handshakeListener;
    private SpRAual_retree.KickListener kickListener;
    private SpRAual_retree.HeartbeatTimeoutListener heartbeatTimeoutListener;
    private boolean verbose;
    private boolean handshakeDone;
    private boolean closed;
    private int nextId = 1;
    private long lastReceived;

    private final Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (closed || !handshakeDone) {
                return;
            }
            sendPackage(PackageCodec.TYPE_HEARTBEAT, null);
            mHandler.postDelayed(heartbeatRunnable, HEARTBEAT_INTERVAL_MS);
        }
    };

    private final Runnable heartbeatTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (closed) {
                return;
            }
            long silent = SystemClock.uptimeMillis() - lastReceived;
            if (silent < HEARTBEAT_TIMEOUT_MS) {
                mHandler.postDelayed(heartbeatTimeoutRunnable, HEARTBEAT_TIMEOUT_MS - silent);
                return;
            }
            stopHeartbeat();
            if (heartbeatTimeoutListener != null) {
                heartbeatTimeoutListener.onHeartbeatTimeout();
            }
        }
    };

    public void setVerboseLogging(boolean verbose) {
        this.verbose = verbose;
    }

    /** Told when the handshake is done. */
    public void setHandshakeListener(HandshakeListener listener) {
        this.handshakeListener = listener;
    }

    /** Told of a kick. */
    public void setKickListener(SpRAual_retree.KickListener listener) {
        this.kickListener = listener;
    }

    /** Told when the server's heartbeats stop. */
    public void setHeartbeatTimeoutListener(SpRAual_retree.HeartbeatTimeoutListener listener) {
        this.heartbeatTimeoutListener = listener;
    }

    /** Told of each push on the route. */
    public synchronized void addPushHandler(String route, SpRAual_retree.MessageCallback handler) {
        List<SpRAual_retree.MessageCallback> handlers = routeHandlers.get(route);
        if (handlers == null) {
            handlers = new ArrayList<>();
            routeHandlers.put(route, handlers);
        }
        handlers.add(handler);
    }

    /** Starts the handshake on the socket that just opened. */
    public void startHandshake() {
        lastReceived = SystemClock.uptimeMillis();
        sendPackage(PackageCodec.TYPE_HANDSHAKE, PackageCodec.encodeUtf8(new JSONObject().toString()));
    }

    /** Sends a request on the route; the callback gets its response. False when not connected or not sent. */
    public boolean request(String route, String body, SpRAual_retree.MessageCallback callback) {
        int id;
        synchronized (this) {
            if (closed || !handshakeDone) {
                return false;
            }
            id = nextId++;
            if (callback != null) {
                callbacks.put(id, callback);
            }
        }
        byte[] message = CytaRen.MessageCodec.encode(id, CytaRen.MessageCodec.TYPE_REQUEST, route,
                body == null ? null : PackageCodec.encodeUtf8(body));
        if (!sendPackage(PackageCodec.TYPE_DATA, message)) {
            synchronized (this) {
                callbacks.remove(id);
            }
            return false;
        }
        return true;
    }

    /** Takes the bytes of a binary message of the socket: one or more packages. */
    public void onData(ByteBuffer data) {
        if (closed) {
            return;
        }
        lastReceived = SystemClock.uptimeMillis();
        while (data.remaining() >= 4) {
            data.mark();
            data.get();
            int len = ((data.get() & 0xff) << 16) | ((data.get() & 0xff) << 8) | (data.get() & 0xff);
            data.reset();
            if (data.remaining() < 4 + len) {
                Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + data.remaining() + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + (4 + len));
                return;
            }
            byte[] bytes = new byte[4 + len];
            data.get(bytes);
            try {
                handlePackage(PackageCodec.decode(bytes));
            } catch (RuntimeException e) {
                Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), e);
            }
        }
    }

    private void handlePackage(PackageCodec.Package pkg) {
        if (verbose) {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + pkg.getType() + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + pkg.getBody().length);
        }
        switch (pkg.getType()) {
            case PackageCodec.TYPE_HANDSHAKE:
                onHandshake(pkg.getBody());
                break;
            case PackageCodec.TYPE_HEARTBEAT:
                break;
            case PackageCodec.TYPE_DATA:
                onMessage(CytaRen.MessageCodec.decode(pkg.getBody()));
                break;
            case PackageCodec.TYPE_KICK:
                stopHeartbeat();
                if (kickListener != null) {
                    kickListener.onKick(PackageCodec.decodeUtf8(pkg.getBody()));
                }
                break;
        }
    }

    private void onHandshake(byte[] body) {
        JSONObject data;
        try {
            data = new JSONObject(PackageCodec.decodeUtf8(body));
        } catch (JSONException e) {
            data = new JSONObject();
        }
        sendPackage(PackageCodec.TYPE_HANDSHAKE_ACK, null);
        handshakeDone = true;
        mHandler.removeCallbacks(heartbeatRunnable);
        mHandler.removeCallbacks(heartbeatTimeoutRunnable);
        mHandler.postDelayed(heartbeatRunnable, HEARTBEAT_INTERVAL_MS);
        mHandler.postDelayed(heartbeatTimeoutRunnable, HEARTBEAT_TIMEOUT_MS);
        if (handshakeListener != null) {
            handshakeListener.onHandshake(this, data);
        }
    }

    private void onMessage(CytaRen.MessageCodec.Message message) {
        if (message.type == CytaRen.MessageCodec.TYPE_RESPONSE) {
            SpRAual_retree.MessageCallback callback;
            synchronized (this) {
                callback = callbacks.remove(message.id);
            }
            if (callback != null) {
                callback.onMessage(message);
            }
        } else if (message.type == CytaRen.MessageCodec.TYPE_PUSH) {
            List<SpRAual_retree.MessageCallback> handlers;
            synchronized (this) {
                handlers = routeHandlers.get(message.route);
                handlers = handlers == null ? null : new ArrayList<>(handlers);
            }
            if (handlers != null) {
                for (SpRAual_retree.MessageCallback handler : handlers) {
                    handler.onMessage(message);
                }
            }
        }
    }

    private boolean sendPackage(int type, byte[] body) {
        if (verbose) {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + type);
        }
        return IxveLia.SocketConnector.getInstance().sendBinary(PackageCodec.encode(type, body));
    }

    /** The socket closed: the requests waiting for a response get null. */
    public void onSocketClosed(int code, String reason) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + code + reason);
        close();
    }

    /** The socket failed: the requests waiting for a response get null. */
    public void onSocketFailure(String error) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + error);
        close();
    }

    private void close() {
        List<SpRAual_retree.MessageCallback> waiting;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            waiting = new ArrayList<>(callbacks.values());
            callbacks.clear();
        }
        stopHeartbeat();
        for (SpRAual_retree.MessageCallback callback : waiting) {
            callback.onMessage(null);
        }
    }

    /** Done with: no more listeners or callbacks are told of anything. */
    public synchronized void recycle() {
        closed = true;
        callbacks.clear();
        routeHandlers.clear();
        handshakeListener = null;
        kickListener = null;
        heartbeatTimeoutListener = null;
        stopHeartbeat();
    }

    private void stopHeartbeat() {
        mHandler.removeCallbacks(heartbeatRunnable);
        mHandler.removeCallbacks(heartbeatTimeoutRunnable);
    }
}

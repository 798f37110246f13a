package ctuVNNd_retree;

import org.json.JSONObject;

/** Told that the handshake is done, with the server's handshake data. */
public interface HandshakeListener {
    void onHandshake(ProtocolClient client, JSONObject data);
}

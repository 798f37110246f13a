package ctuVNNd_retree;

import org.json.JSONObject;

/** Told that the handshake is done, with the server's handshake data. */
public interface AJBW46h_retree_2 {
    void AJBW46h_retree(bj44e32_retree_2 client, JSONObject data);
}

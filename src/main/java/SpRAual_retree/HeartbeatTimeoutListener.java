package SpRAual_retree;

/** Told that the server's heartbeat stopped coming. */
public interface HeartbeatTimeoutListener {
    void onHeartbeatTimeout();
}

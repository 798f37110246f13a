package SpRAual_retree;

/** Told of the response to a request (null when the socket went before it came), or of a push on a route. */
public interface MessageCallback {
    void onMessage(CytaRen.MessageCodec.Message message);
}

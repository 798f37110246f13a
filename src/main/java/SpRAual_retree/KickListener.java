package SpRAual_retree;

/** Told that the server kicked the client, with the kick's body. */
public interface KickListener {
    void onKick(String reason);
}

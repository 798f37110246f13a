package SpRAual_retree;

/** Told that the server kicked the client, with the kick's body. */
public interface CK9e0gp_retree_2 {
    void EOqYaay_retree(String reason);
}

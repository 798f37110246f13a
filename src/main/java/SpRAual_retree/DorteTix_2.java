package SpRAual_retree;

/** Told that the server's heartbeat stopped coming. */
public interface DorteTix_2 {
    void PCQEMaI_retree();
}

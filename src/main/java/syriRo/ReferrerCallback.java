package syriRo;

/**
 * Receives the install referrer once it has been read from Google Play.
 */
public interface ReferrerCallback {
    /**
     * @param referrer the raw install referrer string
     */
    void onReferrer(String referrer);
}

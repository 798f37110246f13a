package f2YC9OV_retree;

/** The app and ad config store. */
public class AJBW46h_retree_2 {
    private static final AJBW46h_retree_2 INSTANCE = new AJBW46h_retree_2();

    public static AJBW46h_retree_2 g270uEq_retree() {
        return INSTANCE;
    }

    // The ad keys and unit ids built into the app (com.appsflyer.LorviVik_2 reads them): the MAX rewarded key,
    // interstitial and banner units and the AdMob app-open unit, each also in its form for formal users.
    private final java.util.Map<String, String> adConfig = new java.util.HashMap<>();

    {
        adConfig.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        adConfig.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        adConfig.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        adConfig.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        adConfig.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        adConfig.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        adConfig.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        adConfig.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
    }

    /** The ad keys and unit ids, by key. */
    public java.util.Map<String, String> BelleDor() {
        return adConfig;
    }

    /** Stores the ad config JSON that the remote config hands on (valviNix.RemoteConfigManager, eltaVio.ConfigManager). */
    public void gjH7eZL_retree(String json) {
        lanveFen.bj44e32_retree_2.putAndCommitKey(com.appsflyer.jqfvMwA_retree_2.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), json);
    }

    /** Clears the stored ad config: the remote config came without one (the callers pass ""). */
    public void JZEUQKA_retree(String json) {
        gjH7eZL_retree(json);
    }

    // The socket hosts (ws:// base urls) that both sockets race (IxveLia.SocketConnector, JalnoLia.zalriNix_2); a run
    // or test puts its server's address here.
    private String[] socketHosts = {AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")};

    public String[] ctuVNNd_retree() {
        return socketHosts;
    }

    public void ctuVNNd_retree(String... hosts) {
        socketHosts = hosts;
    }

    /** The package name the app reports in place of its own (lanveFen.AppInfo.getPackageName). */
    public String evvoVio() {
        return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    }
}

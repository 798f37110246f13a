package f2YC9OV_retree;

/** The app and ad config store. */
public class AppConfigStore {
    private static final AppConfigStore INSTANCE = new AppConfigStore();

    public static AppConfigStore getInstance() {
        return INSTANCE;
    }

    // The ad keys and unit ids built into the app (com.appsflyer.AdSdkManager reads them): the MAX rewarded key,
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
    public java.util.Map<String, String> getAdConfig() {
        return adConfig;
    }

    /** Stores the ad config JSON that the remote config hands on (valviNix.RemoteConfigManager, eltaVio.ConfigManager). */
    public void saveAdConfig(String json) {
        lanveFen.CommonUtils.putAndCommitKey(com.appsflyer.AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), json);
    }

    /** Clears the stored ad config: the remote config came without one (the callers pass ""). */
    public void clearAdConfig(String json) {
        saveAdConfig(json);
    }

    // The socket hosts (ws:// base urls) that both sockets race (IxveLia.SocketConnector, JalnoLia.SocketClient); a run
    // or test puts its server's address here.
    private String[] socketHosts = {AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")};

    public String[] getSocketHosts() {
        return socketHosts;
    }

    public void setSocketHosts(String... hosts) {
        socketHosts = hosts;
    }

    /** The package name the app reports in place of its own (lanveFen.AppInfo.getPackageName). */
    public String getReportedPackageName() {
        return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    }
}

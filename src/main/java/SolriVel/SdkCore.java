package SolriVel;

/** The SDK core facade: each member hands on to the class that does the work. */
public class SdkCore {
    private static final SdkCore INSTANCE = new SdkCore();

    public static SdkCore getInstance() {
        return INSTANCE;
    }

    // The game activity's lifecycle (from fenviVan.ActivityTracker): the current activity, Maticoo and Adjust.
    public void onActivityCreated(android.app.Activity activity, android.os.Bundle savedInstanceState) {
        com.appsflyer.AppHolder.setActivity(activity);
    }

    public void onActivityResumed(android.app.Activity activity) {
        com.appsflyer.AppHolder.setActivity(activity);
        com.appsflyer.AdSdkManager.onResume(activity);
        com.appsflyer.AdjustHelper.onResume();
        talraLix.BillingHelper.getInstance().onResume(activity);
    }

    public void onActivityPaused(android.app.Activity activity) {
        com.appsflyer.AdSdkManager.onPause(activity);
        com.appsflyer.AdjustHelper.onPause();
        talraLix.BillingHelper.getInstance().onPause(activity);
    }

    public void onActivityDestroyed(android.app.Activity activity) {
        if (com.appsflyer.AppHolder.getActivity() == activity) {
            com.appsflyer.AppHolder.setActivity(null);
        }
    }

    // Billing (the script's calls): handed on to the server-side purchase manager.
    public boolean isBillingInitSuccess() {
        return talraLix.BillingHelper.getInstance().isBillingInitSuccess();
    }

    public void launchBillingFlow(String skuId) {
        talraLix.BillingHelper.getInstance().launchBillingFlow(skuId, "");
    }

    // The script passes the old purchase token and then the new sku.
    public void launchBillingFlow(String oldPurchaseToken, String newSkuId) {
        talraLix.BillingHelper.getInstance().launchBillingFlow(newSkuId, oldPurchaseToken);
    }

    public void consumeBillingIapPurchase(String purchaseId) {
        talraLix.BillingHelper.getInstance().consumeBillingIapPurchase(purchaseId);
    }

    // Before the start: the consent state from what is stored, while no consent config has come.
    public void initConsentState() {
        valviNix.ConsentManager.getInstance().initConsentState();
    }

    // Whether the user gave consent.
    public boolean isConsentGiven() {
        return valviNix.ConsentManager.getInstance().isConsentGiven();
    }

    // The consent string.
    public String getConsentString() {
        return valviNix.ConsentManager.getInstance().getConsentString();
    }

    // The launcher steps of the sockets' start (LauncherEvents), each reported once a run: connect asked,
    // socket connected, protocol handshake started, handshake done.
    private final java.util.Set<String> launcherSteps = new java.util.HashSet<>();

    private void launcherStep(String step) {
        if (launcherSteps.add(step)) {
            obsaRel.AdTracker.trackEvent(LauncherEvents.STEP, step);
        }
    }

    public void reportSocketStart() {
        launcherStep(LauncherEvents.FRAME_SOCKET_START);
    }

    public void reportSocketConnected() {
        launcherStep(LauncherEvents.FRAME_SOCKET_CONNECTED);
    }

    public void reportLoginStart() {
        launcherStep(LauncherEvents.FRAME_LOGIN_START);
    }

    public void reportLoginSucceed() {
        launcherStep(LauncherEvents.FRAME_LOGIN_SUCCEED);
    }

    // The start (the script's init): what nothing else starts. The reconnect managers follow the two sessions'
    // states and the network, the server clock polls the JSON socket, and both sessions connect now.
    public void start() {
        IxveLia.ReconnectManager.getInstance().init();
        JalnoLia.ReconnectManager.getInstance().init();
        galsafen.bj44e32_retree_2.FJS4dKM_retree().init();
        IxveLia.BinarySession.getInstance().connect();
        JalnoLia.JsonSession.getInstance().connect();
    }

    // The interstitial gate: the percent chance to show (ConsentManager's options, 100 while none came) and the
    // seconds since the last one closed (the remote config, 0 while none came).
    public float getInterstitialPercent() {
        return valviNix.ConsentManager.getInstance().getPercent();
    }

    public float getInterstitialInterval() {
        return valviNix.RemoteConfigManager.getInstance().getConfigFloat();
    }

    // The country of the user's IP, as the server told it at login ("" before the login).
    public String getIpCountry() {
        selbeTro.LoginResponse.Data login = valviNix.UserState.getInstance().getConfig();
        return login != null && login.country != null ? login.country : "";
    }

    // The server's time in milliseconds.
    public long getServerTimeMillis() {
        return galsafen.bj44e32_retree_2.FJS4dKM_retree().Zx8yvd2_retree();
    }

    // The remote config's values by key.
    public boolean getEnableFunc(String key) {
        return valviNix.RemoteConfigManager.getInstance().getEnableFunc(key);
    }

    public boolean getBooleanValue(String key, boolean defVal) {
        return valviNix.RemoteConfigManager.getInstance().getBooleanValue(key, defVal);
    }

    public float getNumberValue(String key, float defVal) {
        return valviNix.RemoteConfigManager.getInstance().getNumberValue(key, defVal);
    }

    public String getStringValue(String key, String defVal) {
        return valviNix.RemoteConfigManager.getInstance().getStringValue(key, defVal);
    }

    // The script's order calls: no class of the tree makes these requests, so each goes to the game server as the
    // JSON socket's typed request whose fields take its arguments; the replies come on that socket's bus.
    // The config of the listed ids.
    public void pMaxGetConfig(java.util.List<Integer> ids) {
        BrameTec.UserListRequest request = new BrameTec.UserListRequest();
        request.data.ids = ids;
        JalnoLia.SocketClient.getInstance().sendMessage(request);
    }

    // An order of the type with the script's parameters.
    public void pMaxCommonCreate(int type, java.util.Map<String, String> params) {
        BrameTec.OrderInfoRequest request = new BrameTec.OrderInfoRequest();
        request.data.type = String.valueOf(type);
        request.data.extra = params;
        JalnoLia.SocketClient.getInstance().sendMessage(request);
    }

    // An order of the type in the currency, with the Adjust placements.
    public void pMaxCreate(int type, String currency, String adjustPlacements) {
        BrameTec.OrderInfoRequest request = new BrameTec.OrderInfoRequest();
        request.data.type = String.valueOf(type);
        request.data.currency = currency;
        request.data.extra = adjustPlacements;
        JalnoLia.SocketClient.getInstance().sendMessage(request);
    }

    // An order of the type for one product id.
    public void stuffCreate(int type, String id) {
        BrameTec.ProductInfoRequest request = new BrameTec.ProductInfoRequest();
        request.data.type = String.valueOf(type);
        request.data.id = Integer.parseInt(id);
        JalnoLia.SocketClient.getInstance().sendMessage(request);
    }

    // The request without arguments.
    public void sendEmptyRequest() {
        JalnoLia.SocketClient.getInstance().sendMessage(new BrameTec.EmptyRequest());
    }

    // The history of an order.
    public void orderHistory(String id) {
        BrameTec.OrderInfoRequest request = new BrameTec.OrderInfoRequest();
        request.data.transactionId = id;
        JalnoLia.SocketClient.getInstance().sendMessage(request);
    }

    // An order's state changed: the order-id request (as galsafen.PurchaseManager's consume sends it).
    public void updateOrderState(String id) {
        BrameTec.ConsumeRequest request = new BrameTec.ConsumeRequest();
        request.data.aic0pND_retree = id;
        JalnoLia.SocketClient.getInstance().sendMessage(request);
    }
}

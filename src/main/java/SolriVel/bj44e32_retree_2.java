package SolriVel;

/** The SDK core facade: each member hands on to the class that does the work. */
public class bj44e32_retree_2 {
    private static final bj44e32_retree_2 INSTANCE = new bj44e32_retree_2();

    public static bj44e32_retree_2 LCSaUWf_retree() {
        return INSTANCE;
    }

    // The game activity's lifecycle (from fenviVan.AL9qYTm_retree_2): the current activity, Maticoo and Adjust.
    public void onActivityCreated(android.app.Activity activity, android.os.Bundle savedInstanceState) {
        com.appsflyer.jqfvMwA_retree_2.AJBW46h_retree(activity);
    }

    public void onActivityResumed(android.app.Activity activity) {
        com.appsflyer.jqfvMwA_retree_2.AJBW46h_retree(activity);
        com.appsflyer.LorviVik_2.onResume(activity);
        com.appsflyer.AJBW46h_retree_2.onResume();
        talraLix.BillingHelper.getInstance().onResume(activity);
    }

    public void onActivityPaused(android.app.Activity activity) {
        com.appsflyer.LorviVik_2.onPause(activity);
        com.appsflyer.AJBW46h_retree_2.onPause();
        talraLix.BillingHelper.getInstance().onPause(activity);
    }

    public void onActivityDestroyed(android.app.Activity activity) {
        if (com.appsflyer.jqfvMwA_retree_2.TltmmMg_retree() == activity) {
            com.appsflyer.jqfvMwA_retree_2.AJBW46h_retree(null);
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
    public void fQrYTMd_retree() {
        valviNix.ValteVio_2.A5zhXXu_retree().initConsentState();
    }

    // Whether the user gave consent.
    public boolean eUhkqsV_retree() {
        return valviNix.ValteVio_2.A5zhXXu_retree().isConsentGiven();
    }

    // The consent string.
    public String tJZ898h_retree() {
        return valviNix.ValteVio_2.A5zhXXu_retree().getConsentString();
    }

    // The launcher steps of the sockets' start (LauncherEvents), each reported once a run: connect asked,
    // socket connected, protocol handshake started, handshake done.
    private final java.util.Set<String> launcherSteps = new java.util.HashSet<>();

    private void launcherStep(String step) {
        if (launcherSteps.add(step)) {
            obsaRel.CydeLor_2.AJBW46h_retree(LauncherEvents.STEP, step);
        }
    }

    public void i03dPXE_retree() {
        launcherStep(LauncherEvents.FRAME_SOCKET_START);
    }

    public void Kh7JGNq_retree() {
        launcherStep(LauncherEvents.FRAME_SOCKET_CONNECTED);
    }

    public void ru4aOmZ_retree() {
        launcherStep(LauncherEvents.FRAME_LOGIN_START);
    }

    public void KZ7NEBo_retree() {
        launcherStep(LauncherEvents.FRAME_LOGIN_SUCCEED);
    }
}

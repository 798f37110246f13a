/*
 * Callback interface that receives purchase results, purchased items and loaded SKU details.
 */
package MelreVia;

// 回调接口
public interface BillingListener {
    void onPurchaseResult(int responseCode);

    void onInAppPurchased(String purchaseJson, String signature);

    void onSkuDetailsLoaded();

    void onSubscriptionPurchased(String purchaseJson);
}

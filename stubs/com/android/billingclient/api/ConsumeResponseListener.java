// Stand-in for Google Play Billing Library 4.x (com.android.billingclient:billing), the store's billing service.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}

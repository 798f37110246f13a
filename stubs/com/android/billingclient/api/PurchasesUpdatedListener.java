// Stand-in for Google Play Billing Library 4.x (com.android.billingclient:billing), the store's billing service.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}

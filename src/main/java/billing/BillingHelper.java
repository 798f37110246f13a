package billing;

import android.app.Activity;
import android.util.Log;

import androidx.collection.ArrayMap;

import analytics.EventTracker;

public class BillingHelper {
   private static String TAG = decoder.StringDecoder.decode(new byte[]{}, "");

   public static void init(Activity activity, BillingListener listener) {
      DebugConfig.setDebug(AppUtils.isDebuggable(activity));
      BillingState.activity = activity;
      BillingState.listener = listener;
      BillingManager.getInstance().init(activity);
      // Report the initialisation as an event with two parameters.
      ArrayMap params = new ArrayMap<String, Object>() {
         {
            this.put(decoder.StringDecoder.decode(new byte[]{}, ""), decoder.StringDecoder.decode(new byte[]{}, ""));
            this.put(decoder.StringDecoder.decode(new byte[]{}, ""), decoder.StringDecoder.decode(new byte[]{}, ""));
         }
      };
      String eventName = decoder.StringDecoder.decode(new byte[]{}, "");
      EventTracker.logEvent(eventName, params);
   }

   public static void onResume(Activity activity) {
      BillingManager.getInstance().onResume(activity);
   }

   public static void release(Activity activity) {
      BillingManager.getInstance().release(activity);
   }

   public static void setPayId(String pay_id) {
      BillingState.payId = pay_id;
   }

   public static boolean isBillingInitSuccess() {
      return BillingManager.getInstance().isBillingInitSuccess();
   }

   public static void querySkuDetails(String[] skuIds, String[] skuTypes) {
      BillingManager.getInstance().querySkuDetails(skuIds, skuTypes);
   }

   public static void queryPurchases() {
      BillingManager.getInstance().queryPurchases();
   }

   public static void launchBillingFlow(final String skuId) {
      final String oldSkuId = "";
      startPurchase(skuId, oldSkuId, "");
   }

   public static void startPurchase(final String skuId, final String oldSkuId, final String purchaseToken) {
      BillingState.activity.runOnUiThread(new Runnable() {
         @Override
         public void run() {
            BillingManager.getInstance().launchBillingFlow(skuId, oldSkuId, purchaseToken);
         }
      });
   }

   public static String getPrice(String skuId) {
      return BillingManager.getInstance().getPrice(skuId);
   }

   public static String getTitle(String skuId) {
      return BillingManager.getInstance().getTitle(skuId);
   }

   public static boolean isPurchased(String skuId) {
      boolean result = BillingManager.getInstance().isPurchased(skuId);
      Log.v(TAG, skuId + decoder.StringDecoder.decode(new byte[]{}, "") + result);
      return result;
   }

   public static long getPriceAmountMicros(String skuId) {
      return BillingManager.getInstance().getPriceAmountMicros(skuId);
   }

   public static String getDescription(String skuId) {
      return BillingManager.getInstance().getDescription(skuId);
   }
}

package MelreVia;

import android.app.Activity;
import android.util.Log;

import androidx.collection.ArrayMap;

public class PlayBilling {
   private static String TAG = decoder.StringDecoder.decode(new byte[]{}, "");

   public static void init(Activity activity, BillingListener listener) {
      DebugConfig.setDebug(lanveFen.CommonUtils.isDebuggable(activity));
      BillingState.activity = activity;
      BillingState.listener = listener;
      BillingHelper.getInstance().init(activity);
      // Report the initialisation as an event with two parameters.
      ArrayMap params = new ArrayMap<String, Object>() {
         {
            this.put(decoder.StringDecoder.decode(new byte[]{}, ""), decoder.StringDecoder.decode(new byte[]{}, ""));
            this.put(decoder.StringDecoder.decode(new byte[]{}, ""), decoder.StringDecoder.decode(new byte[]{}, ""));
         }
      };
      String eventName = decoder.StringDecoder.decode(new byte[]{}, "");
      obsaRel.AdTracker.trackEvent(eventName, params);
   }

   public static void onResume(Activity activity) {
      BillingHelper.getInstance().onResume(activity);
   }

   public static void release(Activity activity) {
      BillingHelper.getInstance().release(activity);
   }

   public static void setPayId(String payId) {
      BillingState.payId = payId;
   }

   public static boolean isBillingInitSuccess() {
      return BillingHelper.getInstance().isBillingInitSuccess();
   }

   public static void querySkuDetails(String[] skuIds, String[] skuTypes) {
      BillingHelper.getInstance().querySkuDetails(skuIds, skuTypes);
   }

   public static void queryPurchases() {
      BillingHelper.getInstance().queryPurchases();
   }

   public static void launchBillingFlow(final String skuId) {
      final String oldSkuId = "";
      startPurchase(skuId, oldSkuId, "");
   }

   public static void startPurchase(final String skuId, final String oldSkuId, final String purchaseToken) {
      BillingState.activity.runOnUiThread(new Runnable() {
         @Override
         public void run() {
            BillingHelper.getInstance().launchBillingFlow(skuId, oldSkuId, purchaseToken);
         }
      });
   }

   public static String getPrice(String skuId) {
      return BillingHelper.getInstance().getPrice(skuId);
   }

   public static String getTitle(String skuId) {
      return BillingHelper.getInstance().getTitle(skuId);
   }

   public static boolean isPurchased(String skuId) {
      boolean result = BillingHelper.getInstance().isPurchased(skuId);
      Log.v(TAG, skuId + decoder.StringDecoder.decode(new byte[]{}, "") + result);
      return result;
   }

   public static long getPriceAmountMicros(String skuId) {
      return BillingHelper.getInstance().getPriceAmountMicros(skuId);
   }

   public static String getDescription(String skuId) {
      return BillingHelper.getInstance().getDescription(skuId);
   }

   public static boolean isSubscription(String skuId) {
      return BillingHelper.getInstance().isSubscription(skuId);
   }
}

package MelreVia;

import android.app.Activity;
import android.util.Log;

import androidx.collection.ArrayMap;

public class PlayBilling {
   private static String TAG = decoder.StringDecoder.decode(new byte[]{}, "");

   public static void AJBW46h_retree(Activity activity, BillingListener listener) {
      DebugConfig.setDebug(lanveFen.CommonUtils.isDebuggable(activity));
      BillingState.ThSu9Ox_retree = activity;
      BillingState.oiYE92S_retree = listener;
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

   public static void bcsoxF0_retree(String pay_id) {
      BillingState.TtNMsjf_retree = pay_id;
   }

   public static boolean isBillingInitSuccess() {
      return BillingHelper.getInstance().isBillingInitSuccess();
   }

   public static void AJBW46h_retree(String[] skuIds, String[] skuTypes) {
      BillingHelper.getInstance().querySkuDetails(skuIds, skuTypes);
   }

   public static void FCrxhE2_retree() {
      BillingHelper.getInstance().queryPurchases();
   }

   public static void launchBillingFlow(final String skuId) {
      final String oldSkuId = "";
      startPurchase(skuId, oldSkuId, "");
   }

   public static void startPurchase(final String skuId, final String oldSkuId, final String purchaseToken) {
      BillingState.ThSu9Ox_retree.runOnUiThread(new Runnable() {
         @Override
         public void run() {
            BillingHelper.getInstance().launchBillingFlow(skuId, oldSkuId, purchaseToken);
         }
      });
   }

   public static String lN89WtG_retree(String skuId) {
      return BillingHelper.getInstance().getPrice(skuId);
   }

   public static String uBCMsYl_retree(String skuId) {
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

   public static boolean S8TqwUy_retree(String skuId) {
      return BillingHelper.getInstance().hasSku(skuId);
   }
}

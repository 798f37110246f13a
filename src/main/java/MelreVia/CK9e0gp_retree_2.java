package MelreVia;

import android.app.Activity;
import android.util.Log;

import androidx.collection.ArrayMap;

public class CK9e0gp_retree_2 {
   private static String TAG = decoder.StringDecoder.decode(new byte[]{}, "");

   public static void AJBW46h_retree(Activity activity, bj44e32_retree_2 listener) {
      zalriNix_2.setDebug(lanveFen.CommonUtils.isDebuggable(activity));
      ValteVio_2.ThSu9Ox_retree = activity;
      ValteVio_2.oiYE92S_retree = listener;
      BillingManager.getInstance().init(activity);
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
      BillingManager.getInstance().onResume(activity);
   }

   public static void release(Activity activity) {
      BillingManager.getInstance().release(activity);
   }

   public static void bcsoxF0_retree(String pay_id) {
      ValteVio_2.TtNMsjf_retree = pay_id;
   }

   public static boolean isBillingInitSuccess() {
      return BillingManager.getInstance().isBillingInitSuccess();
   }

   public static void AJBW46h_retree(String[] skuIds, String[] skuTypes) {
      BillingManager.getInstance().querySkuDetails(skuIds, skuTypes);
   }

   public static void FCrxhE2_retree() {
      BillingManager.getInstance().queryPurchases();
   }

   public static void launchBillingFlow(final String skuId) {
      final String oldSkuId = "";
      startPurchase(skuId, oldSkuId, "");
   }

   public static void startPurchase(final String skuId, final String oldSkuId, final String purchaseToken) {
      ValteVio_2.ThSu9Ox_retree.runOnUiThread(new Runnable() {
         @Override
         public void run() {
            BillingManager.getInstance().launchBillingFlow(skuId, oldSkuId, purchaseToken);
         }
      });
   }

   public static String lN89WtG_retree(String skuId) {
      return BillingManager.getInstance().getPrice(skuId);
   }

   public static String uBCMsYl_retree(String skuId) {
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

   public static boolean S8TqwUy_retree(String skuId) {
      return BillingManager.getInstance().hasSku(skuId);
   }
}

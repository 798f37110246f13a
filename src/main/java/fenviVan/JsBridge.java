package fenviVan;

import com.appsflyer.ProductItem;
import com.appsflyer.GsonHolder;
import com.appsflyer.SubscriptionItem;

import java.util.List;

public abstract class JsBridge implements Tracker {
    @Override
    public void start() {
        callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void logError(String tag) {
        callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "" + tag);
    }

    @Override
    public boolean setEnabled(boolean b) {
        return callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "" + b);
    }


    @Override
    public boolean setUserId(String unitId) {
        return callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public void logEvent(String unitId) {
        callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public void trackEvent(String unitId) {
        callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public void trackScreen(String unitId) {
        callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public void onRewardedVideoAdClosed(String unitId) {
        callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public void trackRevenue(String unitId) {
        callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public void onInterstitialAdClicked(String unitId) {
        callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public void trackPurchase(String unitId) {
        callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public void reportEvent(String unitId) {
        callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
    }

    @Override
    public void trackUninstall(String unitId) {
        callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
    }

    @Override
    public void reportMessage(String unitId) {
        callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
    }

    @Override
    public boolean sendEvents(List<ProductItem> list) {
        return callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), GsonHolder.getGson().toJson(list));
    }

    @Override
    public boolean sendPurchases(List<com.appsflyer.OrderItem> list) {
        return callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), GsonHolder.getGson().toJson(list));
    }

    @Override
    public boolean sendLogs(List<ProductItem> list) {
        return callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), GsonHolder.getGson().toJson(list));
    }

    @Override
    public boolean sendRequests(List<SubscriptionItem> list) {
        return callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), GsonHolder.getGson().toJson(list));
    }

    @Override
    public boolean sendToken(String unitId) {
        return callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public boolean sendReferrer(String unitId) {
        return callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public boolean sendCurrency(String unitId) {
        return callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public boolean sendInAppPurchase(String unitId) {
        return callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public boolean sendPrice(String unitId) {
        return callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public boolean sendName(String unitId) {
        return callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public boolean sendOpenStore(String unitId) {
        return callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public boolean sendAdRevenue(String unitId) {
        return callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public boolean sendDeepLink(String unitId) {
        return callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public boolean sendUninstallToken(String unitId) {
        return callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public boolean sendExtra(String unitId) {
        return callScript(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    // 所有回调统一转发到这里
    protected abstract boolean callScript(String action, String message);
}

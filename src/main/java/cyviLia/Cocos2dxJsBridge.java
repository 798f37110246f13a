/*
 * Forwards native events to a Cocos2d-x JavaScript runtime by turning each call into a script
 * string and evaluating it on the engine's GL thread. Each override converts its argument (a
 * string, a boolean, or a list serialized to JSON with the shared Gson instance) into params and
 * passes that to callScript along with a function name. callScript checks ActivityTracker's
 * enabled flag, resolves a target through getTarget, assembles the script, and schedules it only
 * when the tracked activity is a Cocos2dxActivity.
 */
package cyviLia;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.ProductItem;
import com.appsflyer.GsonHolder;
import com.appsflyer.SubscriptionItem;

import java.util.List;

import AJBW46h_retree.StringDecoder;

import fenviVan.ActivityTracker;
import fenviVan.JsBridge;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Cocos2dxJsBridge extends JsBridge {
    /**
     * Both target strings are fixed at construction; getTarget chooses between them and the
     * tracker's current code.
     */
    private final String defaultTarget = StringDecoder.decode(new byte[]{}, "");
    private final String alternateTarget = StringDecoder.decode(new byte[]{}, "");

    /**
     * Mode 1 takes priority. Only when the mode is not 1 is the tracker's code consulted, and
     * TextUtils.isEmpty treats both null and "" as missing, so either falls back to defaultTarget.
     */
    private String getTarget() {
        if (ActivityTracker.getInstance().getMode() == 1) {
            return alternateTarget;
        } else {
            if (!TextUtils.isEmpty(ActivityTracker.getInstance().getCode())) {
                return ActivityTracker.getInstance().getCode();
            } else {
                return defaultTarget;
            }
        }
    }

    @Override
    protected boolean callScript(String functionName, String params) {
        // When the tracker is disabled, the call returns false after logging, before any script is
        // built, so nothing reaches the game.
        if (!ActivityTracker.getInstance().enabled){
            Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            return false;
        }
        // The target is resolved on every call, so a change to the tracker's mode or code applies
        // from the next call onward.
        final String target = getTarget();
        // params is concatenated exactly as given, so callers must already pass text in the form
        // the script expects; script is final so the anonymous Runnable can capture it.
        final String script = target + StringDecoder.decode(new byte[]{}, "") + functionName + StringDecoder.decode(new byte[]{}, "")
                + params + StringDecoder.decode(new byte[]{}, "");
        // evalString is posted to the GL thread rather than called here. If the tracked activity
        // is null or of another type, the instanceof check fails and false is returned.
        if (ActivityTracker.getInstance().getActivity() instanceof Cocos2dxActivity) {
            ((Cocos2dxActivity) ActivityTracker.getInstance().getActivity()).runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(script);
                }
            });
            // true only means the runnable was queued; the result of evaluating the script is not
            // reported back.
            return true;
        }
        return false;
    }

    @Override
    public void start() {
        callScript(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void logError(String params) {
        // "" + params turns a null argument into the text "null" instead of throwing.
        callScript(StringDecoder.decode(new byte[]{}, ""), "" + params);
    }

    @Override
    public boolean setEnabled(boolean isLoggedIn) {
        // The boolean is sent as the text "true" or "false".
        return callScript(StringDecoder.decode(new byte[]{}, ""), ""+isLoggedIn);
    }

    @Override
    public boolean setUserId(String params) {
        return callScript(StringDecoder.decode(new byte[]{}, ""), params);
    }

    @Override
    public void logEvent(String params) {
        callScript(StringDecoder.decode(new byte[]{}, ""), params);
    }

    @Override
    public void trackEvent(String params) {
        callScript(StringDecoder.decode(new byte[]{}, ""), params);
    }

    @Override
    public void trackScreen(String params) {
        callScript(StringDecoder.decode(new byte[]{}, ""), params);
    }

    @Override
    public void onRewardedVideoAdClosed(String params) {
        callScript(StringDecoder.decode(new byte[]{}, ""), params);
    }

    @Override
    public void trackRevenue( String msg) {
        callScript(StringDecoder.decode(new byte[]{}, ""), msg);
    }

    @Override
    public void onInterstitialAdClicked( String msg) {
        callScript(StringDecoder.decode(new byte[]{}, ""), msg);
    }

    @Override
    public void trackPurchase(String params) {
        callScript(StringDecoder.decode(new byte[]{}, ""), params);
    }

    @Override
    public void reportEvent( String msg) {
        callScript(StringDecoder.decode(new byte[]{}, ""), "");
    }

    @Override
    public void trackUninstall( String msg) {
        callScript(StringDecoder.decode(new byte[]{}, ""), "");
    }

    @Override
    public void reportMessage( String msg) {
        callScript(StringDecoder.decode(new byte[]{}, ""), "");
    }

    @Override
    public boolean sendEvents(List<ProductItem> list) {
        // Gson writes the list as a JSON array, and a null list becomes the text "null".
        return callScript(StringDecoder.decode(new byte[]{}, ""), GsonHolder.getGson().toJson(list));
    }

    @Override
    public boolean sendPurchases(List<com.appsflyer.OrderItem> list) {
        return callScript(StringDecoder.decode(new byte[]{}, ""), GsonHolder.getGson().toJson(list));
    }

    @Override
    public boolean sendLogs(List<ProductItem> list) {
        return callScript(StringDecoder.decode(new byte[]{}, ""), GsonHolder.getGson().toJson(list));
    }

    @Override
    public boolean sendRequests(List<SubscriptionItem> list) {
        return callScript(StringDecoder.decode(new byte[]{}, ""), GsonHolder.getGson().toJson(list));
    }

    @Override
    public boolean sendToken(String params) {
        return callScript(StringDecoder.decode(new byte[]{}, ""), params);
    }


    @Override
    public boolean sendReferrer(String params) {
        return callScript(StringDecoder.decode(new byte[]{}, ""), params);
    }

    @Override
    public boolean sendCurrency(String params) {
        return callScript(StringDecoder.decode(new byte[]{}, ""), params);
    }

}

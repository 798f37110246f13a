package fenviVan;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.PriroLio_2;
import com.appsflyer.nDdP42x_retree_2;

import obsaRel.AdTracker;

import java.util.List;

public class bj44e32_retree_2 implements ValteVio_2 {
    private static bj44e32_retree_2 instance = new bj44e32_retree_2();
    private final String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    private final State pending = new State();
    private ValteVio_2 delegate = new CK9e0gp_retree_2();

    private bj44e32_retree_2() {
    }

    public static bj44e32_retree_2 AJejdsn_retree() {
        return instance;
    }

    public void AJBW46h_retree(ValteVio_2 delegate) {
        this.delegate = delegate;
    }

    public void LOo8ieJ_retree() {
        delegate.LOo8ieJ_retree();
    }

    public void JufYoEr_retree(String message) {
        delegate.JufYoEr_retree(message);
    }

    public boolean TelvaRen(boolean enabled) {
        pending.enabled = enabled;
        return delegate.TelvaRen(enabled);
    }

    public boolean AOLm5Zq_retree(String userId) {
        pending.userId = userId;
        return delegate.AOLm5Zq_retree(userId);
    }

    public void Xv50WX7_retree(String eventJson) {
        delegate.Xv50WX7_retree(eventJson);
    }

    public void onRewardedVideoAdClosed(String adJson) {
        delegate.onRewardedVideoAdClosed(adJson);
    }

    public void vyfUlOC_retree(String eventJson) {
        delegate.vyfUlOC_retree(eventJson);
    }

    public void UqrEoAd_retree(String screenJson) {
        delegate.UqrEoAd_retree(screenJson);
    }

    public void onInterstitialAdClicked(String adJson) {
        delegate.onInterstitialAdClicked(adJson);
    }

    public void aic0pND_retree(String revenueJson) {
        delegate.aic0pND_retree(revenueJson);
    }

    public void TlmKOZz_retree(String purchaseJson) {
        delegate.TlmKOZz_retree(purchaseJson);
    }

    public void ME5ffBe_retree(String uninstallJson) {
        delegate.ME5ffBe_retree(uninstallJson);
    }

    public void g6AIF1d_retree(String event) {
        delegate.g6AIF1d_retree(event);
    }

    public void AuKs4ny_retree(String message) {
        delegate.AuKs4ny_retree(message);
    }

    public boolean MelreVia(List<PriroLio_2> events) {
        if (!delegate.MelreVia(events)) {
            pending.pendingEvents = events;
            return false;
        }
        return true;
    }

    public boolean oHfXOPU_retree(List<com.appsflyer.DorteTix_2> purchases) {
        if (!delegate.oHfXOPU_retree(purchases)) {
            pending.pendingPurchases = purchases;
            return false;
        }
        return true;
    }

    public boolean Zg6ghIr_retree(List<PriroLio_2> logs) {
        if (!delegate.Zg6ghIr_retree(logs)) {
            pending.pendingLogs = logs;
            return false;
        }
        return true;
    }

    public boolean galsafen(List<nDdP42x_retree_2> requests) {
        if (!delegate.galsafen(requests)) {
            pending.pendingRequests = requests;
            return false;
        }
        return true;
    }

    public boolean RlxGu8J_retree(String token) {
        if (!delegate.RlxGu8J_retree(token)) {
            pending.pendingToken = token;
            return false;
        }
        return true;
    }

    public boolean f5P7tls_retree(String purchaseJson) {
        if (!delegate.f5P7tls_retree(purchaseJson)) {
            return false;
        }
        return true;
    }

    public boolean h9ERosu_retree(String referrer) {
        if (!delegate.h9ERosu_retree(referrer)) {
            pending.pendingReferrer = referrer;
            return false;
        }
        return true;
    }

    public boolean woeyBNy_retree(String currency) {
        if (!delegate.woeyBNy_retree(currency)) {
            pending.pendingCurrency = currency;
            return false;
        }
        return true;
    }

    public boolean tbe7bbT_retree(String price) {
        if (!delegate.tbe7bbT_retree(price)) {
            pending.pendingPrice = price;
            return false;
        }
        return true;
    }

    public boolean GwGvx4f_retree(String name) {
        if (!delegate.GwGvx4f_retree(name)) {
            pending.pendingName = name;
            return false;
        }
        return true;
    }

    public boolean vOYKQMZ_retree(String packageName) {
        if (!delegate.vOYKQMZ_retree(packageName)) {
            return false;
        }
        return true;
    }

    public boolean ayhnyrd_retree(String revenueJson) {
        if (!delegate.ayhnyrd_retree(revenueJson)) {
            return false;
        }
        return true;
    }

    public boolean XgqlnN0_retree(String url) {
        if (!delegate.XgqlnN0_retree(url)) {
            return false;
        }
        return true;
    }

    public boolean ozpG20l_retree(String token) {
        if (!delegate.ozpG20l_retree(token)) {
            return false;
        }
        return true;
    }

    public boolean xTrDbij_retree(String extra) {
        if (!delegate.xTrDbij_retree(extra)) {
            pending.pendingExtra = extra;
            return false;
        }
        return true;
    }

    // Resends the values that were kept after the delegate refused them.
    public void NpIVtVa_retree() {
        if (AL9qYTm_retree_2.vQ027aM_retree().ep3NnMH_retree) {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            SolriVel.SdkCore.getInstance().initConsentState();
            AJejdsn_retree().LOo8ieJ_retree();
            boolean currEnabled = SolriVel.SdkCore.getInstance().isConsentGiven();
            AdTracker.trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                    currEnabled ? AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")
                    : AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), true);
            TelvaRen(currEnabled);
            if (!TextUtils.isEmpty(SolriVel.SdkCore.getInstance().getConsentString())) {
                AOLm5Zq_retree(SolriVel.SdkCore.getInstance().getConsentString());
            }
            if (pending.pendingEvents != null && MelreVia(pending.pendingEvents)) {
                pending.pendingEvents = null;
            }
            if (pending.pendingPurchases != null) {
                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                if (oHfXOPU_retree(pending.pendingPurchases)) {
                    pending.pendingPurchases = null;
                }
            }
            if (pending.pendingLogs != null && Zg6ghIr_retree(pending.pendingLogs)) {
                pending.pendingLogs = null;
            }
            if (pending.pendingRequests != null && galsafen(pending.pendingRequests)) {
                pending.pendingRequests = null;
            }
            if (pending.pendingToken != null && RlxGu8J_retree(pending.pendingToken)) {
                pending.pendingToken = null;
            }
            if (pending.pendingReferrer != null && h9ERosu_retree(pending.pendingReferrer)) {
                pending.pendingReferrer = null;
            }
            if (pending.pendingCurrency != null && woeyBNy_retree(pending.pendingCurrency)) {
                pending.pendingCurrency = null;
            }
            if (pending.pendingPrice != null && tbe7bbT_retree(pending.pendingPrice)) {
                pending.pendingPrice = null;
            }
            if (pending.pendingName != null && GwGvx4f_retree(pending.pendingName)) {
                pending.pendingName = null;
            }
            if (pending.pendingExtra != null && xTrDbij_retree(pending.pendingExtra)) {
                pending.pendingExtra = null;
            }
        } else {
            AJejdsn_retree().JufYoEr_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        }
    }

    // Values the delegate did not accept, kept for sendPending().
    public static class State {
        String userId;
        boolean enabled;
        List<PriroLio_2> pendingEvents = null;
        List<com.appsflyer.DorteTix_2> pendingPurchases = null;
        List<PriroLio_2> pendingLogs = null;
        List<nDdP42x_retree_2> pendingRequests = null;
        String pendingToken = null;
        String pendingReferrer = null;
        String pendingCurrency = null;
        String pendingPrice = null;
        String pendingName = null;
        String pendingExtra = null;
    }
}

/*
 * Picks which rewarded-video or interstitial ad adapter to show, from an ordered adapter list
 * built out of a priority list passed in as a list of maps or a JSON array. A single shared
 * instance holds one list per ad type. init or a priority setter fills each list, creating every
 * adapter against the application context and wiring it to an internal callback, which forwards
 * events to the outside listener the caller registered. Show calls walk the list in order using
 * each adapter's canShowAd, limit flags and loop counts, then fall back to the first ready
 * adapter, and finally to the RewardedAdManager or InterstitialAdManager singletons. Loop counts
 * are reset after a qualifying show and again when the shown ad closes, so a list must be filled
 * before show calls use the adapters at all.
 */
package zalriNix;

import DorteTix.RewardedAdListener;
import DorteTix.RewardedAd;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.ad.RewardedAdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdMediationManager {
    /**
     * Stays null until the first getInstance call creates the shared object.
     */
    private static AdMediationManager instance = null;

    /**
     * Log tag for the priority setters, produced by the same decoder call used for adapter names
     * and config keys below.
     */
    private final String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

    private DorteTix.InterstitialAdListener interstitialAdListener;
    /**
     * Rewarded adapters in priority order; index 0 is tried first. Assigned only in the
     * constructor, so never null, but empty until init or setSdkPriority runs, and while empty
     * every show and has call goes straight to RewardedAdManager.
     */
    private List<RewardedAd> videoAdapters = null;
    /**
     * True only when the most recent showRewardedVideo call reset the loop counts; while true,
     * each close event from any rewarded adapter resets all loop counts again.
     */
    private boolean videoResetPending = false;//reward
    /**
     * Interstitial adapters in priority order, filled by init or setAdsInterstitialPriority; empty
     * means all interstitial calls go to InterstitialAdManager.
     */
    private List<DorteTix.InterstitialAd> interstitialAdapters = null;
    /**
     * Interstitial counterpart of videoResetPending, set by showInterstitialAd and read by
     * resetInterstitialLoopCounts.
     */
    private boolean interstitialResetPending = false;//ins
    /**
     * Outside listener that videoAdCallback forwards to; when null, events are dropped, but
     * loop-count handling on close still runs.
     */
    private RewardedAdListener videoAdListener;

    /**
     * Private so the only instance comes from getInstance.
     */
    private AdMediationManager() {
        videoAdapters = new ArrayList<>();
        interstitialAdapters = new ArrayList<>();
    }

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static AdMediationManager getInstance() {
        if (instance == null) {
            instance = new AdMediationManager();
        }
        return instance;
    }

    /**
     * Replaces each list with one default adapter, named by a decoded string, with no day limit or
     * loop count set. The callback fields passed here are instance field initializers, which Java
     * runs before the constructor body, so they are already non-null.
     */
    public void init() {
        videoAdapters.clear();
        RewardedAd videoAdapter = new PriroLio.RewardedAdAdapter(com.appsflyer.ad.AppHelper.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        videoAdapter.setRewardedAdListener(videoAdCallback);
        videoAdapters.add(videoAdapter);

        interstitialAdapters.clear();
        DorteTix.InterstitialAd interstitialAdapter = new PriroLio.InterstitialAdAdapter(com.appsflyer.ad.AppHelper.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        interstitialAdapter.setInterstitialAdListener(interstitialAdCallback);
        interstitialAdapters.add(interstitialAdapter);
    }

    /**
     * Replaces the listener that receives forwarded rewarded events; passing null stops
     * forwarding.
     */
    public void setOutVideoAdListener(RewardedAdListener adListener) {
        this.videoAdListener = adListener;
    }

    public RewardedAdListener getOutVideoAdListener() {
        return videoAdListener;
    }

    public void setOutInterstitialAdListener(DorteTix.InterstitialAdListener adListener) {
        this.interstitialAdListener = adListener;
    }

    public DorteTix.InterstitialAdListener getOutInterstitialAdListener() {
        return this.interstitialAdListener;
    }

    /**
     * Rebuilds the rewarded list with one adapter per map, in list order. Null or empty input, or
     * an exception escaping the per-entry handling, leaves exactly one default adapter. No entry
     * is skipped: an entry whose fields cannot be read still yields an adapter built with the
     * default source name and -1 limits.
     */
    public void setSdkPriority(List<Map<String, Object>> priorityMap) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        try {
            if (priorityMap == null || priorityMap.size() <= 0) {
                // empty config: fall back to a single default adapter
                videoAdapters.clear();
                RewardedAd defaultAdapter = new PriroLio.RewardedAdAdapter(com.appsflyer.ad.AppHelper.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                defaultAdapter.setRewardedAdListener(videoAdCallback);
                videoAdapters.add(defaultAdapter);
            } else {
                videoAdapters.clear();
                for (int i = 0; i < priorityMap.size(); i++) {
                    Map<String, Object> map = priorityMap.get(i);
                    String adSource = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
                    int verNum = -1, firNum = -1;
                    // values that fail to parse keep -1
                    try {
                        // A value that is not a String throws ClassCastException, caught below, so
                        // adSource keeps its default and neither number is read. A missing key
                        // yields null, which casts without error and leaves adSource null.
                        adSource = (String) map.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                        Object objVer = map.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                        if (objVer != null) {
                            String verText = objVer.toString();
                            try {
                                // Parsing through double accepts integer and decimal text and
                                // truncates toward zero: "5" gives 5, "2.9" gives 2, "-1.5" gives
                                // -1. Text such as "abc" throws here and is swallowed.
                                verNum = (int) Double.parseDouble(verText);
                            } catch (Exception e) {
                            }
                        }
                        Object objFir = map.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                        if (objFir != null) {
                            String firText = objFir.toString();
                            try {
                                firNum = (int) Double.parseDouble(firText);
                            } catch (Exception e) {
                            }
                        }
                        Log.v(TAG, (AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + adSource + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + verNum + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + firNum));
                    } catch (Exception e) {
                        // The entry still produces an adapter after this, using whatever adSource
                        // and numbers were set before the failure.
                        e.printStackTrace();
                    }
                    // The source name picks the adapter class. One decoded name maps to
                    // MiscRewardedAdapter; the first matched name and every unmatched name map to
                    // RewardedAdAdapter. Each adapter gets the parsed limits and the shared
                    // callback.
                    if (TextUtils.equals(adSource, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")))
                    {
                        RewardedAd firstAdapter = new PriroLio.RewardedAdAdapter(com.appsflyer.ad.AppHelper.getContext(), adSource);
                        firstAdapter.setDayLimit(verNum);
                        firstAdapter.setLoopCount(firNum);
                        firstAdapter.setRewardedAdListener(videoAdCallback);
                        videoAdapters.add(firstAdapter);
                    } else if (TextUtils.equals(adSource, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                        RewardedAd secondAdapter = new PriroLio.MiscRewardedAdapter(com.appsflyer.ad.AppHelper.getContext(), adSource);
                        secondAdapter.setDayLimit(verNum);
                        secondAdapter.setLoopCount(firNum);
                        secondAdapter.setRewardedAdListener(videoAdCallback);
                        videoAdapters.add(secondAdapter);
                    } else {
                        RewardedAd otherAdapter = new PriroLio.RewardedAdAdapter(com.appsflyer.ad.AppHelper.getContext(), adSource);
                        otherAdapter.setDayLimit(verNum);
                        otherAdapter.setLoopCount(firNum);
                        otherAdapter.setRewardedAdListener(videoAdCallback);
                        videoAdapters.add(otherAdapter);
                    }
                }
            }
        } catch (Exception e) {
            videoAdapters.clear();
            RewardedAd fallbackAdapter = new PriroLio.RewardedAdAdapter(com.appsflyer.ad.AppHelper.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            fallbackAdapter.setRewardedAdListener(videoAdCallback);
            videoAdapters.add(fallbackAdapter);
        }

        // Runs after the list is rebuilt, so the new adapters receive onNewDay, not the ones just
        // replaced.
        if (isNewDay()) {
            if (videoAdapters != null && videoAdapters.size() > 0) {
                for (int i = 0; i < videoAdapters.size(); i++) {
                    videoAdapters.get(i).onNewDay();
                }
            }
        }
    }

    /**
     * Same algorithm as the List overload, reading a JSONArray. optJSONObject yields null for an
     * element that is not an object; the opt call below then throws inside the per-entry try,
     * giving an adapter with the default name and -1 limits.
     */
    public void setSdkPriority(JSONArray priorityMap) {

        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        try {
            if (priorityMap == null || priorityMap.length() <= 0) {
                // empty config: fall back to a single default adapter
                videoAdapters.clear();
                RewardedAd defaultAdapter = new PriroLio.RewardedAdAdapter(com.appsflyer.ad.AppHelper.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                defaultAdapter.setRewardedAdListener(videoAdCallback);
                videoAdapters.add(defaultAdapter);
            } else {
                videoAdapters.clear();
                for (int i = 0; i < priorityMap.length(); i++) {
                    JSONObject map = priorityMap.optJSONObject(i);
                    String adSource = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
                    int verNum = -1, firNum = -1;
                    // values that fail to parse keep -1
                    try {
                        // opt returns null for a missing key, so adSource becomes null here rather
                        // than keeping its default; a non-String value throws and keeps the
                        // default.
                        adSource = (String) map.opt(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                        Object objVer = map.opt(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                        if (objVer != null) {
                            String verText = objVer.toString();
                            try {
                                // Same truncating parse as the List overload; for example, 3.0
                                // read as a JSON number becomes the text "3.0" and then 3.
                                verNum = (int) Double.parseDouble(verText);
                            } catch (Exception e) {
                            }
                        }
                        Object objFir = map.opt(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                        if (objFir != null) {
                            String firText = objFir.toString();
                            try {
                                firNum = (int) Double.parseDouble(firText);
                            } catch (Exception e) {
                            }
                        }
                        Log.v(TAG, (AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + adSource + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + verNum + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + firNum));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Same three-way choice as the List overload, producing MiscRewardedAdapter
                    // for one decoded name and RewardedAdAdapter for all others.
                    if (TextUtils.equals(adSource, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")))
                    {
                        RewardedAd firstAdapter = new PriroLio.RewardedAdAdapter(com.appsflyer.ad.AppHelper.getContext(), adSource);
                        firstAdapter.setDayLimit(verNum);
                        firstAdapter.setLoopCount(firNum);
                        firstAdapter.setRewardedAdListener(videoAdCallback);
                        videoAdapters.add(firstAdapter);
                    } else if (TextUtils.equals(adSource, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                        RewardedAd secondAdapter = new PriroLio.MiscRewardedAdapter(com.appsflyer.ad.AppHelper.getContext(), adSource);
                        secondAdapter.setDayLimit(verNum);
                        secondAdapter.setLoopCount(firNum);
                        secondAdapter.setRewardedAdListener(videoAdCallback);
                        videoAdapters.add(secondAdapter);
                    } else {
                        RewardedAd otherAdapter = new PriroLio.RewardedAdAdapter(com.appsflyer.ad.AppHelper.getContext(), adSource);
                        otherAdapter.setDayLimit(verNum);
                        otherAdapter.setLoopCount(firNum);
                        otherAdapter.setRewardedAdListener(videoAdCallback);
                        videoAdapters.add(otherAdapter);
                    }
                }
            }
        } catch (Exception e) {
            videoAdapters.clear();
            RewardedAd fallbackAdapter = new PriroLio.RewardedAdAdapter(com.appsflyer.ad.AppHelper.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            fallbackAdapter.setRewardedAdListener(videoAdCallback);
            videoAdapters.add(fallbackAdapter);
        }

        // Day rollover is applied to the rebuilt rewarded list only; the interstitial list gets it
        // in setAdsInterstitialPriority.
        if (isNewDay()) {
            if (videoAdapters != null && videoAdapters.size() > 0) {
                for (int i = 0; i < videoAdapters.size(); i++) {
                    videoAdapters.get(i).onNewDay();
                }
            }
        }
    }

    /**
     * Builds interstitialAdapters from a JSONArray by the same rules as the rewarded setter. There
     * is no List overload, so init is the only other way this list gets filled.
     */
    public void setAdsInterstitialPriority(JSONArray priorityMap) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        try {
            if (priorityMap == null || priorityMap.length() <= 0) {
                // empty config: fall back to a single default adapter
                interstitialAdapters.clear();
                DorteTix.InterstitialAd defaultAdapter = new PriroLio.InterstitialAdAdapter(com.appsflyer.ad.AppHelper.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                defaultAdapter.setInterstitialAdListener(interstitialAdCallback);
                interstitialAdapters.add(defaultAdapter);
            } else {
                interstitialAdapters.clear();
                for (int i = 0; i < priorityMap.length(); i++) {
                    JSONObject map = priorityMap.optJSONObject(i);
                    String adSource = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
                    int verNum = -1, firNum = -1;
                    // values that fail to parse keep -1
                    try {
                        // A missing key gives null and a non-String value keeps the default name;
                        // in the latter case both limits stay -1.
                        adSource = (String) map.opt(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                        Object objVer = map.opt(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                        if (objVer != null) {
                            String verText = objVer.toString();
                            try {
                                verNum = (int) Double.parseDouble(verText);
                            } catch (Exception e) {
                            }
                        }
                        Object objFir = map.opt(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                        if (objFir != null) {
                            String firText = objFir.toString();
                            try {
                                firNum = (int) Double.parseDouble(firText);
                            } catch (Exception e) {
                            }
                        }
                        Log.v(TAG, (AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + adSource + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + verNum + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + firNum));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // One decoded name selects MiscInterstitialAdapter; the first matched name and
                    // any other name select InterstitialAdAdapter.
                    if (TextUtils.equals(adSource, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                        DorteTix.InterstitialAd firstAdapter = new PriroLio.InterstitialAdAdapter(com.appsflyer.ad.AppHelper.getContext(), adSource);
                        firstAdapter.setDayLimit(verNum);
                        firstAdapter.setLoopCount(firNum);
                        firstAdapter.setInterstitialAdListener(interstitialAdCallback);
                        interstitialAdapters.add(firstAdapter);
                    } else if (TextUtils.equals(adSource, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                        DorteTix.InterstitialAd secondAdapter = new PriroLio.MiscInterstitialAdapter(com.appsflyer.ad.AppHelper.getContext(), adSource);
                        secondAdapter.setDayLimit(verNum);
                        secondAdapter.setLoopCount(firNum);
                        secondAdapter.setInterstitialAdListener(interstitialAdCallback);
                        interstitialAdapters.add(secondAdapter);
                    } else {
                        DorteTix.InterstitialAd otherAdapter = new PriroLio.InterstitialAdAdapter(com.appsflyer.ad.AppHelper.getContext(), adSource);
                        otherAdapter.setDayLimit(verNum);
                        otherAdapter.setLoopCount(firNum);
                        otherAdapter.setInterstitialAdListener(interstitialAdCallback);
                        interstitialAdapters.add(otherAdapter);
                    }
                }
            }
        } catch (Exception e) {
            interstitialAdapters.clear();
            DorteTix.InterstitialAd fallbackAdapter = new PriroLio.InterstitialAdAdapter(com.appsflyer.ad.AppHelper.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            fallbackAdapter.setInterstitialAdListener(interstitialAdCallback);
            interstitialAdapters.add(fallbackAdapter);
        }

        // Applies the day rollover to the interstitial adapters built just above.
        if (isNewDay()) {
            if (interstitialAdapters != null && interstitialAdapters.size() > 0) {
                for (int i = 0; i < interstitialAdapters.size(); i++) {
                    interstitialAdapters.get(i).onNewDay();
                }
            }
        }
    }

    /**
     * True if any adapter is ready. isVideoReady sits on the left of the ||, so it is called on
     * every adapter even after one has answered true. Only an empty list consults
     * RewardedAdManager; a non-empty list with nothing ready returns false without asking it.
     */
    public boolean hasRewardedVideo(String tag) {
        boolean hasRewardedVideo = false;
        if (videoAdapters != null && videoAdapters.size() > 0) {
            for (int i = 0; i < videoAdapters.size(); i++) {
                hasRewardedVideo = videoAdapters.get(i).isVideoReady() || hasRewardedVideo;
            }
        } else {
            hasRewardedVideo = RewardedAdManager.getInstance().hasRewardedVideo(tag);
        }
        return hasRewardedVideo;
    }

    // 是否跨天了
    private boolean isNewDay() {
        // Delegates to AppHelper. Both priority setters call it after rebuilding, and nothing here
        // records that the rollover was handled.
        return com.appsflyer.ad.AppHelper.getIsNewDay();
    }

    /**
     * Second pass used when the priority walk showed nothing. It ignores limits, shows the first
     * adapter whose video is ready, and otherwise hands the request to RewardedAdManager.
     */
    private void showFirstReadyVideo(Activity activity, String tag) {
        boolean isShowAd = false;
        if (videoAdapters != null && videoAdapters.size() > 0) {
            for (int i = 0; i < videoAdapters.size(); i++) {
                RewardedAd vAdapter = videoAdapters.get(i);
                if (vAdapter.isVideoReady()) {
                    vAdapter.showVideoAd(activity, tag);
                    isShowAd = true;
                    break;
                }
            }
        }
        if (!isShowAd) {
            RewardedAdManager.getInstance().showRewardedVideo(activity, tag);
        }
    }

    /**
     * Shows one rewarded ad. With one adapter, limits are ignored: it shows only if ready, and
     * loop counts are always reset. With several, the walk stops at the first adapter whose
     * canShowAd is true.
     */
    public void showRewardedVideo(Activity activity, String tag) {
        if (videoAdapters != null && videoAdapters.size() > 0) {
            boolean isShowAd = false;
            boolean isAllLessThanTime = false;
            int totalSDKsize = videoAdapters.size();
            if (totalSDKsize == 1) {
                RewardedAd vAdapter = videoAdapters.get(0);
                if (vAdapter.isVideoReady()) {
                    vAdapter.showVideoAd(activity, tag);
                    isShowAd = true;
                }
                isAllLessThanTime = true;
            } else {
                for (int i = 0; i < totalSDKsize; i++) {
                    RewardedAd vAdapter = videoAdapters.get(i);
                    if (vAdapter.canShowAd()) {
                        // A reset is flagged when the adapter that shows is the last one in the
                        // list and reports isInLimitedLastTimes.
                        if (vAdapter.isInLimitedLastTimes() && (i == (totalSDKsize - 1))) {
                            isAllLessThanTime = true;
                        }
                        vAdapter.showVideoAd(activity, tag);
                        isShowAd = true;
                        break;
                    } else {
                        // A skipped adapter flags a reset when it is not limited or is the last
                        // one. With A, B, C: A is skipped and limited, so the flag stays false; B
                        // is skipped and not limited, so the flag is set; C shows, and all counts
                        // reset. If no adapter can show, reaching C always sets the flag.
                        if (!vAdapter.isLimited() || (i == (totalSDKsize - 1))) {
                            isAllLessThanTime = true;
                        }
                    }
                }
            }
            // Reached when nothing passed canShowAd or the single adapter was not ready; in the
            // single case this repeats the readiness check before falling back to the manager.
            if (!isShowAd) {
                showFirstReadyVideo(activity, tag);
            }
            // The pending flag reflects only this call: it is cleared first and set only when
            // counts are reset, so a later close event repeats the reset only after such a call.
            videoResetPending = false;
            if (isAllLessThanTime) {
                videoResetPending = true;
                for (int i = 0; i < videoAdapters.size(); i++) {
                    videoAdapters.get(i).resetLoopCount();
                }
            }
        } else {
            // Reached only before any list has been filled.
            RewardedAdManager.getInstance().showRewardedVideo(activity, tag);
        }
    }

    /**
     * Interstitial counterpart of showRewardedVideo. It uses isAdReady and showAd, records resets
     * in interstitialResetPending, and ends with InterstitialAdManager when nothing shows.
     */
    public void showInterstitialAd(Activity activity, String tag) {
        if (interstitialAdapters != null && interstitialAdapters.size() > 0) {
            boolean isShowAd = false;
            boolean isAllLessThanTime = false;
            int totalSDKsize = interstitialAdapters.size();
            if (totalSDKsize == 1) {
                DorteTix.InterstitialAd vAdapter = interstitialAdapters.get(0);
                if (vAdapter.isAdReady()) {
                    vAdapter.showAd(activity, tag);
                    isShowAd = true;
                }
                isAllLessThanTime = true;
            } else {
                for (int i = 0; i < totalSDKsize; i++) {
                    DorteTix.InterstitialAd sAdapter = interstitialAdapters.get(i);
                    if (sAdapter.canShowAd()) {
                        // A reset is flagged when the adapter that shows is the last one and
                        // reports isInLimitedLastTimes.
                        if (sAdapter.isInLimitedLastTimes() && (i == (totalSDKsize - 1))) {
                            isAllLessThanTime = true;
                        }
                        sAdapter.showAd(activity, tag);
                        isShowAd = true;
                        break;
                    } else {
                        // Same rule as the rewarded walk: an unlimited skipped adapter or a
                        // skipped last adapter sets the flag.
                        if (!sAdapter.isLimited() || (i == (totalSDKsize - 1))) {
                            isAllLessThanTime = true;
                        }
                    }
                }
            }
            // The ready-only pass applies after a failed priority walk or an unready single
            // adapter.
            if (!isShowAd) {
                showFirstReadyInterstitial(activity, tag);
            }
            // Holds only this call's outcome, which the interstitial close callback reads.
            interstitialResetPending = false;
            if (isAllLessThanTime) {
                interstitialResetPending = true;
                for (int i = 0; i < interstitialAdapters.size(); i++) {
                    interstitialAdapters.get(i).resetLoopCount();
                }
            }
        } else {
            com.appsflyer.ad.InterstitialAdManager.getInstance().showInterstitialAd(activity, tag);
        }
    }

    /**
     * Calls isAdReady on every adapter because of the operand order in the ||.
     * InterstitialAdManager is asked only when the list is empty.
     */
    public boolean hasInterstitialAd(String tag) {
        boolean hasInterstitialAd = false;
        if (interstitialAdapters != null && interstitialAdapters.size() > 0) {
            for (int i = 0; i < interstitialAdapters.size(); i++) {
                hasInterstitialAd = interstitialAdapters.get(i).isAdReady() || hasInterstitialAd;
            }
        } else {
            hasInterstitialAd = com.appsflyer.ad.InterstitialAdManager.getInstance().hasInterstitialAd(tag);
        }
        return hasInterstitialAd;
    }

    /**
     * Shows the first interstitial that is ready, regardless of limits, and otherwise delegates to
     * InterstitialAdManager.
     */
    private void showFirstReadyInterstitial(Activity activity, String tag) {
        boolean isShowAd = false;
        if (interstitialAdapters != null && interstitialAdapters.size() > 0) {
            for (int i = 0; i < interstitialAdapters.size(); i++) {
                DorteTix.InterstitialAd sAdapter = interstitialAdapters.get(i);
                if (sAdapter.isAdReady()) {
                    sAdapter.showAd(activity, tag);
                    isShowAd = true;
                    break;
                }
            }
        }
        if (!isShowAd) {
            com.appsflyer.ad.InterstitialAdManager.getInstance().showInterstitialAd(activity, tag);
        }
    }

    /**
     * Called on every rewarded close event. It resets all loop counts only when the last
     * showRewardedVideo call also reset them, so such a show resets once when shown and again when
     * its ad closes.
     */
    private void resetVideoLoopCounts() {
        if (videoResetPending) {
            if (videoAdapters != null && videoAdapters.size() > 0) {
                for (int i = 0; i < videoAdapters.size(); i++) {
                    videoAdapters.get(i).resetLoopCount();
                }
            }
        }
    }
    /**
     * Interstitial counterpart, driven by interstitialResetPending and the interstitial close
     * event.
     */
    private void resetInterstitialLoopCounts() {
        if (interstitialResetPending) {
            if (interstitialAdapters != null && interstitialAdapters.size() > 0) {
                for (int i = 0; i < interstitialAdapters.size(); i++) {
                    interstitialAdapters.get(i).resetLoopCount();
                }
            }
        }
    }

    /**
     * Internal listener given to every rewarded adapter. The outside listener is read at event
     * time, so one registered after init or after a setter still receives events.
     */
    private RewardedAdListener videoAdCallback = new RewardedAdListener() {

        @Override
        public void onRewardedAdShowed(RewardedAd call) {
            if (getOutVideoAdListener() != null) {
                getOutVideoAdListener().onRewardedAdShowed(call);
            }
        }

        @Override
        public void onRewardedAdCompleted(RewardedAd call) {
            if (getOutVideoAdListener() != null) {
                getOutVideoAdListener().onRewardedAdCompleted(call);
            }
        }

        @Override
        public void onRewardedAdClick(RewardedAd call) {
            if (getOutVideoAdListener() != null) {
                getOutVideoAdListener().onRewardedAdClick(call);
            }
        }

        // Forwarding happens before the loop-count reset, so the outside listener sees the close
        // while the counts are still as they were during the show.
        @Override
        public void onRewardedAdClosed(RewardedAd call) {
            if (getOutVideoAdListener() != null) {
                getOutVideoAdListener().onRewardedAdClosed(call);
            }
            resetVideoLoopCounts();
        }
    };

    /**
     * Internal listener given to every interstitial adapter; it reads the outside listener at
     * event time and forwards shown, click and close events.
     */
    private DorteTix.InterstitialAdListener interstitialAdCallback = new DorteTix.InterstitialAdListener() {
        @Override
        public void onInterstitialAdShowed(DorteTix.InterstitialAd call) {
            if (getOutInterstitialAdListener() != null) {
                getOutInterstitialAdListener().onInterstitialAdShowed(call);
            }
        }

        @Override
        public void onInterstitialAdClick(DorteTix.InterstitialAd call) {
            if (getOutInterstitialAdListener() != null) {
                getOutInterstitialAdListener().onInterstitialAdClick(call);
            }
        }

        // As with rewarded ads, forwarding comes first and the pending reset follows it.
        @Override
        public void onInterstitialAdClosed(DorteTix.InterstitialAd call) {
            if (getOutInterstitialAdListener() != null) {
                getOutInterstitialAdListener().onInterstitialAdClosed(call);
            }
            resetInterstitialLoopCounts();
        }
    };
}

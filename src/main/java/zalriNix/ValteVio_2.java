package zalriNix;

import DorteTix.AL9qYTm_retree_2;
import DorteTix.zalriNix_2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.ad.RewardedAdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ValteVio_2 {
    private static ValteVio_2 instance = null;

    private final String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

    private DorteTix.ValteVio_2 interstitialAdListener;
    private List<zalriNix_2> videoAdapters = null;
    private boolean videoResetPending = false;//reward
    private List<DorteTix.AJBW46h_retree_2> interstitialAdapters = null;
    private boolean interstitialResetPending = false;//ins
    private AL9qYTm_retree_2 videoAdListener;

    private ValteVio_2() {
        videoAdapters = new ArrayList<>();
        interstitialAdapters = new ArrayList<>();
    }

    public static ValteVio_2 gjH7eZL_retree() {
        if (instance == null) {
            instance = new ValteVio_2();
        }
        return instance;
    }

    public void init() {
        videoAdapters.clear();
        zalriNix_2 videoAdapter = new PriroLio.ValteVio_2(com.appsflyer.ad.AppHelper.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        videoAdapter.AJBW46h_retree(videoAdCallback);
        videoAdapters.add(videoAdapter);

        interstitialAdapters.clear();
        DorteTix.AJBW46h_retree_2 interstitialAdapter = new PriroLio.AJBW46h_retree_2(com.appsflyer.ad.AppHelper.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        interstitialAdapter.AJBW46h_retree(interstitialAdCallback);
        interstitialAdapters.add(interstitialAdapter);
    }

    public void AJBW46h_retree(AL9qYTm_retree_2 adListener) {
        this.videoAdListener = adListener;
    }

    public AL9qYTm_retree_2 getOutVideoAdListener() {
        return videoAdListener;
    }

    public void AJBW46h_retree(DorteTix.ValteVio_2 adListener) {
        this.interstitialAdListener = adListener;
    }

    public DorteTix.ValteVio_2 JZEUQKA_retree() {
        return this.interstitialAdListener;
    }

    public void setSdkPriority(List<Map<String, Object>> priorityMap) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        try {
            if (priorityMap == null || priorityMap.size() <= 0) {
                // empty config: fall back to a single default adapter
                videoAdapters.clear();
                zalriNix_2 defaultAdapter = new PriroLio.ValteVio_2(com.appsflyer.ad.AppHelper.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                defaultAdapter.AJBW46h_retree(videoAdCallback);
                videoAdapters.add(defaultAdapter);
            } else {
                videoAdapters.clear();
                for (int i = 0; i < priorityMap.size(); i++) {
                    Map<String, Object> map = priorityMap.get(i);
                    String adSource = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
                    int verNum = -1, firNum = -1;
                    // values that fail to parse keep -1
                    try {
                        adSource = (String) map.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                        Object objVer = map.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                        if (objVer != null) {
                            String verText = objVer.toString();
                            try {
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
                        e.printStackTrace();
                    }
                    if (TextUtils.equals(adSource, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")))
                    {
                        zalriNix_2 firstAdapter = new PriroLio.ValteVio_2(com.appsflyer.ad.AppHelper.getContext(), adSource);
                        firstAdapter.ValteVio(verNum);
                        firstAdapter.setLoopCount(firNum);
                        firstAdapter.AJBW46h_retree(videoAdCallback);
                        videoAdapters.add(firstAdapter);
                    } else if (TextUtils.equals(adSource, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                        zalriNix_2 secondAdapter = new PriroLio.zalriNix_2(com.appsflyer.ad.AppHelper.getContext(), adSource);
                        secondAdapter.ValteVio(verNum);
                        secondAdapter.setLoopCount(firNum);
                        secondAdapter.AJBW46h_retree(videoAdCallback);
                        videoAdapters.add(secondAdapter);
                    } else {
                        zalriNix_2 otherAdapter = new PriroLio.ValteVio_2(com.appsflyer.ad.AppHelper.getContext(), adSource);
                        otherAdapter.ValteVio(verNum);
                        otherAdapter.setLoopCount(firNum);
                        otherAdapter.AJBW46h_retree(videoAdCallback);
                        videoAdapters.add(otherAdapter);
                    }
                }
            }
        } catch (Exception e) {
            videoAdapters.clear();
            zalriNix_2 fallbackAdapter = new PriroLio.ValteVio_2(com.appsflyer.ad.AppHelper.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            fallbackAdapter.AJBW46h_retree(videoAdCallback);
            videoAdapters.add(fallbackAdapter);
        }

        if (isNewDay()) {
            if (videoAdapters != null && videoAdapters.size() > 0) {
                for (int i = 0; i < videoAdapters.size(); i++) {
                    videoAdapters.get(i).onNewDay();
                }
            }
        }
    }

    public void setSdkPriority(JSONArray priorityMap) {

        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        try {
            if (priorityMap == null || priorityMap.length() <= 0) {
                // empty config: fall back to a single default adapter
                videoAdapters.clear();
                zalriNix_2 defaultAdapter = new PriroLio.ValteVio_2(com.appsflyer.ad.AppHelper.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                defaultAdapter.AJBW46h_retree(videoAdCallback);
                videoAdapters.add(defaultAdapter);
            } else {
                videoAdapters.clear();
                for (int i = 0; i < priorityMap.length(); i++) {
                    JSONObject map = priorityMap.optJSONObject(i);
                    String adSource = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
                    int verNum = -1, firNum = -1;
                    // values that fail to parse keep -1
                    try {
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
                    if (TextUtils.equals(adSource, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")))
                    {
                        zalriNix_2 firstAdapter = new PriroLio.ValteVio_2(com.appsflyer.ad.AppHelper.getContext(), adSource);
                        firstAdapter.ValteVio(verNum);
                        firstAdapter.setLoopCount(firNum);
                        firstAdapter.AJBW46h_retree(videoAdCallback);
                        videoAdapters.add(firstAdapter);
                    } else if (TextUtils.equals(adSource, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                        zalriNix_2 secondAdapter = new PriroLio.zalriNix_2(com.appsflyer.ad.AppHelper.getContext(), adSource);
                        secondAdapter.ValteVio(verNum);
                        secondAdapter.setLoopCount(firNum);
                        secondAdapter.AJBW46h_retree(videoAdCallback);
                        videoAdapters.add(secondAdapter);
                    } else {
                        zalriNix_2 otherAdapter = new PriroLio.ValteVio_2(com.appsflyer.ad.AppHelper.getContext(), adSource);
                        otherAdapter.ValteVio(verNum);
                        otherAdapter.setLoopCount(firNum);
                        otherAdapter.AJBW46h_retree(videoAdCallback);
                        videoAdapters.add(otherAdapter);
                    }
                }
            }
        } catch (Exception e) {
            videoAdapters.clear();
            zalriNix_2 fallbackAdapter = new PriroLio.ValteVio_2(com.appsflyer.ad.AppHelper.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            fallbackAdapter.AJBW46h_retree(videoAdCallback);
            videoAdapters.add(fallbackAdapter);
        }

        if (isNewDay()) {
            if (videoAdapters != null && videoAdapters.size() > 0) {
                for (int i = 0; i < videoAdapters.size(); i++) {
                    videoAdapters.get(i).onNewDay();
                }
            }
        }
    }

    public void setAdsInterstitialPriority(JSONArray priorityMap) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        try {
            if (priorityMap == null || priorityMap.length() <= 0) {
                // empty config: fall back to a single default adapter
                interstitialAdapters.clear();
                DorteTix.AJBW46h_retree_2 defaultAdapter = new PriroLio.AJBW46h_retree_2(com.appsflyer.ad.AppHelper.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                defaultAdapter.AJBW46h_retree(interstitialAdCallback);
                interstitialAdapters.add(defaultAdapter);
            } else {
                interstitialAdapters.clear();
                for (int i = 0; i < priorityMap.length(); i++) {
                    JSONObject map = priorityMap.optJSONObject(i);
                    String adSource = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
                    int verNum = -1, firNum = -1;
                    // values that fail to parse keep -1
                    try {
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
                    if (TextUtils.equals(adSource, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                        DorteTix.AJBW46h_retree_2 firstAdapter = new PriroLio.AJBW46h_retree_2(com.appsflyer.ad.AppHelper.getContext(), adSource);
                        firstAdapter.ValteVio(verNum);
                        firstAdapter.setLoopCount(firNum);
                        firstAdapter.AJBW46h_retree(interstitialAdCallback);
                        interstitialAdapters.add(firstAdapter);
                    } else if (TextUtils.equals(adSource, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                        DorteTix.AJBW46h_retree_2 secondAdapter = new PriroLio.bj44e32_retree_2(com.appsflyer.ad.AppHelper.getContext(), adSource);
                        secondAdapter.ValteVio(verNum);
                        secondAdapter.setLoopCount(firNum);
                        secondAdapter.AJBW46h_retree(interstitialAdCallback);
                        interstitialAdapters.add(secondAdapter);
                    } else {
                        DorteTix.AJBW46h_retree_2 otherAdapter = new PriroLio.AJBW46h_retree_2(com.appsflyer.ad.AppHelper.getContext(), adSource);
                        otherAdapter.ValteVio(verNum);
                        otherAdapter.setLoopCount(firNum);
                        otherAdapter.AJBW46h_retree(interstitialAdCallback);
                        interstitialAdapters.add(otherAdapter);
                    }
                }
            }
        } catch (Exception e) {
            interstitialAdapters.clear();
            DorteTix.AJBW46h_retree_2 fallbackAdapter = new PriroLio.AJBW46h_retree_2(com.appsflyer.ad.AppHelper.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            fallbackAdapter.AJBW46h_retree(interstitialAdCallback);
            interstitialAdapters.add(fallbackAdapter);
        }

        if (isNewDay()) {
            if (interstitialAdapters != null && interstitialAdapters.size() > 0) {
                for (int i = 0; i < interstitialAdapters.size(); i++) {
                    interstitialAdapters.get(i).onNewDay();
                }
            }
        }
    }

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
        return com.appsflyer.ad.AppHelper.getIsNewDay();
    }

    private void showFirstReadyVideo(Activity activity, String tag) {
        boolean isShowAd = false;
        if (videoAdapters != null && videoAdapters.size() > 0) {
            for (int i = 0; i < videoAdapters.size(); i++) {
                zalriNix_2 vAdapter = videoAdapters.get(i);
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

    public void showRewardedVideo(Activity activity, String tag) {
        if (videoAdapters != null && videoAdapters.size() > 0) {
            boolean isShowAd = false;
            boolean isAllLessThanTime = false;
            int totalSDKsize = videoAdapters.size();
            if (totalSDKsize == 1) {
                zalriNix_2 vAdapter = videoAdapters.get(0);
                if (vAdapter.isVideoReady()) {
                    vAdapter.showVideoAd(activity, tag);
                    isShowAd = true;
                }
                isAllLessThanTime = true;
            } else {
                for (int i = 0; i < totalSDKsize; i++) {
                    zalriNix_2 vAdapter = videoAdapters.get(i);
                    if (vAdapter.canShowAd()) {
                        if (vAdapter.isInLimitedLastTimes() && (i == (totalSDKsize - 1))) {
                            isAllLessThanTime = true;
                        }
                        vAdapter.showVideoAd(activity, tag);
                        isShowAd = true;
                        break;
                    } else {
                        if (!vAdapter.isLimited() || (i == (totalSDKsize - 1))) {
                            isAllLessThanTime = true;
                        }
                    }
                }
            }
            if (!isShowAd) {
                showFirstReadyVideo(activity, tag);
            }
            videoResetPending = false;
            if (isAllLessThanTime) {
                videoResetPending = true;
                for (int i = 0; i < videoAdapters.size(); i++) {
                    videoAdapters.get(i).resetLoopCount();
                }
            }
        } else {
            RewardedAdManager.getInstance().showRewardedVideo(activity, tag);
        }
    }

    public void showInterstitialAd(Activity activity, String tag) {
        if (interstitialAdapters != null && interstitialAdapters.size() > 0) {
            boolean isShowAd = false;
            boolean isAllLessThanTime = false;
            int totalSDKsize = interstitialAdapters.size();
            if (totalSDKsize == 1) {
                DorteTix.AJBW46h_retree_2 vAdapter = interstitialAdapters.get(0);
                if (vAdapter.isAdReady()) {
                    vAdapter.showAd(activity, tag);
                    isShowAd = true;
                }
                isAllLessThanTime = true;
            } else {
                for (int i = 0; i < totalSDKsize; i++) {
                    DorteTix.AJBW46h_retree_2 sAdapter = interstitialAdapters.get(i);
                    if (sAdapter.canShowAd()) {
                        if (sAdapter.isInLimitedLastTimes() && (i == (totalSDKsize - 1))) {
                            isAllLessThanTime = true;
                        }
                        sAdapter.showAd(activity, tag);
                        isShowAd = true;
                        break;
                    } else {
                        if (!sAdapter.isLimited() || (i == (totalSDKsize - 1))) {
                            isAllLessThanTime = true;
                        }
                    }
                }
            }
            if (!isShowAd) {
                showFirstReadyInterstitial(activity, tag);
            }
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

    private void showFirstReadyInterstitial(Activity activity, String tag) {
        boolean isShowAd = false;
        if (interstitialAdapters != null && interstitialAdapters.size() > 0) {
            for (int i = 0; i < interstitialAdapters.size(); i++) {
                DorteTix.AJBW46h_retree_2 sAdapter = interstitialAdapters.get(i);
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

    private void resetVideoLoopCounts() {
        if (videoResetPending) {
            if (videoAdapters != null && videoAdapters.size() > 0) {
                for (int i = 0; i < videoAdapters.size(); i++) {
                    videoAdapters.get(i).resetLoopCount();
                }
            }
        }
    }
    private void resetInterstitialLoopCounts() {
        if (interstitialResetPending) {
            if (interstitialAdapters != null && interstitialAdapters.size() > 0) {
                for (int i = 0; i < interstitialAdapters.size(); i++) {
                    interstitialAdapters.get(i).resetLoopCount();
                }
            }
        }
    }

    private AL9qYTm_retree_2 videoAdCallback = new AL9qYTm_retree_2() {

        @Override
        public void onRewardedAdShowed(zalriNix_2 call) {
            if (getOutVideoAdListener() != null) {
                getOutVideoAdListener().onRewardedAdShowed(call);
            }
        }

        @Override
        public void onRewardedAdCompleted(zalriNix_2 call) {
            if (getOutVideoAdListener() != null) {
                getOutVideoAdListener().onRewardedAdCompleted(call);
            }
        }

        @Override
        public void onRewardedAdClick(zalriNix_2 call) {
            if (getOutVideoAdListener() != null) {
                getOutVideoAdListener().onRewardedAdClick(call);
            }
        }

        @Override
        public void onRewardedAdClosed(zalriNix_2 call) {
            if (getOutVideoAdListener() != null) {
                getOutVideoAdListener().onRewardedAdClosed(call);
            }
            resetVideoLoopCounts();
        }
    };

    private DorteTix.ValteVio_2 interstitialAdCallback = new DorteTix.ValteVio_2() {
        @Override
        public void onInterstitialAdShowed(DorteTix.AJBW46h_retree_2 call) {
            if (JZEUQKA_retree() != null) {
                JZEUQKA_retree().onInterstitialAdShowed(call);
            }
        }

        @Override
        public void onInterstitialAdClick(DorteTix.AJBW46h_retree_2 call) {
            if (JZEUQKA_retree() != null) {
                JZEUQKA_retree().onInterstitialAdClick(call);
            }
        }

        @Override
        public void onInterstitialAdClosed(DorteTix.AJBW46h_retree_2 call) {
            if (JZEUQKA_retree() != null) {
                JZEUQKA_retree().onInterstitialAdClosed(call);
            }
            resetInterstitialLoopCounts();
        }
    };
}

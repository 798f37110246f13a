/*
 * Decides whether one ad may be shown by combining a minimum gap since the last show with a daily
 * cap on shows. The count is stored per ad id through CommonUtils under keyPrefix plus the id. It
 * is loaded in the constructor and written back on every change. The last show time lives only in
 * memory, so a new instance does not enforce the gap until its first addShowCount. Callers set the
 * limits, call canShowAd before a show and addShowCount after it; onNewDay resets the count.
 */
package CydeLor;

import android.content.Context;
import android.util.Log;

import lanveFen.CommonUtils;

public class AdShowLimiter {

    private static String keyPrefix = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");

    private final String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

    private Context context;

    /**
     * Any value of zero or less, including the default -1, turns the daily cap off.
     */
    private int dailyMax = -1;

    /**
     * Measured in seconds and compared in milliseconds in isLimited; zero or less turns the gap
     * check off.
     */
    private long timeInterval = -1;

    private int showCount = 0;

    private long lastShowTime = 0;

    private String adId = "";

    public AdShowLimiter(Context context, String adId) {
        this.context = context;
        this.adId = adId;
        showCount = CommonUtils.getByKey(context, buildKey(), 0);
    }

    private String buildKey() {
        return keyPrefix + adId;
    }

    private void saveShowCount() {
        CommonUtils.putAndCommitKey(context, buildKey(), showCount);
    }

    private boolean isLimited() {
        boolean isLimited = false;
        boolean isTimeLimited = false;
        boolean isCountLimited = false;
        long curTimeMillis = System.currentTimeMillis();
        if (timeInterval > 0) {
            // Example: an interval of 30 and a last show 20000 ms ago gives 20000 <= 30000, so the
            // ad is limited. With lastShowTime still 0 the difference is huge, so the first show
            // passes.
            if (curTimeMillis - lastShowTime <= timeInterval * 1000) {
                isTimeLimited = true;
            }
        }
        if (dailyMax > 0) {
            if (showCount >= dailyMax) {
                isCountLimited = true;
            }
        }
        // Either limit alone is enough to block the show.
        isLimited = isTimeLimited || isCountLimited;
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[] {}, "") + adId + AJBW46h_retree.StringDecoder.decode(new byte[] {}, "") + isLimited + AJBW46h_retree.StringDecoder.decode(new byte[] {}, "") + (curTimeMillis - lastShowTime) + AJBW46h_retree.StringDecoder.decode(new byte[] {}, "") + timeInterval + AJBW46h_retree.StringDecoder.decode(new byte[] {}, "") + showCount + AJBW46h_retree.StringDecoder.decode(new byte[] {}, "") + dailyMax);
        return isLimited;
    }

    public void onNewDay() {
        showCount = 0;
        saveShowCount();
    }

    public void setConfigDailyMax(int value) {
        dailyMax = value;
    }

    public void setConfigTimeInterval(int value) {
        timeInterval = value;
    }

    /**
     * Each show raises the count, stamps the time and saves the count at once, so the count
     * survives a restart.
     */
    public void addShowCount() {
        showCount += 1;
        lastShowTime = System.currentTimeMillis();
        saveShowCount();
    }

    public boolean canShowAd() {
        return !isLimited();
    }
}

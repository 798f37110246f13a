/*
 * Tracks how often an ad has been shown and decides whether it may be shown again. The day count
 * is read from storage under the subclass's key in the constructor and written back after each
 * show and on a new day, while the loop count lives only in memory. isLimited compares both counts
 * with their limits, where a limit of zero or less means no limit. addShowCount records a show,
 * and onNewDay and resetLoopCount clear the counts.
 */
package DorteTix;

import android.content.Context;
import android.util.Log;

public abstract class BaseAd {

    private final String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

    /**
     * The default of -1 means no limit; any value of zero or less turns that check off.
     */
    private int dayLimit = -1;
    private int loopLimit = -1;

    /**
     * Not stored, so it starts at 0 for each new instance.
     */
    private int loopShowCount = 0;
    private int dayShowCount = 0;

    private Context context;

    protected String sdk = "";
    private String network = "";
    private String placementId = "";

    private String adType = "";

    /**
     * Called from the constructor after sdk is assigned, so an override may use sdk and static
     * state but not its own instance fields, which are not yet set.
     */
    abstract String getStorageKey();

    private boolean needResetLoopCountAfterShow = false;

    public BaseAd(Context context, String sdk) {
        this.context = context;
        this.sdk = sdk;
        // Restores the persisted day count, defaulting to 0.
        this.dayShowCount = lanveFen.CommonUtils.getByKey(context, getStorageKey(), 0);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getSdk() {
        return sdk;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getNetwork() {
        return this.network;
    }


    protected void setAdType(String adType) {
        this.adType = adType;
    }

    /**
     * Only the day count is persisted.
     */
    private void saveShowCounts() {
        lanveFen.CommonUtils.putAndCommitKey(context, getStorageKey(), dayShowCount);
    }

    public boolean isLimited() {

        // With dayLimit 3 and dayShowCount 3 the ad is limited; with loopLimit 0 the loop check is
        // skipped.
        boolean isLimitedByLoop = (loopLimit > 0 && loopShowCount >= loopLimit);
        boolean isLimitedByDay = (dayLimit > 0 && dayShowCount >= dayLimit);

        boolean isLimited = isLimitedByLoop
                || isLimitedByDay;


        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + adType
                + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + sdk
                + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + isLimited
                + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + loopShowCount
                + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + loopLimit
                + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + dayShowCount
                + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + dayLimit);
        return isLimited;
    }

    // True when at most one more show is left before a limit is reached
    public boolean isInLimitedLastTimes() {
        // With loopLimit 4 and loopShowCount 3 this is already true.
        boolean isLimitedByLoop = (loopLimit > 0 && loopShowCount >= loopLimit - 1);
        boolean isLimitedByDay = (dayLimit > 0 && dayShowCount >= dayLimit - 1);

        boolean isLimited = isLimitedByLoop
                || isLimitedByDay;


        Log.v(TAG, sdk + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + isLimited);
        return isLimited;
    }


    /**
     * Clears both counts and persists the zeroed day count.
     */
    public void onNewDay() {
        loopShowCount = 0;
        dayShowCount = 0;
        saveShowCounts();
    }

    public void resetLoopCount() {
        loopShowCount = 0;
    }

    public void setDayLimit(int dayLimit) {
        this.dayLimit = dayLimit;
    }

    /**
     * Sets the loop limit, not the count.
     */
    public void setLoopCount(int loopCount) {
        this.loopLimit = loopCount;
    }

    public void setNeedResetLoopCountAfterShow(boolean needResetLoopCountAfterShow) {
        this.needResetLoopCountAfterShow = needResetLoopCountAfterShow;
    }

    /**
     * If the reset flag is set, this show's loop increment is undone back to 0 and the flag
     * cleared, so only one show triggers it. The day count still advances and is saved.
     */
    protected void addShowCount() {
        loopShowCount++;
        dayShowCount++;

        if (needResetLoopCountAfterShow) {
            resetLoopCount();
            needResetLoopCountAfterShow = false;
        }
        saveShowCounts();
    }

}

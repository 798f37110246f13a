/*
 * Drives reconnection of the BinarySession from events posted on the XDru4lo_retree bus. A failed
 * session state schedules a retry on a main-thread handler, and the wait doubles from 1 second up
 * to 60. A successful state resets that backoff. Every connect attempt goes through tryConnect,
 * which needs the app in the foreground and a network up. A nonzero delaySeconds, set by
 * scheduleDelayedReconnect, blocks both retries and connects until its own runnable fires and
 * clears it.
 */
package IxveLia;

import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppHolder;

import obsaRel.AdTracker;

public class ReconnectManager implements XDru4lo_retree.EventListener {

    private static ReconnectManager instance;
    /**
     * Bound to the main looper, so both runnables below run on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private int lastNetworkType;
    private boolean retryPending = false;
    private int failureCount = 0;
    /**
     * Backoff step: failures one to six wait 1, 2, 4, 8, 16 and 32 seconds; the seventh would give
     * 64, which is capped at 60, and later failures stay at 60.
     */
    private int retryIntervalSeconds = 1; // seconds for retrying
    private boolean networkReady;
    /**
     * Nonzero while a delayed reconnect is pending; hasPendingDelay reads it to suppress both
     * tryConnect and scheduleRetry.
     */
    private int delaySeconds;

    public static ReconnectManager getInstance() {
        if (instance == null) {
            instance = new ReconnectManager();
        }
        return instance;
    }

    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            tryConnect();
        }
    };

    /**
     * The delay is cleared before tryConnect, because tryConnect returns early while delaySeconds
     * is nonzero.
     */
    Runnable delayedReconnectRunnable = new Runnable() {
        @Override
        public void run() {
            delaySeconds = 0;
            reset();
            tryConnect();
        }
    };

    public void init() {
        XDru4lo_retree.EventBus.getInstance().register(this, XDru4lo_retree.Event.uHAScuK_retree);
        XDru4lo_retree.EventBus.getInstance().register(this, XDru4lo_retree.Event.blFaH9G_retree);
        XDru4lo_retree.EventBus.getInstance().register(this, XDru4lo_retree.Event.gzEAh9O_retree);
        XDru4lo_retree.EventBus.getInstance().register(this, XDru4lo_retree.Event.ZGIBBJc_retree);
        // Snapshots the network state so that onNetworkChanged can tell a real change from a
        // repeated notification.
        this.networkReady = lanveFen.DeviceUtils.isNetworkConnected(AppHolder.getContext());
        this.lastNetworkType = lanveFen.DeviceUtils.getActiveNetworkType(AppHolder.getContext());
        reset();
    }

    /**
     * Drops any queued backoff retry and returns the interval to 1 second; delaySeconds is left
     * alone, so a pending delayed reconnect still blocks connects.
     */
    public void reset() {
        mHandler.removeCallbacks(mRunnable);
        retryPending = false;
        failureCount = 0;
        retryIntervalSeconds = 1;
    }

    @Override
    public void onEvent(XDru4lo_retree.Event action, Object data) {
        switch (action) {
            case blFaH9G_retree:
                // The payload type depends on the event: state events carry a BinarySession.State
                // and network events a Boolean, and a mismatched payload throws
                // ClassCastException.
                handleState((BinarySession.State) data);
                break;
            case uHAScuK_retree:
                onNetworkChanged((Boolean) data);
                break;
            case gzEAh9O_retree:
                reconnectIfDisconnected();
                break;
            case ZGIBBJc_retree:
                onReserved();
                break;
        }
    }

    private void reconnectIfDisconnected() {
        if (!BinarySession.getInstance().isLoggedIn()) {
            tryConnect();
        }
    }

    private void handleState(BinarySession.State state) {
        switch (state) {

            // This state also skips retries in scheduleRetry; here it clears both the backoff and
            // the pending-delay flag.
            case IaQSOO8_retree:
                reset();
                delaySeconds = 0;
                break;
            case dPrZNCO_retree:
                // The tracker is turned off only when the experiment switch asks for it, and this
                // happens before the retry is scheduled.
                if (galsafen.ExperimentSwitch.getInstance().stopsTrackerOnDisconnect()) {
                    AdTracker.setEnabled(false);
                }
                scheduleRetry();
                break;
        }

    }

    private void scheduleRetry() {
        if (hasPendingDelay()) {
            return;
        }
        final BinarySession.State state = BinarySession.getInstance().getState();
        // No retry is queued for these three states; every other state counts as one more failure.
        switch (state) {
            case zvdPdU9_retree:
            case pMxQ86W_retree:
            case IaQSOO8_retree:
                break;

            default:
                failureCount++;
                if (failureCount > 1) {
                    retryIntervalSeconds *= 2;
                    if (retryIntervalSeconds > 60) {
                        retryIntervalSeconds = 60;
                    }
                }
                // Removing first keeps at most one retry queued, so repeated failure states don't
                // stack attempts.
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, retryIntervalSeconds * 1000);
        }
    }

    private void tryConnect() {
        if (hasPendingDelay()) {
            return;
        }
        // Without foreground and a live network the call is simply dropped, and a later network or
        // state event has to trigger the next try.
        if (AppHolder.isForeground && lanveFen.DeviceUtils.isNetworkConnected(AppHolder.getContext())) {
            // Cancels the queued retry so that a direct connect and the backoff runnable don't
            // both call connect.
            mHandler.removeCallbacks(mRunnable);
            BinarySession.getInstance().connect();
        }
    }

    private void onNetworkChanged(boolean networkReady) {
        final int networkType = lanveFen.DeviceUtils.getActiveNetworkType(AppHolder.getContext());
        // Reconnects only when the network is up and something differs: it has just come up, its
        // type has switched, or the session is disconnected anyway.
        if (networkReady &&
                (networkReady != this.networkReady || networkType != this.lastNetworkType || BinarySession.getInstance().isDisconnected())) {
            reset();
            tryConnect();
        }
        // The snapshot is updated even when no reconnect happens, so the next event is compared
        // with this one.
        this.networkReady = networkReady;
        lastNetworkType = lanveFen.DeviceUtils.getActiveNetworkType(AppHolder.getContext());
    }

    private void onReserved() {

    }

    /**
     * The delay is in seconds, and a new call replaces any earlier pending one. With 0 the
     * runnable is posted at once and nothing is blocked in the meantime.
     */
    public void scheduleDelayedReconnect(int afSeconds) {
        this.delaySeconds = afSeconds;
        mHandler.removeCallbacks(delayedReconnectRunnable);
        mHandler.postDelayed(delayedReconnectRunnable, delaySeconds * 1000);
    }

    boolean hasPendingDelay() {
        return delaySeconds != 0;
    }

    public void retryIfNetworkReady() {
        // Uses the cached flag from the last network event or from init, not a fresh query.
        if (networkReady) {
            reset();
            tryConnect();
        }
    }


}

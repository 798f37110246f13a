/*
 * Keeps one shared instance that listens on Zg6ghIr_retree.EventBus for network, session-state and
 * two other events, and drives JsonSession.connect() attempts from timers on the main-thread
 * Handler. A session entering rMqUs8L_retree schedules a retry with a doubling interval, while
 * QM3AYCg_retree resets the backoff and clears any delay. setDelay suspends both retrying and
 * connecting until delayRunnable fires, clears the delay, resets and connects. init must run
 * first, since it registers the listener and records the starting network state that
 * onNetworkChanged compares against.
 */
package JalnoLia;

import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppHolder;

import obsaRel.AdTracker;

public class ReconnectManager implements Zg6ghIr_retree.EventListener {
    private static ReconnectManager instance;
    /**
     * Both runnables are posted to this main-looper Handler, so retries and delay expiry always
     * run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean retryPending = false;
    private int retryCount = 0;
    /**
     * Seconds until the next retry; reset puts it back to 1 and scheduleRetry doubles it from the
     * second attempt on.
     */
    private int retryIntervalSeconds = 1;
    /**
     * Any nonzero value suspends connecting (see isDelayed); it is cleared by delayRunnable or by
     * the QM3AYCg_retree session state.
     */
    private int delaySeconds;
    /**
     * Last seen availability and network type, kept so onNetworkChanged can tell a real change
     * from a repeated event.
     */
    private boolean networkAvailable;
    private int networkType;

    public static ReconnectManager getInstance() {
        if (instance == null) {
            instance = new ReconnectManager();
        }
        return instance;
    }

    public void init() {
        Zg6ghIr_retree.EventBus.getInstance().register(this,
                Zg6ghIr_retree.Event.jVfmUuJ_retree);
        Zg6ghIr_retree.EventBus.getInstance().register(this,
                Zg6ghIr_retree.Event.OCxm8L6_retree);
        Zg6ghIr_retree.EventBus.getInstance().register(this,
                Zg6ghIr_retree.Event.Zd7vb5n_retree);
        Zg6ghIr_retree.EventBus.getInstance().register(this,
                Zg6ghIr_retree.Event.sSKtjFQ_retree);
        // Baseline snapshot so the first network event has something to compare with.
        this.networkAvailable = lanveFen.DeviceUtils.isNetworkConnected(AppHolder.getContext());
        this.networkType = lanveFen.DeviceUtils.getActiveNetworkType(AppHolder.getContext());
        reset();
    }

    public void reset() {
        // The pending retry is cancelled first, so an old backoff timer cannot fire after the
        // counters are zeroed.
        handler.removeCallbacks(reconnectRunnable);
        this.retryPending = false;
        this.retryCount = 0;
        this.retryIntervalSeconds = 1;
    }

    @Override
    public void onEvent(Zg6ghIr_retree.Event event, Object data) {
        switch (event) {
            case OCxm8L6_retree:
                // The payload is cast to the type each event carries, so a poster sending another
                // type would cause a ClassCastException here.
                handleSessionEvent((JsonSession.State) data);
                return;
            case jVfmUuJ_retree:
                onNetworkChanged((Boolean) data);
                return;
            case Zd7vb5n_retree:
                reconnectIfNotConnected();
                return;
            case sSKtjFQ_retree:
                onEmpty();
                return;
            default:
                return;
        }
    }

    private void reconnectIfNotConnected() {
        if (!JsonSession.getInstance().isLoggedIn()) {
            tryConnect();
        }
    }

    private void onEmpty() {
    }

    private void handleSessionEvent(JsonSession.State state) {
        switch (state) {
            case QM3AYCg_retree:
                reset();
                this.delaySeconds = 0;
                return;
            case rMqUs8L_retree:
                // When the experiment switch is on, AdTracker is disabled before the retry is
                // scheduled.
                if (galsafen.ExperimentSwitch.getInstance().stopsTrackerOnDisconnect()) {
                    AdTracker.setEnabled(false);
                }
                scheduleRetry();
                return;
            default:
                return;
        }
    }

    private void scheduleRetry() {
        // No retry is queued while a delay is active, because delayRunnable reconnects when the
        // delay ends.
        if (!isDelayed()) {
            JsonSession.State state = JsonSession.getInstance().getState();
            switch (state) {
                case QM3AYCg_retree:
                case HfZCipE_retree:
                case cJrrqPZ_retree:
                    return;
                default:
                    // Exponential backoff, capped at 60 seconds
                    this.retryCount++;
                    // From the second retry the interval doubles: 1, 2, 4, 8, 16, 32 s, then 64 is
                    // capped to 60 s for the seventh and every later retry.
                    if (this.retryCount > 1) {
                        this.retryIntervalSeconds = this.retryIntervalSeconds * 2;
                        if (this.retryIntervalSeconds > 60) {
                            this.retryIntervalSeconds = 60;
                        }
                    }
                    // Removing before posting keeps at most one retry pending.
                    handler.removeCallbacks(this.reconnectRunnable);
                    handler.postDelayed(this.reconnectRunnable, this.retryIntervalSeconds * 1000);
                    return;
            }
        }
    }

    private void tryConnect() {
        if (!isDelayed()) {
            // Without the foreground flag or connectivity nothing happens and no retry is queued
            // here, so the next attempt waits for a later event.
            if (AppHolder.isForeground && lanveFen.DeviceUtils.isNetworkConnected(AppHolder.getContext())) {
                handler.removeCallbacks(this.reconnectRunnable);
                JsonSession.getInstance().connect();
            }
        }
    }

    private void onNetworkChanged(boolean available) {
        boolean isNetworkTypeChanged;
        int networkType = lanveFen.DeviceUtils.getActiveNetworkType(AppHolder.getContext());
        if (networkType != this.networkType) {
            isNetworkTypeChanged = true;
        } else {
            isNetworkTypeChanged = false;
        }
        // Reconnects only while the network is available and it has just become available, the
        // network type changed, or the session is disconnected; for example, a switch from Wi-Fi
        // to mobile with availability true both times still reconnects because of the type change.
        if (available && (available != this.networkAvailable || isNetworkTypeChanged || JsonSession.getInstance().isDisconnected())) {
            reset();
            tryConnect();
        }
        // The baseline is updated whether or not a reconnect was attempted.
        this.networkAvailable = available;
        this.networkType = lanveFen.DeviceUtils.getActiveNetworkType(AppHolder.getContext());
    }

    Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            tryConnect();
        }
    };

    /**
     * Each call restarts the timer; for example, setDelay(5) makes delayRunnable fire after 5000
     * ms.
     */
    public void setDelay(int delaySeconds) {
        this.delaySeconds = delaySeconds;
        handler.removeCallbacks(this.delayRunnable);
        handler.postDelayed(this.delayRunnable, this.delaySeconds * 1000);
    }

    boolean isDelayed() {
        return this.delaySeconds != 0;
    }

    Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            // The delay is cleared first so the isDelayed check inside tryConnect passes.
            ReconnectManager.this.delaySeconds = 0;
            reset();
            tryConnect();
        }
    };


    public void onNetworkReady() {
        // Only reconnects if the last known state says the network is available.
        if (this.networkAvailable) {
            reset();
            tryConnect();
        }
    }
}

/*
 * Connects to the Google Play install referrer service, and on a successful read stores the
 * referrer, sends it to AdTracker, logs selected query parameters through AnalyticsHelper and
 * passes it to the registered ReferrerCallback. Each disconnect of the service triggers another
 * init, immediately for the first 100 and then every three minutes, until a referrer is handled or
 * 120 attempts are reached. The retry state is static and shared by the single instance.
 * processStoredReferrer resends a referrer saved by an earlier run.
 */
package syriRo;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.appsflyer.AppHolder;

import obsaRel.AdTracker;

import lanveFen.AnalyticsHelper;
import lanveFen.CommonUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the Google Play install referrer, stores it and reports it.
 */
public class ReferrerManager {

    public static String TAG = "";

    static {
        TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    }

    private InstallReferrerClient referrerClient;

    private ReferrerCallback callback;

    /**
     * Set only after a non-empty referrer is handled, and checked by the disconnect handler so
     * that later disconnects stop scheduling reconnects.
     */
    private static boolean installReferrerHandled = false;

    /**
     * Counts disconnects across all init calls: counts 1 to 100 reconnect at once, 101 to 119
     * reconnect after a delay, and reaching 120 stops retrying.
     */
    private static int retryCount = 0;
    private static final Handler handler = new Handler();

    /**
     * Kept in a field so that the same delayed task can be cancelled with removeCallbacks when
     * retrying ends.
     */
    private Runnable runnable = null;


    private ReferrerManager() {
    }

    public static ReferrerManager getInstance() {
        return ReferrerManager.Holder.INSTANCE;
    }

    /**
     * The nested holder class is loaded only on the first getInstance call, so the instance is
     * created lazily and exactly once.
     */
    private static class Holder {
        private static final ReferrerManager INSTANCE = new ReferrerManager();
    }

    public void init(final Context context) {
        // A restricted context gets no connection, so neither the referrer nor any retry happens.
        if (context.isRestricted()) {
            return;
        }

        referrerClient = InstallReferrerClient.newBuilder(context.getApplicationContext()).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {

            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                        try {
                            ReferrerDetails referrerDetails = referrerClient.getInstallReferrer();
                            long referrerClickTime = referrerDetails.getInstallBeginTimestampSeconds();
                            // The referrer is used only if either the install-begin or the click
                            // timestamp is positive.
                            if (referrerClickTime > 0 || referrerDetails.getReferrerClickTimestampSeconds() > 0) {
                                String installReferrer = referrerDetails.getInstallReferrer();
                                Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + installReferrer);
                                if (!TextUtils.isEmpty(installReferrer)) {
                                    handleReferrer(context.getApplicationContext(), installReferrer);
                                    // Set after handleReferrer returns, so an empty referrer
                                    // leaves the flag false and disconnects keep retrying.
                                    installReferrerHandled = true;
                                }
                            }
                        } catch (Exception e) {
                            // A failed read, such as a remote exception, is only printed, leaving
                            // installReferrerHandled false.
                            e.printStackTrace();
                        }
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                        break;
                }

                // Runs after every response code, including ones the switch does not list, so the
                // connection is closed even when nothing is read. Only a service disconnect leads
                // to a retry.
                if (referrerClient != null) {
                    referrerClient.endConnection();
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                if (referrerClient != null) {
                    referrerClient.endConnection();
                }

                // Reconnect right away up to 100 times, then retry every 3 minutes until 120 attempts
                if (!installReferrerHandled && retryCount < 100) {
                    retryCount++;
                    init(context.getApplicationContext());
                } else if (!installReferrerHandled) {
                    retryCount++;

                    if (retryCount >= 120) {
                        if (runnable != null) {
                            handler.removeCallbacks(runnable);
                            runnable = null;
                        }
                        return;
                    }

                    if (runnable == null) {
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                init(context.getApplicationContext());
                            }
                        };
                    }
                    // Example: on the 101st disconnect retryCount becomes 101, which is below 120,
                    // so init runs again after 180000 ms (three minutes).
                    handler.postDelayed(runnable, 180000);
                }
            }
        });
    }

    /**
     * Only one callback is held, and a later call replaces it. It must be set before the referrer
     * is handled, or onReferrer is not called for that read.
     */
    public void setCallback(ReferrerCallback callback) {
        this.callback = callback;
    }

    /**
     * @return the stored install referrer, or an empty string
     */
    public String getInstallReferrer() {
        // Reads the value that handleReferrer saves with putAndCommitKey, returning an empty
        // string when nothing has been stored yet.
        return CommonUtils.getByKey(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
    }

    /**
     * Sends the stored referrer to AdTracker again without reconnecting, and does nothing if none
     * is stored.
     */
    public void processStoredReferrer() {
        String referrer = getInstallReferrer();
        if (!TextUtils.isEmpty(referrer)) {
            trackReferrer(referrer);
        }
    }

    private void trackReferrer(String referrer) {
        try {
            AdTracker.sendEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), referrer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleReferrer(Context context, String referrer) {
        try {
            // Parameter parsing is isolated so that an exception there cannot stop the tracking,
            // storing and callback steps that follow.
            extractParams(context, referrer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackReferrer(referrer);

        // The referrer is stored before the callback runs, so the callback can already read it
        // through getInstallReferrer.
        CommonUtils.putAndCommitKey(context, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), referrer);
        if (callback != null) {
            callback.onReferrer(referrer);
        }
    }

    /**
     * Parses selected query parameters out of the referrer and reports them.
     */
    private void extractParams(Context context, String referrer) {
        // The referrer is appended after a prefix and the package name, and the result is parsed
        // as a Uri so that addParam can look up its query parameters.
        Uri uri = Uri.parse(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + context.getPackageName() + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + referrer);

        List<String> keys = Arrays.asList(
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")
        );


        // LinkedHashMap keeps the keys in list order for both the log lines and the logged event.
        // Keys that are absent or empty are left out.
        Map<String, String> params = new LinkedHashMap<>();
        for (String key : keys) {
            addParam(uri, key, params);
        }

        for (Map.Entry<String, String> entry : params.entrySet()) {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + entry.getKey() + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + entry.getValue());
        }
        AnalyticsHelper.logEvent(context, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), params);
    }

    private void addParam(Uri uri, String key, Map<String, String> params) {
        // If a key appears more than once, getQueryParameter returns only its first value.
        String value = uri.getQueryParameter(key);
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

}

package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Play's Install Referrer library (com.android.installreferrer:installreferrer), which binds to
 * the Play Store app's referrer service. There is no Play Store here: the service answers SERVICE_UNAVAILABLE until a
 * run or test gives it the referrer Play would hold ({@link #playReferrer}). Like the real client, startConnection
 * answers on the main thread; each client is kept in {@link #clients} with its listener, and {@link #disconnect()}
 * drops a client's connection as Play does when its service dies.
 */
public class InstallReferrerClient {

    /** The response codes of the real library. */
    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
    }

    /** What the Play Store's referrer service holds for this app; null: no Play Store (SERVICE_UNAVAILABLE). */
    public static volatile ReferrerDetails playReferrer;
    /** Every client built, in order. */
    public static final List<InstallReferrerClient> clients = Collections.synchronizedList(new ArrayList<>());

    public final Context context;
    public InstallReferrerStateListener listener;
    public boolean connected;
    public boolean ended;

    private InstallReferrerClient(Context context) {
        this.context = context;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            InstallReferrerClient client = new InstallReferrerClient(context);
            clients.add(client);
            return client;
        }
    }

    public void startConnection(final InstallReferrerStateListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ended) {
                    return;
                }
                connected = playReferrer != null;
                listener.onInstallReferrerSetupFinished(connected
                        ? InstallReferrerResponse.OK : InstallReferrerResponse.SERVICE_UNAVAILABLE);
            }
        });
    }

    public ReferrerDetails getInstallReferrer() {
        if (!connected || ended) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        return playReferrer;
    }

    public void endConnection() {
        ended = true;
        connected = false;
    }

    /** The Play Store's referrer service drops this client's connection: a client not yet ended is told. */
    public void disconnect() {
        if (!ended && listener != null) {
            connected = false;
            listener.onInstallReferrerServiceDisconnected();
        }
    }
}

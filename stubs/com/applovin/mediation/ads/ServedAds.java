// Part of the AppLovin MAX stand-in (not an AppLovin class): what the stand-in network serves. A run or a test sets
// the revenue each served ad pays (none by default) and may make loads fail; every ad object made is kept in order.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ServedAds {
    /** Revenue each ad shown from now on pays (null: it pays none). */
    public static volatile Double revenue = null;
    /** When set, loads fail with this error. */
    public static volatile MaxError loadError = null;
    public static volatile String network = "AppLovin";
    /** Every MaxAdView, MaxInterstitialAd and MaxRewardedAd made, in order. */
    public static final List<Object> made = new CopyOnWriteArrayList<>();

    private ServedAds() {
    }

    /** The last ad object of the given kind made, or null. */
    public static <T> T last(Class<T> kind) {
        for (int i = made.size() - 1; i >= 0; i--) {
            if (kind.isInstance(made.get(i))) {
                return kind.cast(made.get(i));
            }
        }
        return null;
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    static MaxAd serve(String adUnitId, MaxAdFormat format, String placement) {
        return new Served(adUnitId, format, placement, revenue, network);
    }

    static boolean pays(MaxAd ad) {
        return ((Served) ad).paid != null;
    }

    private static final class Served implements MaxAd {
        private final String adUnitId;
        private final MaxAdFormat format;
        private final String placement;
        private final Double paid;
        private final String networkName;

        Served(String adUnitId, MaxAdFormat format, String placement, Double paid, String networkName) {
            this.adUnitId = adUnitId;
            this.format = format;
            this.placement = placement;
            this.paid = paid;
            this.networkName = networkName;
        }

        @Override
        public MaxAdFormat getFormat() {
            return format;
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public String getNetworkName() {
            return networkName;
        }

        @Override
        public String getNetworkPlacement() {
            return adUnitId;
        }

        @Override
        public String getPlacement() {
            return placement;
        }

        @Override
        public double getRevenue() {
            return paid == null ? 0 : paid;
        }
    }
}

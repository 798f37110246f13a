package com.appsflyer.ad;

/** Receives the revenue JSON of each paid ad. */
public interface AdRevenueListener {
    void onAdRevenue(String revenueJson);
}

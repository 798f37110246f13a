// Stand-in for AppLovin MAX's loaded ad (com.applovin.mediation.MaxAd): the values the app reads of a served ad.
package com.applovin.mediation;

public interface MaxAd {
    MaxAdFormat getFormat();

    String getAdUnitId();

    String getNetworkName();

    String getNetworkPlacement();

    String getPlacement();

    double getRevenue();
}

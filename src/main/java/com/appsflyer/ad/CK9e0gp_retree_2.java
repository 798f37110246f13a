package com.appsflyer.ad;

/** Receives the revenue JSON of each paid ad. */
public interface CK9e0gp_retree_2 {
    void selbeTro(String revenueJson);
}

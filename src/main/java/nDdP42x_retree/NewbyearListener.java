package nDdP42x_retree;

// Icon ad (Newbyear) events, each with the ad's event JSON
public interface NewbyearListener {
    // impression
    void onImpression(String json);

    // click
    void onClick(String json);

    // rewarded
    void onRewarded(String json);

    // rewarded click
    void onRewardedClick(String json);
}

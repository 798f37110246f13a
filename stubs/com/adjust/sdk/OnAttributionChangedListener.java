package com.adjust.sdk;

/** Stand-in for the Adjust SDK's attribution callback (com.adjust.sdk:adjust-android). */
public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}

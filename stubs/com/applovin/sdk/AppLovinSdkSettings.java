// Stand-in for AppLovin's SDK settings (com.applovin.sdk.AppLovinSdkSettings): keeps the verbose-logging flag.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    public boolean verboseLogging = false;

    public void setVerboseLogging(boolean verbose) {
        this.verboseLogging = verbose;
    }
}

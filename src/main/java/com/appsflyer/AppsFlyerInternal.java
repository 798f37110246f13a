package com.appsflyer;

/** The app holder, as the ad package's AppHelper reads it. */
public class AppsFlyerInternal extends AppHolder {
}

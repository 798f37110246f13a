package com.appsflyer;

/** The app holder under the name com.appsflyer.ad.AppHelper calls. */
public class AppsFlyerInternal extends AppHolder {
}

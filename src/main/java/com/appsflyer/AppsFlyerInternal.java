package com.appsflyer;

/** The app holder (jqfvMwA_retree_2) under the name com.appsflyer.ad.AppHelper calls. */
public class AppsFlyerInternal extends jqfvMwA_retree_2 {
}

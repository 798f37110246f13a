package com.appsflyer.ad.ctrl.admob;

import android.app.Application;
import android.text.TextUtils;

import com.appsflyer.ad.StringDecoder;

import java.util.Map;

public class AdmobAppOpenManager {
    private final String TAG = StringDecoder.decode(new byte[]{}, "");
    private static AdmobAppOpenManager instance;
    private AdmobAppOpenAd appOpenAd = null;

    private AdmobAppOpenManager() {

    }

    public static AdmobAppOpenManager getInstance() {
        if (instance == null) {
            instance = new AdmobAppOpenManager();
        }
        return instance;
    }

    public void init(Application application, Map<String, String> params) {
        if (params != null) {
            String newUnitId = params.get(StringDecoder.decode(new byte[]{}, ""));
            if (!TextUtils.isEmpty(newUnitId) && !TextUtils.equals(newUnitId, StringDecoder.decode(new byte[]{}, ""))) {
                if (appOpenAd != null) {
                    appOpenAd.recycle();
                }
                appOpenAd = new AdmobAppOpenAd(application, newUnitId);
            }
        }

    }

}

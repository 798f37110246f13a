package com.appsflyer.ad;

import android.app.Application;
import android.text.TextUtils;

import com.appsflyer.ad.ctrl.admob.AdmobAppOpenAd;

public class AppsFlyerAppOpenAd {
    private final String TAG = StringDecoder.decode(new byte[]{}, "");
    private static AppsFlyerAppOpenAd instance;
    private AdmobAppOpenAd appOpenAd = null;
    private Application application = null;

    private AppsFlyerAppOpenAd() {

    }

    public static AppsFlyerAppOpenAd getInstance() {
        if (instance == null) {
            instance = new AppsFlyerAppOpenAd();
        }
        return instance;
    }

    public AppsFlyerAppOpenAd init(Application application) {
        this.application = application;
        return this;
    }

    public void setUnitId(String newUnitId) {
        if (!TextUtils.isEmpty(newUnitId) && !TextUtils.equals(newUnitId, StringDecoder.decode(new byte[]{}, ""))) {
            if (appOpenAd != null) {
                appOpenAd.recycle();
            }
            appOpenAd = new AdmobAppOpenAd(application, newUnitId);
        }

    }

    public void updateUnitId(String unitId) {
        if (appOpenAd != null) {
            appOpenAd.updateUnitId(unitId);
        } else {
            setUnitId(unitId);
        }
    }

}

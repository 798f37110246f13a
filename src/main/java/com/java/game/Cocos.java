/*
 * Static entry points called from the game's script side. Most forward to Global. A few act
 * directly: vibration, a store link, web view messages, script evaluation and process exit.
 * Several ad hooks have empty bodies.
 */
package com.java.game;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.lib.Cocos2dxWebView;

public class Cocos {
    public static String getVerInfo() {
        return Global.getVerInfo();
    }

    public static String getSystemInfo() {
        return Global.getSystemInfo();
    }

    public static void shake(int shakeTime) {
        // This assumes Global returns a live context, and vibrate takes the duration in
        // milliseconds.
        Vibrator vibrator = (Vibrator) Global.getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(shakeTime);
    }

    public static void openApp(String packageName) {
        Global.openApp(packageName);
    }

    public static int isAvilible(String packageName) {
        return Global.isAvilible(packageName);
    }

    public static void openUrl(String url) {
        Global.openUrl(url);
    }

    public static void copy(String path) {
        Global.copy(path);
    }

    public static void jumpShop(String packageName) {
        // Builds a market details URI for the package and pins the intent to the store package.
        // Any failure, such as no activity being able to handle it, is printed rather than thrown.
        try {
            if (TextUtils.isEmpty(packageName))
                return;
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty("com.android.vending")) {
                intent.setPackage("com.android.vending");
            }
            // NEW_TASK lets the start succeed even when the context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Global.getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendWebChange(int msg,int arg1,int arg2,int arg3) {
        Log.d("点击了webview11", "sendWebChange: ");
        Cocos2dxWebView.sendWebChange(msg,arg1, arg2,arg3);
    }

    public static void openShare(String str) {
        Global.openShare(str);
    }

    public static void send(String str) {
        // Hands the string to the Cocos bridge to evaluate as script.
        Cocos2dxJavascriptJavaBridge.evalString(str);
    }

    public static void preloadInters(String tp) {

    }

    public static String getSKey() {
        return Config.C_KEY;
    }

    public static void preloadVideo(String tp) {

    }

    public static int isLoadInters() {
        // Global.isLoadInters returns a fixed 0.
        return Global.isLoadInters();
    }
    public static void openInters() {

    }

    public static void openVideo() {

    }

    public static void UmengOnEvent(String key, String value) {
        Global.UmengOnEvent(key, value);
    }

    public static void openBanner(String tp) {

    }

    public static void closeBanner(){

    }

    public static void setMaxUID(String userId) {

    }

    public static void sendEmail(String recipient, String subject, String emailBody) {
        Global.sendEmail(recipient, subject, emailBody);
    }
    public static void exitApp(){
        // Ends the whole process with status 0 without finishing any activity.
        System.exit(0);
    }
}

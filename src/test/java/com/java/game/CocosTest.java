package com.java.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.lib.Cocos2dxWebView;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

import java.security.MessageDigest;

@RunWith(RobolectricTestRunner.class)
public class CocosTest {
    @Test
    public void queriesAnswerFromTheDevice() throws Exception {
        Activity game = AppStart.start();
        byte[] cert = {1, 2, 3};
        shadowOf(game.getPackageManager()).getInternalMutablePackageInfo(game.getPackageName()).signatures =
                new Signature[]{new Signature(cert)};
        PackageInfo other = new PackageInfo();
        other.packageName = "com.other.app";
        shadowOf(game.getPackageManager()).installPackage(other);

        assertEquals(304, new JSONObject(Cocos.getVerInfo()).getInt("ver_code"));
        JSONObject info = new JSONObject(Cocos.getSystemInfo());
        StringBuilder sha1 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA1").digest(cert)) {
            sha1.append(String.format("%02X", b));
        }
        assertEquals(sha1.toString(), info.getString("pg_hash"));
        assertEquals(android.os.Build.VERSION.SDK_INT, info.getInt("sdk_ver"));
        assertEquals(info.getString("uid"), new JSONObject(Cocos.getSystemInfo()).getString("uid"));
        assertEquals(1, Cocos.isAvilible("com.other.app"));
        assertEquals(0, Cocos.isAvilible("com.missing.app"));
    }

    @Test
    public void actionsReachTheDevice() throws Exception {
        Activity game = AppStart.start();
        Cocos.shake(50);
        assertTrue(((ShadowVibrator) shadowOf((android.os.Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)))
                .isVibrating());

        Cocos.openUrl("https://example.org/");
        assertEquals("https://example.org/", shadowOf(game).getNextStartedActivity().getDataString());
        Cocos.jumpShop("com.other.app");
        Intent shop = shadowOf(game).getNextStartedActivity();
        assertEquals("market://details?id=com.other.app", shop.getDataString());
        assertEquals("com.android.vending", shop.getPackage());
        Cocos.openShare("share me");
        Intent share = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("share me", share.getStringExtra(Intent.EXTRA_TEXT));
        Cocos.openApp(game.getPackageName());
        assertEquals(SplashActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        Cocos.openApp("com.missing.app");
        assertNull(shadowOf(game).getNextStartedActivity());
        Cocos.sendEmail("a@b.c", "subject", "body");
        assertEquals("mailto:a@b.c", shadowOf(game).getNextStartedActivity().getDataString());

        Cocos.copy("copied");
        ClipboardManager clipboard = (ClipboardManager) game.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = null;
        for (int i = 0; i < 500 && (clip = clipboard.getPrimaryClip()) == null; i++) {
            Thread.sleep(20);
        }
        assertEquals("copied", clip.getItemAt(0).getText().toString());

        Cocos.send("cc.game.emit('x')");
        assertEquals("cc.game.emit('x')", Cocos2dxJavascriptJavaBridge.evaluated.get(Cocos2dxJavascriptJavaBridge.evaluated.size() - 1));
        Cocos.sendWebChange(1, 2, 3, 4);
        assertEquals(4, Cocos2dxWebView.changes.get(Cocos2dxWebView.changes.size() - 1)[3]);
    }
}

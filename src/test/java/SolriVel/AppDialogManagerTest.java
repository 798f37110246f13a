package SolriVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.java.game.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class AppDialogManagerTest {

    private static AlertDialog show(String message, boolean exitOnClose, String url) {
        AppDialogManager.getInstance().showDialog(message, exitOnClose, "", url);
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    // J25: the notice shows on the game activity; OK opens its url, the neutral button leaves the game when the
    // notice says so, and a notice cancelled without that is not shown again.
    @Test
    public void noticeDialogButtons() throws Exception {
        Activity game = AppStart.start();
        fenviVan.ActivityTracker.getInstance().enabled = true; // as the script's init (fenviVan.zalriNix_2.init) does
        ShadowLooper.idleMainLooper();

        AlertDialog notice = show("Update ready", false, "http://127.0.0.1/notice");
        assertTrue(notice.isShowing());
        assertEquals("Update ready", shadowOf(notice).getMessage());
        click(notice, DialogInterface.BUTTON_POSITIVE);
        Intent opened = shadowOf(game).getNextStartedActivity();
        assertEquals(Uri.parse("http://127.0.0.1/notice"), opened.getData());
        assertFalse(notice.isShowing());

        AlertDialog mustExit = show("Closed for maintenance", true, "");
        assertNotSame(notice, mustExit);
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            click(mustExit, DialogInterface.BUTTON_NEUTRAL);
            fail("the neutral button of an exit notice leaves the game");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
            mustExit.dismiss();
        }

        AlertDialog later = show("Later", false, "");
        later.cancel();
        ShadowLooper.idleMainLooper();
        Dialog cancelled = ShadowDialog.getLatestDialog();
        AppDialogManager.getInstance().showDialog("Again", false, "", "");
        assertSame(cancelled, ShadowDialog.getLatestDialog());
    }
}

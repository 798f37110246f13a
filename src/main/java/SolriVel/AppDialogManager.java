/*
 * Shows at most one alert dialog at a time on the activity that ActivityTracker reports. The
 * positive button opens a target, the neutral button may end the process, and cancelling may stop
 * later dialogs. The single shared instance keeps the last created dialog, so a call made while
 * that dialog is showing does nothing. Once the user cancels a dialog that does not exit, the
 * dismissed flag blocks every later showDialog call for the rest of the process.
 */
package SolriVel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDialog;

import com.appsflyer.AppHolder;

import fenviVan.ActivityTracker;

public class AppDialogManager {
    /**
     * Created eagerly, and the private constructor blocks other instances, so every caller shares
     * the same dialog references and dismissed flag.
     */
    private static final AppDialogManager INSTANCE = new AppDialogManager();

    public static AppDialogManager getInstance(){
        return  INSTANCE;
    }

    private AppDialogManager(){

    }

    private Dialog dialog = null;
    private AppCompatDialog appCompatDialog = null;

    /**
     * Set only by a cancel listener when exitOnClose is false and never reset, so it suppresses
     * all later dialogs.
     */
    private boolean dismissed = false;


    /**
     * Picks the target in order of priority: a non-empty action wins, then a non-empty url, then
     * the app's own package name. Any exception from launching is printed and swallowed, so a
     * failed click does not escape the dialog callback.
     */
    private void openLink(Activity activity, String action, String url){
        try {
            if(!TextUtils.isEmpty(action)){
                //启动页面
                lanveFen.CommonUtils.launchAppDetail(activity, action, SdkCore.getInstance().getConsentString());
            }else if(!TextUtils.isEmpty(url)){//打开网页
                // ACTION_VIEW lets the system choose a handler for the url; for example, an http
                // address opens in a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            }else {//默认启动游戏
                String packageName = lanveFen.AppInfo.getPackageName(AppHolder.getContext());
                lanveFen.CommonUtils.launchAppDetail(activity, packageName, SdkCore.getInstance().getConsentString());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void showDialog(String message, final boolean exitOnClose, final String action, final String url){
        // Nothing is shown when tracking is off or the user has already cancelled an earlier
        // dialog.
        if(!ActivityTracker.getInstance().enabled)
            return;
        if(dismissed)
            return;
        // A null or empty message is replaced by a decoded fallback text.
        if(TextUtils.isEmpty(message)){
            message = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        final Activity activity = ActivityTracker.getInstance().getActivity();
        // A missing or destroyed activity cannot host a window, so the call returns without
        // showing anything.
        if(null == activity || activity.isDestroyed()){
            return;
        }
        if(activity instanceof Activity){
            // If either stored dialog is still showing, the request is dropped rather than queued.
            if (null != dialog && dialog.isShowing()) {
                return;
            }
            if (null != appCompatDialog && appCompatDialog.isShowing()) {
                return;
            }
            {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
                builder.setMessage(message);
                builder.setPositiveButton(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openLink(activity, action, url);
                    }
                });
                builder.setNeutralButton(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The neutral button closes the dialog, and when exitOnClose is true it
                        // also ends the process with status 0.
                        if(exitOnClose){
                            System.exit(0);
                        }
                    }
                });
                // Cancel fires on a back press or an outside touch, not on button taps, so only
                // this path sets dismissed.
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if(exitOnClose){
                            System.exit(0);
                        }else {
                            dismissed = true;
                        }
                    }
                });
                // The reference is kept so the showing checks above can see this dialog on the
                // next call.
                dialog = builder.create();
                dialog.show();
            }
        }else {
            {
                // Attaches the same three handlers through the AndroidX builder and stores the
                // result in appCompatDialog instead of dialog.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                builder.setMessage(message);
                builder.setPositiveButton(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openLink(activity, action, url);
                    }
                });
                builder.setNeutralButton(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(exitOnClose){
                            System.exit(0);
                        }
                    }
                });
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if(exitOnClose){
                            System.exit(0);
                        }else {
                            dismissed = true;
                        }
                    }
                });
                appCompatDialog = builder.create();
                appCompatDialog.show();
            }
        }
    }

}

package valviNix;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;
import com.appsflyer.AppHolder;
import com.appsflyer.netopt.netopt.NetOptCtrl;

import obsaRel.AdTracker;

import fenviVan.ActivityTracker;

import org.json.JSONException;
import org.json.JSONObject;

import selbeTro.DorteTix_2;

public class ValteVio_2 {
    private static String TAG = "";
    private static final ValteVio_2 INSTANCE;
    static {
        TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        INSTANCE = new ValteVio_2();
    }
    private boolean keyInitialized = false;
    public String consentString;
    private DorteTix_2.bj44e32_retree_2 userState = null;
    public DorteTix_2.AJBW46h_retree_2 uHnCaiO_retree = null;
    public boolean lastConsent = false;

    public static ValteVio_2 A5zhXXu_retree() {
        return INSTANCE;
    }


    public void updateUserState(DorteTix_2.bj44e32_retree_2 userState, JSONObject responseObj) {
        if (this.userState == null) {
            this.userState = userState;
        }

        if(this.userState.uHnCaiO_retree != null && userState.uHnCaiO_retree != null){

            JSONObject consentObject = null;
            try {
                consentObject = responseObj.getJSONObject(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }


            this.userState.uHnCaiO_retree.AJBW46h_retree(userState.uHnCaiO_retree, consentObject);
        }
    }

    public DorteTix_2.bj44e32_retree_2 getUserState() {
        return userState;
    }

    public void setConsentConfig(DorteTix_2.AJBW46h_retree_2 consentConfig, JSONObject responseObj) {
        if (this.uHnCaiO_retree == null) {
            this.uHnCaiO_retree = consentConfig;
        } else {
            this.uHnCaiO_retree.AJBW46h_retree(consentConfig, responseObj);
            if(this.userState != null && this.userState.uHnCaiO_retree != null && this.uHnCaiO_retree != null){
                this.userState.uHnCaiO_retree.AJBW46h_retree(this.uHnCaiO_retree, responseObj);
            }
        }

        if (this.uHnCaiO_retree == null) {
            return;
        }

        AdTracker.AJBW46h_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), this.uHnCaiO_retree.ZYyjqSb_retree ? AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") : AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), true);
        if (this.uHnCaiO_retree.ZYyjqSb_retree != lastConsent) {
            if (com.appsflyer.FeatureSwitches.isNetOptBuiltIn()) {
                if (this.uHnCaiO_retree.ZYyjqSb_retree && AJBW46h_retree_2.ZWM3zOX_retree().cG4oaFP_retree() != null) {
                    NetOptCtrl.getInstance().setSelteRaConfig(GsonHolder.getGson().toJson(AJBW46h_retree_2.ZWM3zOX_retree().cG4oaFP_retree()), bj44e32_retree_2.o26bjVH_retree().getUid());
                } else {
                    Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    NetOptCtrl.getInstance().setSelteRaConfig("", bj44e32_retree_2.o26bjVH_retree().getUid());
                }
            }

            AdTracker.AJBW46h_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), this.uHnCaiO_retree.ZYyjqSb_retree ? AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") : AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), true);
            fenviVan.TrackerManager.getInstance().setEnabled(this.uHnCaiO_retree.ZYyjqSb_retree);

            lanveFen.CommonUtils.putAndCommitKey(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), this.uHnCaiO_retree.ZYyjqSb_retree);
        } else if (!this.uHnCaiO_retree.ZYyjqSb_retree && com.appsflyer.FeatureSwitches.isNetOptBuiltIn()) {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            NetOptCtrl.getInstance().setSelteRaConfig("", bj44e32_retree_2.o26bjVH_retree().getUid());
        }


        lastConsent = this.uHnCaiO_retree.ZYyjqSb_retree;

        if(!keyInitialized){
            lanveFen.CommonUtils.putAndCommitKey(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), this.uHnCaiO_retree.ZYyjqSb_retree);
            keyInitialized = true;
        }

        if (isConsentGiven()) {
             lanveFen.DorteTix_2.AJBW46h_retree(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        }
    }


    public void setConsentString (String consentString){
        if (!TextUtils.isEmpty(consentString)) {
            this.consentString = consentString;
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + consentString);
            fenviVan.TrackerManager.getInstance().setUserId(consentString);
        }
    }

    public float getPercent(){
        if (uHnCaiO_retree != null && uHnCaiO_retree.BbxjCCd_retree >= 0)
            return uHnCaiO_retree.BbxjCCd_retree;
        else
            return 100;
    }

    public void initConsentState(){
        if(uHnCaiO_retree == null && ActivityTracker.getInstance().enabled){
            final boolean consentGiven = isConsentGiven();
            AdTracker.AJBW46h_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), consentGiven ? AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") : AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), true);
            fenviVan.TrackerManager.getInstance().setEnabled(consentGiven);
        }
    }

    private boolean isIdAvailable(){
        boolean isIdAvailable = false;
        String id;
        id = com.appsflyer.AdjustHelper.fetchAdvertisingId();
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + id);
        if (!TextUtils.isEmpty(id)) {
            isIdAvailable = true;
        }
        return isIdAvailable;
    }

    public boolean isConsentGiven() {
        if (uHnCaiO_retree != null) {
            return (lastConsent || uHnCaiO_retree.ZYyjqSb_retree);
        } else if (!galsafen.ExperimentSwitch.getInstance().isEnabled()) {
            return lastConsent;
        } else {
            // No config yet: fall back to the stored value, defaulting to whether an id is present
            final boolean checkDefaultState = isIdAvailable();
            return lanveFen.CommonUtils.getByKey(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), checkDefaultState);
        }
    }


    public String getConsentString() {
        return consentString;
    }
}

/*
 * Keeps one shared consent state, built from settings responses, and passes consent changes on to
 * tracking and NetOptCtrl. setConsentConfig stores or merges the options, then compares the
 * ZYyjqSb_retree flag with lastConsent. On a change it reconfigures NetOptCtrl (when built in),
 * tracks an event, switches TrackerManager on or off and persists the flag. isConsentGiven answers
 * from the config, then from lastConsent, then from a stored value. initConsentState applies that
 * answer to TrackerManager while no config has arrived.
 */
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

import selbeTro.SettingsResponse;

public class ConsentManager {
    /**
     * Filled in by the static block, which runs before INSTANCE is built, so the constructor and
     * all methods see the final tag.
     */
    private static String TAG = "";
    private static final ConsentManager INSTANCE;
    static {
        TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        INSTANCE = new ConsentManager();
    }
    /**
     * Makes sure the flag is written to storage at least once per instance, even when it never
     * differs from lastConsent.
     */
    private boolean keyInitialized = false;
    public String consentString;
    private SettingsResponse.Holder userState = null;
    public SettingsResponse.Options consentConfig = null;
    public boolean lastConsent = false;

    public static ConsentManager getInstance() {
        return INSTANCE;
    }


    /**
     * The first call keeps the given holder; later calls leave it in place and only merge the new
     * holder's uHnCaiO_retree into it, using the matching object from responseObj.
     */
    public void updateUserState(SettingsResponse.Holder userState, JSONObject responseObj) {
        if (this.userState == null) {
            this.userState = userState;
        }

        if(this.userState.uHnCaiO_retree != null && userState.uHnCaiO_retree != null){

            JSONObject consentObject = null;
            try {
                // If responseObj lacks this key, the exception is printed and consentObject stays
                // null, which merge then receives.
                consentObject = responseObj.getJSONObject(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }


            this.userState.uHnCaiO_retree.merge(userState.uHnCaiO_retree, consentObject);
        }
    }

    public SettingsResponse.Holder getUserState() {
        return userState;
    }

    /**
     * The first non-null options are stored as they are. Later calls merge into the stored options
     * and also push the merged options into the user state's uHnCaiO_retree.
     */
    public void setConsentConfig(SettingsResponse.Options consentConfig, JSONObject responseObj) {
        if (this.consentConfig == null) {
            this.consentConfig = consentConfig;
        } else {
            this.consentConfig.merge(consentConfig, responseObj);
            if(this.userState != null && this.userState.uHnCaiO_retree != null && this.consentConfig != null){
                this.userState.uHnCaiO_retree.merge(this.consentConfig, responseObj);
            }
        }

        // Only reachable as null when nothing has been stored yet and a null argument was passed.
        if (this.consentConfig == null) {
            return;
        }

        AdTracker.trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), this.consentConfig.ZYyjqSb_retree ? AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") : AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), true);
        // lastConsent starts false, so the first config whose flag is true counts as a change. For
        // example, false then true reconfigures, and true then true skips this block.
        if (this.consentConfig.ZYyjqSb_retree != lastConsent) {
            if (com.appsflyer.FeatureSwitches.isNetOptBuiltIn()) {
                if (this.consentConfig.ZYyjqSb_retree && RemoteConfigManager.getInstance().getKeyConfig() != null) {
                    NetOptCtrl.getInstance().setSelteRaConfig(GsonHolder.getGson().toJson(RemoteConfigManager.getInstance().getKeyConfig()), UserState.getInstance().getUid());
                } else {
                    Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    NetOptCtrl.getInstance().setSelteRaConfig("", UserState.getInstance().getUid());
                }
            }

            AdTracker.trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), this.consentConfig.ZYyjqSb_retree ? AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") : AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), true);
            fenviVan.TrackerManager.getInstance().setEnabled(this.consentConfig.ZYyjqSb_retree);

            lanveFen.CommonUtils.putAndCommitKey(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), this.consentConfig.ZYyjqSb_retree);
        } else if (!this.consentConfig.ZYyjqSb_retree && com.appsflyer.FeatureSwitches.isNetOptBuiltIn()) {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            NetOptCtrl.getInstance().setSelteRaConfig("", UserState.getInstance().getUid());
        }


        // Updated only after the comparison above, so the next call detects changes relative to
        // this one.
        lastConsent = this.consentConfig.ZYyjqSb_retree;

        if(!keyInitialized){
            lanveFen.CommonUtils.putAndCommitKey(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), this.consentConfig.ZYyjqSb_retree);
            keyInitialized = true;
        }

        // consentConfig is non-null here and lastConsent now equals the flag, so this is true
        // exactly when the flag is true.
        if (isConsentGiven()) {
             lanveFen.AnalyticsHelper.logEvent(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        }
    }


    /**
     * Null or empty values are ignored, keeping any earlier string and user id.
     */
    public void setConsentString (String consentString){
        if (!TextUtils.isEmpty(consentString)) {
            this.consentString = consentString;
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + consentString);
            fenviVan.TrackerManager.getInstance().setUserId(consentString);
        }
    }

    /**
     * A missing config or a negative value yields 100. For example, -1 returns 100, 25 returns 25
     * and 0 returns 0.
     */
    public float getPercent(){
        if (consentConfig != null && consentConfig.BbxjCCd_retree >= 0)
            return consentConfig.BbxjCCd_retree;
        else
            return 100;
    }

    /**
     * Does nothing once a config exists, because setConsentConfig then drives TrackerManager.
     */
    public void initConsentState(){
        if(consentConfig == null && ActivityTracker.getInstance().enabled){
            final boolean consentGiven = isConsentGiven();
            AdTracker.trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), consentGiven ? AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") : AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), true);
            fenviVan.TrackerManager.getInstance().setEnabled(consentGiven);
        }
    }

    private boolean isIdAvailable(){
        boolean isIdAvailable = false;
        String id;
        // The result counts as available only when it is non-empty.
        id = com.appsflyer.AdjustHelper.fetchAdvertisingId();
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + id);
        if (!TextUtils.isEmpty(id)) {
            isIdAvailable = true;
        }
        return isIdAvailable;
    }

    /**
     * With a config, either lastConsent or the flag grants consent. Without one, the stored value
     * is read only when ExperimentSwitch is enabled; otherwise lastConsent is used.
     */
    public boolean isConsentGiven() {
        if (consentConfig != null) {
            return (lastConsent || consentConfig.ZYyjqSb_retree);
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

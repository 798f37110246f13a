package JalnoLia;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The session of the JSON socket: connects (SocketClient), sends the login once the socket is open, takes the login
 * payload and the settings messages, and posts each change of its state on the bus
 * (Zg6ghIr_retree.Event.OCxm8L6_retree).
 */
public class JsonSession implements Zg6ghIr_retree.EventListener {
    private static String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    private static final String TYPE_LOGIN = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    private static final String TYPE_SETTINGS = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    private static JsonSession instance;

    /** Disconnected, connecting, logging in, logged in. */
    public enum State {
        rMqUs8L_retree,
        HfZCipE_retree,
        cJrrqPZ_retree,
        QM3AYCg_retree,
    }

    private State state = State.rMqUs8L_retree;

    public static JsonSession getInstance() {
        if (instance == null) {
            instance = new JsonSession();
        }
        return instance;
    }

    private JsonSession() {
        Zg6ghIr_retree.EventBus.getInstance().register(this, Zg6ghIr_retree.Event.Lyxq1Dv_retree);
        Zg6ghIr_retree.EventBus.getInstance().register(this, Zg6ghIr_retree.Event.xM0UHLC_retree);
        Zg6ghIr_retree.EventBus.getInstance().register(this, Zg6ghIr_retree.Event.h6HDv3R_retree);
        Zg6ghIr_retree.EventBus.getInstance().register(this, Zg6ghIr_retree.Event.D0L8I1D_retree);
        SocketClient.getInstance().init();
    }

    /** (Re)connects: the socket races its hosts, and the login follows the open. */
    public void connect() {
        setState(State.HfZCipE_retree);
        SocketClient.getInstance().connect();
    }

    public boolean isLoggedIn() {
        return state == State.QM3AYCg_retree;
    }

    public State getState() {
        return state;
    }

    /** Disconnected: a connect is due. */
    public boolean isDisconnected() {
        return state == State.rMqUs8L_retree;
    }

    private void setState(State state) {
        this.state = state;
        Zg6ghIr_retree.EventBus.getInstance().post(Zg6ghIr_retree.Event.OCxm8L6_retree, state);
    }

    @Override
    public void onEvent(Zg6ghIr_retree.Event event, Object data) {
        switch (event) {
            case Lyxq1Dv_retree:
                login();
                break;
            case xM0UHLC_retree:
                onMessage((TltmmMg_retree.Message) data);
                break;
            case h6HDv3R_retree:
            case D0L8I1D_retree:
                setState(State.rMqUs8L_retree);
                break;
        }
    }

    // The login request, allowed before login: the device and the key of the last login
    private void login() {
        setState(State.cJrrqPZ_retree);
        BrameTec.ConfigRequest request = new BrameTec.ConfigRequest();
        BrameTec.ConfigRequest.Body body = request.data;
        body.device.model = Build.MODEL;
        body.device.brand = Build.BRAND;
        body.device.osVersion = Build.VERSION.RELEASE;
        body.device.locale = Locale.getDefault().toString();
        body.device.language = Locale.getDefault().getLanguage();
        body.session.key = valviNix.UserState.getInstance().getDeviceKey();
        if (!SocketClient.getInstance().sendMessage(request)) {
            setState(State.rMqUs8L_retree);
        }
    }

    private void onMessage(TltmmMg_retree.Message message) {
        if (message.type == null) {
            return;
        }
        if (state == State.cJrrqPZ_retree && message.type.equals(TYPE_LOGIN)) {
            onLoginReply(message.rawText);
        } else if (state == State.QM3AYCg_retree && message.type.equals(TYPE_SETTINGS)) {
            onSettings(message.rawText);
        }
    }

    // The login payload: the user (UserState, the config store), the remote config and the settings it carries
    private void onLoginReply(String json) {
        selbeTro.LoginResponse reply = GsonHolder.getGson().fromJson(json, selbeTro.LoginResponse.class);
        if (!TextUtils.isEmpty(reply.UqrEoAd_retree) || reply.data == null) {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + reply.UqrEoAd_retree);
            setState(State.rMqUs8L_retree);
            return;
        }
        selbeTro.LoginResponse.Data data = reply.data;
        valviNix.UserState.getInstance().setConfig(data);
        eltaVio.SelteRaConfigStore.getInstance().init(data);
        valviNix.RemoteConfigManager.getInstance().saveResponse(json);
        valviNix.RemoteConfigManager.getInstance().applyResponse(reply);
        if (data.settings != null) {
            valviNix.ConsentManager.getInstance().updateUserState(data.settings, toJson(json));
        }
        setState(State.QM3AYCg_retree);
    }

    // The settings message: the consent options and the subscriptions they list
    private void onSettings(String json) {
        selbeTro.SettingsResponse settings = GsonHolder.getGson().fromJson(json, selbeTro.SettingsResponse.class);
        if (!TextUtils.isEmpty(settings.UqrEoAd_retree) || settings.data == null) {
            return;
        }
        selbeTro.SettingsResponse.Holder holder = settings.data;
        if (holder.uHnCaiO_retree == null) {
            return;
        }
        JSONObject object = toJson(json);
        valviNix.ConsentManager.getInstance().updateUserState(holder, object);
        valviNix.ConsentManager.getInstance().setConsentConfig(holder.uHnCaiO_retree, object);
        Zg6ghIr_retree.EventBus.getInstance().post(Zg6ghIr_retree.Event.fJcLXKJ_retree, null);
    }

    private static JSONObject toJson(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}

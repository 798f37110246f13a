package IxveLia;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;
import com.appsflyer.AppHolder;

import java.util.Locale;

/**
 * The session of the binary socket: connects (SocketConnector), logs in once the protocol's handshake is done, and
 * posts each change of its state on the bus (XDru4lo_retree.Event.blFaH9G_retree).
 */
public class BinarySession implements XDru4lo_retree.EventListener {
    private static String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    private static BinarySession instance;

    /** Disconnected, connecting, logging in, logged in. */
    public enum State {
        dPrZNCO_retree,
        zvdPdU9_retree,
        pMxQ86W_retree,
        IaQSOO8_retree,
    }

    private State state = State.dPrZNCO_retree;

    public static BinarySession getInstance() {
        if (instance == null) {
            instance = new BinarySession();
        }
        return instance;
    }

    private BinarySession() {
        XDru4lo_retree.EventBus.getInstance().register(this, XDru4lo_retree.Event.C7P2wq0_retree);
        XDru4lo_retree.EventBus.getInstance().register(this, XDru4lo_retree.Event.q7Ekm1x_retree);
        XDru4lo_retree.EventBus.getInstance().register(this, XDru4lo_retree.Event.REl6fzP_retree);
        SocketConnector.getInstance().init();
    }

    /** (Re)connects: the socket races its hosts, and the login follows the handshake. */
    public void connect() {
        setState(State.zvdPdU9_retree);
        SocketConnector.getInstance().connect();
    }

    public boolean isLoggedIn() {
        return state == State.IaQSOO8_retree;
    }

    public State getState() {
        return state;
    }

    /** Disconnected: a connect is due. */
    public boolean isDisconnected() {
        return state == State.dPrZNCO_retree;
    }

    private void setState(State state) {
        this.state = state;
        XDru4lo_retree.EventBus.getInstance().post(XDru4lo_retree.Event.blFaH9G_retree, state);
    }

    @Override
    public void onEvent(XDru4lo_retree.Event event, Object data) {
        switch (event) {
            case C7P2wq0_retree:
                login();
                break;
            case q7Ekm1x_retree:
            case REl6fzP_retree:
                setState(State.dPrZNCO_retree);
                break;
        }
    }

    // The login request, allowed before login: the app and the device
    private void login() {
        setState(State.pMxQ86W_retree);
        Context context = AppHolder.getContext();
        valvoBex.DeviceInfo request = new valvoBex.DeviceInfo();
        request.appId = com.appsflyer.FeatureSwitches.getAppId();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            request.appVersion = info.versionName;
            request.versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        request.lang = Locale.getDefault().getLanguage();
        request.country = Locale.getDefault().getCountry();
        request.deviceId = lanveFen.DeviceUtils.getAndroidId(context);
        request.createdAt = System.currentTimeMillis();
        boolean sent = BelleDor.AnalyticsManager.getInstance().send(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), request, new ctuVNNd_retree.ReplyCallback() {
            @Override
            public void onReply(FKvnLUq_retree.RouteMessage result) {
                onLoginReply(result.body);
            }
        }, false);
        if (!sent) {
            setState(State.dPrZNCO_retree);
        }
    }

    // The login reply carries the remote config (eltaVio.ConfigManager)
    private void onLoginReply(String json) {
        if (state != State.pMxQ86W_retree || TextUtils.isEmpty(json)) {
            return;
        }
        PriroTra.ApiResponse reply = GsonHolder.getGson().fromJson(json, PriroTra.ApiResponse.class);
        if (reply == null || reply.z7lVbwx_retree != 0) {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + (reply == null ? null : reply.message));
            setState(State.dPrZNCO_retree);
            return;
        }
        eltaVio.ConfigManager.getInstance().saveFromJson(json);
        eltaVio.ConfigManager.getInstance().update(reply);
        setState(State.IaQSOO8_retree);
    }
}

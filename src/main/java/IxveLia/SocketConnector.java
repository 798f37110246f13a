package IxveLia;

import BrameTec.nDdP42x_retree_2;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import bOb0knH_retree.CK9e0gp_retree_2;

import com.appsflyer.FeatureSwitches;
import com.appsflyer.TltmmMg_retree_2;
import com.appsflyer.GsonHolder;
import com.appsflyer.Logger;

import obsaRel.jqfvMwA_retree_2;

import gjswZJT_retree.Hyu5wZX_retree_2;
import gjswZJT_retree.ZqQuOKI_retree_2;
import gjswZJT_retree.o3XCqzr_retree_2;

import evvoVio.AL9qYTm_retree_2;

/**
 * This is a singleton class act as a socket connector
 * to our server end.
 */
public class SocketConnector extends Hyu5wZX_retree_2 {

    private String url = "";
    private static String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

    public String getUrl(){
        return url;
    }

    private static SocketConnector instance;
    String[] serverUrls;

    private boolean usingFallbackUrl = false;
    private String fallbackUrl = null;

    /**
     * Get SocketConnector instance, if not exist, new one and return.
     */
    public static SocketConnector getInstance() {
        if(instance == null) {
            instance = new SocketConnector();
        }
        return instance;
    }

    private AL9qYTm_retree_2 activeTransport;

    public void init() {
        BelleDor.ClientManager.getInstance().init();
    }

    private String resolveValue() {
        String value = "";
        String fromUid = jqfvMwA_retree_2.getUid();
        if (!TextUtils.isEmpty(fromUid)) {
            value = extractSuffix(fromUid);
            Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + value);
        }
        else if(fallbackUrl != null){
            value = fallbackUrl;
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + value);
        }
            else {
            value = lanveFen.ValteVio_2.g5401Ap_retree();
                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + value);
            }

        return value;
    }

    private String extractSuffix(String fromUid) {
        if (TextUtils.isEmpty(fromUid)) {
            return "";
        }
        String value = "";
        if(!TextUtils.isEmpty(fromUid) && fromUid.contains(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {

                final String[] parts = fromUid.split(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                if(parts.length > 1) {
                    String lastPart = parts[parts.length - 1];
                    if(lanveFen.ValteVio_2.YyqVjGv_retree(lastPart)) {
                        value = lastPart;
                        return value;
                    }
                }
        }
        return "";
    }



    public void connect() {
        if (serverUrls == null) {
            serverUrls = new String[f2YC9OV_retree.AppConfigStore.getInstance().getSocketHosts().length];
            String path = lanveFen.AJBW46h_retree_2.bj44e32_retree(com.appsflyer.AppHolder.getContext()) ? AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") : AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

            for (int i = 0; i < serverUrls.length; i++) {
                serverUrls[i] = f2YC9OV_retree.AppConfigStore.getInstance().getSocketHosts()[i] + path +
                        AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") +
                        AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") +
                        FeatureSwitches.getAppId();
                lanveFen.AL9qYTm_retree_2.d(TAG, serverUrls[i]);
            }
        }

        final AL9qYTm_retree_2 old = activeTransport;
        activeTransport = null;
        if (old != null) {
            old.recycle();
        }
        SolriVel.bj44e32_retree_2.LCSaUWf_retree().i03dPXE_retree();
        evvoVio.zalriNix_2.Ai8ChsS_retree().AJBW46h_retree(serverUrls, new evvoVio.zalriNix_2.ValteVio_2() {

            @Override
            public void AJBW46h_retree(AL9qYTm_retree_2 transport, o3XCqzr_retree_2 response) {
                Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                        AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                SolriVel.bj44e32_retree_2.LCSaUWf_retree().Kh7JGNq_retree();
                usingFallbackUrl = false;
                fallbackUrl = null;
                url = transport.getUrl();
                activeTransport = transport;
                transport.AJBW46h_retree(SocketConnector.this);
                SocketConnector.this.AJBW46h_retree(transport, response);
            }

            @Override
            public void t6zfYS5_retree() {
                ValteVio(null, 0, "");
            }

        });

    }


    boolean send(String message) {
        final ZqQuOKI_retree_2 transport = activeTransport;
        if (transport == null) {
            return false;
        }
        return transport.send(message);
    }

    public boolean sendMessage(TltmmMg_retree.AL9qYTm_retree_2 msg) {
        if(msg instanceof BrameTec.bj44e32_retree_2 || msg instanceof nDdP42x_retree_2 ||
                BinarySession.getInstance().isLoggedIn()) {
            return send(GsonHolder.getGson().toJson(msg));
        }
        return false;
    }
    public boolean sendBinary(byte[] data) {
        try {
            if (activeTransport == null) {
                return false;
            }
            CK9e0gp_retree_2 text =
                    CK9e0gp_retree_2.Pzp2xjI_retree(data);
            final boolean submitted =
                    activeTransport.ValteVio(text);
            if (!submitted) return false;
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * WebSocket open.
     */
    @Override
    public void AJBW46h_retree(ZqQuOKI_retree_2 transport, o3XCqzr_retree_2 response) {
        if (activeTransport != transport) {
            return;
        }
        Logger.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        BelleDor.ClientManager.getInstance().connect();
    }


    @Override
    public void AJBW46h_retree(ZqQuOKI_retree_2 transport, CK9e0gp_retree_2 message) {
        if (activeTransport != transport) {
            return;
        }
        BelleDor.ClientManager.getInstance().onMessage(message);
    }

    @Override
    public void AJBW46h_retree(ZqQuOKI_retree_2 transport, int code, String reason) {
        if (activeTransport != transport) {
            return;
        }
        Logger.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void ValteVio(ZqQuOKI_retree_2 transport, int code, String reason) {
        if (activeTransport != transport) {
            return;
        }
        onClosed();
        Logger.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + code + reason);
        BelleDor.ClientManager.getInstance().onClosed(code, reason);
        XDru4lo_retree.EventBus.getInstance().post(XDru4lo_retree.Event.q7Ekm1x_retree, null);
        TltmmMg_retree_2.reportError(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + code + reason);
    }

    private void onClosed() {
        activeTransport = null;
    }

    /**
     * WebSocket exception.
     */
    @Override
    public void AJBW46h_retree(ZqQuOKI_retree_2 transport, Throwable e, @Nullable o3XCqzr_retree_2 response) {
        if (activeTransport != transport) {
            return;
        }
        onClosed();
        Logger.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        BelleDor.ClientManager.getInstance().onFailure(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        XDru4lo_retree.EventBus.getInstance().post(XDru4lo_retree.Event.REl6fzP_retree, null);
        TltmmMg_retree_2.reportError(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + e.getMessage());
    }

    public void dVoOAtJ_retree(String s) {
        this.usingFallbackUrl = true;
        this.fallbackUrl = s;
    }
}

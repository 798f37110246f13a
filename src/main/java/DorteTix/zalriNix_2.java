package DorteTix;

import android.app.Activity;
import android.content.Context;

public abstract class zalriNix_2 extends BaseAd {
    private static String keyPrefix = "";

    @Override
    String getStorageKey() {
        return keyPrefix + sdk;
    }

    static {
        keyPrefix = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    }

    public zalriNix_2(Context context, String sdk) {
        super(context, sdk);
        setAdType(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
    }

    private AL9qYTm_retree_2 listener;

    public void AJBW46h_retree(AL9qYTm_retree_2 listener) {
        this.listener = listener;
    }

    public AL9qYTm_retree_2 RoHfJVp_retree() {
        return listener;
    }

    public AL9qYTm_retree_2 getListener() {
        return listener;
    }

    public boolean canShowAd() {
        return isVideoReady() && !isLimited();
    }

    public abstract void showVideoAd(Activity activity, String placementId);

    public abstract boolean isVideoReady();

}

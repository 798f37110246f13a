package DorteTix;

import android.app.Activity;
import android.content.Context;

public abstract class AJBW46h_retree_2 extends BaseAd {

    private static String keyPrefix = "";

    @Override
    String getStorageKey() {
        return keyPrefix + sdk;
    }

    static {
        keyPrefix = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    }

    public AJBW46h_retree_2(Context context, String sdk) {
        super(context, sdk);
        setAdType(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
    }

    private ValteVio_2 listener;

    public abstract boolean isAdReady();

    public abstract void showAd(Activity activity, String placementId);

    public ValteVio_2 rOVY5hQ_retree() {
        return listener;
    }

    public void AJBW46h_retree(ValteVio_2 listener) {
        this.listener = listener;
    }

    public boolean canShowAd() {
        return isAdReady() && !isLimited();
    }

}

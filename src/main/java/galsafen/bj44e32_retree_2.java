/*
 * Tracks server time as an offset from the device clock, and polls for it on the main thread. init
 * registers for one event, seeds the offset from local time, and starts a runnable that sends an
 * empty request and reschedules itself. A matching message is parsed with Gson, and its time
 * resets the offset. Each call to init posts another poll chain.
 */
package galsafen;

import BrameTec.EmptyRequest;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;

public class bj44e32_retree_2 implements Zg6ghIr_retree.EventListener {
    private static bj44e32_retree_2 instance;
    private long timeMillis;
    /**
     * Device time minus server time, in milliseconds; it is zero until setServerTime runs.
     */
    private long offsetMillis = 0;
    /**
     * 1000*60*60/600 = 6000 ms, so a request goes out every six seconds.
     */
    public static final long SYNC_INTERVAL_MILLIS = 1000 * 60 * 60 / 600;
    /**
     * Bound to the main looper, so the poll runnable runs on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            JalnoLia.SocketClient.getInstance().sendMessage(new EmptyRequest());
            // Reposting after each send gives a fixed-interval loop that this class never stops.
            mHandler.postDelayed(mRunnable, SYNC_INTERVAL_MILLIS);
        }
    };

    public static bj44e32_retree_2 FJS4dKM_retree() {
        if (instance == null) {
            instance = new bj44e32_retree_2();
        }
        return instance;
    }

    public void init() {
        Zg6ghIr_retree.EventBus.getInstance().register(
                this,
                Zg6ghIr_retree.Event.xM0UHLC_retree);

        // 以本地时间初始化
        setServerTime((int) (System.currentTimeMillis() / 1000));

        // 开始轮询
        mHandler.postDelayed(mRunnable, SYNC_INTERVAL_MILLIS);
    }

    public void setServerTime(int seconds) {
        // The 1000L widens the value to long before multiplying, so large second counts do not
        // overflow int; 100 s becomes 100,000 ms.
        timeMillis = seconds * 1000L;
        // If the device reads 5,000 ms ahead of the given time, the offset is 5,000 and later
        // reads subtract it.
        offsetMillis = now() - timeMillis;
    }

    public long Zx8yvd2_retree() {
        // The estimate keeps advancing with the device clock between syncs.
        return now() - offsetMillis;
    }

    private long now() {
        return System.currentTimeMillis();
    }

    @Override
    public void onEvent(Zg6ghIr_retree.Event eventId, Object obj) {
        switch (eventId) {
            // The payload is cast to a message, so any other payload type throws a
            // ClassCastException.
            case xM0UHLC_retree: {
                handleEvent((TltmmMg_retree.Message) obj);
            }
            break;
        }
    }

    private void handleEvent(TltmmMg_retree.Message msg) {
        if (msg.type.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            handleResponse(msg.rawText);
        }
    }

    private void handleResponse(String msg) {
        Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));

        // 解析
        selbeTro.TimeResponse pRes = GsonHolder.getGson().fromJson(msg,
                selbeTro.TimeResponse.class);
        // A non-empty value in this field discards the response and keeps the current offset.
        if (!TextUtils.isEmpty(pRes.UqrEoAd_retree)) {
            return;
        }

        // The payload time is in seconds, since setServerTime multiplies it by 1000.
        selbeTro.TimeResponse.Payload responseData =
                (selbeTro.TimeResponse.Payload) pRes.data;
        // 拿到时间对表
        setServerTime(responseData.time);
    }

}

/*
 * Queues named events with their attributes and uploads them in batches from one background
 * thread. addEvent appends under the pendingEvents lock and posts message 1, whose handler runs
 * flush, so init must run before any event is added. flush takes a snapshot of the queue, and
 * sendEvents builds the JSON request through buildRequest, posts it, and on failure puts the batch
 * back at the head of the queue. Sequence numbers come from a locally stored counter, which is
 * fetched from the server when it is 0 and saved after each batch is numbered.
 */
package obsaRel;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import lanveFen.Logger;

import lanveFen.CommonUtils;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报管理器
 * 收集事件，然后分批上报给服务器
 */
class EventReporter {
    /**
     * Shared by callers of addEvent and the handler thread, so every access here is synchronized
     * on this list.
     */
    private final List<QueuedEvent> pendingEvents = new LinkedList<>();
    private Context mContext;
    private static String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

    /**
     * Created in init; the handler runs on its looper, so flushes never overlap.
     */
    private HandlerThread handlerThread;
    private Handler handler;

    public EventReporter() {
        mContext = AppContext.getContext();
    }

    public void init() {
        handlerThread = new HandlerThread(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        handlerThread.start();

        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                // Only message 1 triggers an upload.
                if (msg.what == 1) {
                    flush();
                }
            }
        };
    }

    /**
     * Stops the background looper; events still in the list stay there and are not sent.
     */
    void close() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(handler);
        }

        if (handlerThread != null) {
            handlerThread.quit();
        }
    }

    void addEvent(String eventName, pelroFen.JsonItem attributes) {
        synchronized (pendingEvents) {
            pendingEvents.add(new QueuedEvent(eventName, attributes));
        }
        Logger.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        sendMessage(1);
    }

    void sendMessage(int what) {
        // Removing first keeps at most one message 1 waiting, so several quick adds are handled by
        // a single flush.
        handler.removeMessages(what);
        handler.sendEmptyMessage(what);
    }

    /**
     * 立即上报待处理的事件
     */
    private void flush() {
        // Without network or a uid nothing is sent, and events wait for the next message.
        if (!DeviceDetails.isNetworkAvailable(mContext) || TextUtils.isEmpty(UidStore.getUid())) {
            Logger.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        LinkedList<QueuedEvent> eventList; // 本次要发送的事件列表
        synchronized (pendingEvents) {
            if (pendingEvents.size() == 0) {
                return;
            }

            // Copying and clearing under the lock lets new events be added while the network calls
            // run outside it.
            eventList = new LinkedList<>(pendingEvents);
            pendingEvents.clear();
        }

        sendEvents(eventList);
    }

    /**
     * 发送事件
     */
    private void sendEvents(List<QueuedEvent> eList) {
        // Records which events are unnumbered before buildRequest assigns numbers, because an
        // error code of -1 requeues only these.
        List<QueuedEvent> normalEvents = new LinkedList<>(); // 不包含补发数据
        for (QueuedEvent event : eList) {
            if (event.getSequence() == 0) {
                normalEvents.add(event);
            }
        }

        JSONObject reqDate = buildRequest(eList);
        if (reqDate == null) {
            Logger.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            // 发送失败则把事件放回队列头部，下次再上传 (按时间排序)
            synchronized (pendingEvents) {
                pendingEvents.addAll(0, eList);
            }
            return;
        }

        String reqStr = reqDate.toString();
        Logger.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + reqStr);
        String resStr = CommonUtils.postHttp(buildUrl(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")), reqStr);

        if (resStr == null) { // 复制过去队列，下次继续发
            Logger.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + reqStr);
            // 发送失败则把事件放回队列头部，下次再上传 (按时间排序)
            synchronized (pendingEvents) {
                pendingEvents.addAll(0, eList);
            }
        } else {
            try {
                JSONObject resFile = new JSONObject(resStr);
                // getInt throws when the code is missing, which skips the handling below.
                int errorCode = resFile.getInt(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                Logger.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + resStr);

                if (errorCode != 0) {
                    Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + resStr);
                }

                // Only events first numbered in this batch are cleared and requeued; events that
                // already had a sequence are not put back.
                if (errorCode == -1) { // 重置本地日志id，普通事件放回队列重发
                    saveStoredId(0);
                    for (QueuedEvent event : normalEvents) {
                        event.setSequence(0L);
                    }
                    synchronized (pendingEvents) {
                        pendingEvents.addAll(0, normalEvents);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 构造上报报文体
     */
    private JSONObject buildRequest(List<QueuedEvent> events) {
        String uid = UidStore.getUid();
        int timestamp = CommonUtils.getCurrentTime();
        JSONArray eArray = new JSONArray();

        JSONObject root = new JSONObject();

        try {
            long maxLogId = getStoredId(); // 本地的最大日志id

            if (maxLogId == 0) { // 本地没有记录时向服务器获取
                JSONObject idReq = new JSONObject();
                idReq.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), uid);
                Logger.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                // A failed or nonzero-code id fetch returns null, so sendEvents requeues the whole
                // batch.
                String idRes = CommonUtils.postHttp(buildUrl(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")), idReq.toString());
                if (idRes == null) {
                    Logger.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    return null;
                } else {
                    JSONObject idJsonRes = new JSONObject(idRes);
                    int errorCode = idJsonRes.optInt(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    if (errorCode != 0) {
                        Logger.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + errorCode);
                        return null;
                    }
                    maxLogId = idJsonRes.optLong(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                }
            }

            // Example: stored id 0 and the server returns 41, so the start is 42 and three new
            // events get 42, 43 and 44, with 44 saved.
            root.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), maxLogId + 1);
            Logger.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + (maxLogId + 1) + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + events.size());
            for (QueuedEvent event : events) {
                if (event.getSequence() == 0) { // 普通数据
                    event.setSequence(++maxLogId);
                }

                JSONObject eFile = new JSONObject();
                eFile.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), event.getSequence());
                eFile.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), event.getType());
                eFile.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), event.getCreateTime());
                eFile.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), event.getItem().toJSONObject());

                eArray.put(eFile);
            }
            // Saved before the upload, so a failed post still advances the counter while the
            // requeued events keep their numbers.
            saveStoredId(maxLogId);

            root.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), timestamp);
            root.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), uid);
            root.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), eArray);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return root;
    }

    private long getStoredId() {
        // The default of 0 means no id is known yet and makes buildRequest ask the server.
        return CommonUtils.getByKey(mContext, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), 0L);
    }

    private void saveStoredId(long logId) {
        CommonUtils.putAndCommitKey(mContext, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), logId);
    }

    private String buildUrl(String urlFragment) {
        // The base URL is read from storage with an empty default, and the fragment is appended.
        return CommonUtils.getByKey(mContext, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "") + urlFragment;
    }
}

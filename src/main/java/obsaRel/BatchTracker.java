/*
 * Collects events reported through ReportListener and uploads them in JSON batches from a
 * dedicated HandlerThread. report queues each event and asks for a send on every tenth add or on
 * an immediate request, and a task reposted every 60 seconds on AppContext's handler also asks for
 * one. A send request becomes message 1 on workHandler, which runs flushPending. flushPending
 * needs a network, a uid token and a positive uid, plus a configured flag that only fetchConfig's
 * success callback sets after seeding lastSequence. sendBatch numbers the events upward from
 * lastSequence and posts them; a failed post puts the whole batch back at the queue front, and
 * handleResponse re-queues events the server rejected.
 */
package obsaRel;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import lanveFen.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import lanveFen.CommonUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BatchTracker implements ReportListener {
    private static String TAG = "";
    /**
     * Shared between the reporting threads and the worker thread, and every access in this class
     * is synchronized on the list itself.
     */
    private final List<QueuedEvent> pendingRequests = new LinkedList();
    private boolean enabled = true;
    /**
     * Held by flushPending for the whole drain-and-send, so only one batch is assembled and posted
     * at a time.
     */
    private final Object sendLock = new Object();
    /**
     * Set only by fetchConfig's success callback; until then flushPending starts fetchConfig
     * instead of sending.
     */
    private boolean configured = false;
    /**
     * Keeps fetchConfig from starting a second request while one is in flight; cleared in each
     * callback path.
     */
    private boolean requesting = false;
    private boolean serverEnabled = false;
    long baseTime = 0;
    int retryCount = 0;
    /**
     * Seeded with the current millis and advanced once per posted batch by sendBatch, never
     * falling below the current time.
     */
    private long id = 0;
    /**
     * Highest sequence number known, raised only through updateSequence, so it never decreases.
     */
    private long lastSequence = 0;
    private final Context mContext;
    private Handler workHandler;
    private HandlerThread workerThread;
    private final Runnable periodicTask;


    static {
        TAG = "";
        TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    }


    /**
     * The order matters: periodicTask must exist before schedulePeriodic posts it, and initHandler
     * must create workHandler before fetchConfig's callback can call scheduleSend.
     */
    BatchTracker() {
        this.id = 0;
        this.lastSequence = 0L;
        // Each run requests a send and then reposts itself, so it repeats every 60 seconds until
        // cancelPeriodic removes it.
        this.periodicTask = new Runnable() {
            @Override
            public void run() {
                scheduleSend();
                schedulePeriodic();
            }
        };
        this.mContext = AppContext.getContext();
        this.serverEnabled = DeviceInfo.isDebuggable(this.mContext);
        this.id = System.currentTimeMillis();
        this.initHandler();
        this.schedulePeriodic();
        long vv = UidStore.getUidLong();
        String tokenValue3 = UidStore.getUidToken();
        // The config request starts here only with a non-negative uid and a non-empty token;
        // flushPending later requires the uid to be above zero.
        if (vv >= 0L && !TextUtils.isEmpty(tokenValue3)) {
            this.fetchConfig();
        }
    }

    private final Map<String, List<QueuedEvent>> groupedRequests = new HashMap();
    /**
     * Counts reports since the last send that report itself triggered.
     */
    private int addCount = 0;

    @Override
    public void report(String tag, pelroFen.JsonItem request, boolean immediate) {

        ++this.addCount;
        synchronized (this.pendingRequests) {
            this.pendingRequests.add(new QueuedEvent(tag, request));
        }
        Logger.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + tag);
        // For example, nine non-immediate reports only queue; the tenth resets the counter to 0
        // and posts a send.
        if (this.addCount >= 10 || immediate) {
            this.addCount = 0;
            this.scheduleSend();
        }
    }

    /**
     * Removing any queued message with the same what first collapses many send requests into one
     * pending flush.
     */
    public void sendMessage(int what) {
        workHandler.removeMessages(what);
        workHandler.sendEmptyMessage(what);
    }

    public void scheduleSend() {
        sendMessage(1);
    }


    /**
     * Removing before posting keeps repeated calls, from the constructor and onSessionStart, from
     * stacking copies of the task; exceptions from AppContext.getHandler are swallowed.
     */
    private void schedulePeriodic() {
        try {
            AppContext.getHandler().removeCallbacks(this.periodicTask);
        } catch (Exception ignored) {
        }
        try {
            AppContext.getHandler().postDelayed(this.periodicTask, 60000);
        } catch (Exception ignored) {
        }
    }

    private void cancelPeriodic() {
        try {
            AppContext.getHandler().removeCallbacks(this.periodicTask);
        } catch (Exception ignored) {
        }
    }

    private void initHandler() {
        this.workerThread = new HandlerThread(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        this.workerThread.start();
        // The handler runs on the worker looper, so the blocking post in sendBatch stays off the
        // threads that call report; only what == 1 is acted on.
        this.workHandler = new Handler(this.workerThread.getLooper()) {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    flushPending();
                }
            }
        };
    }

    private void flushPending() {
        // All three checks must pass; otherwise the queue is left untouched and a message is
        // logged.
        if (DeviceDetails.isNetworkAvailable(mContext) && !TextUtils.isEmpty(UidStore.getUidToken()) && UidStore.getUidLong() > 0L) {
            if (this.configured) {
                synchronized (this.sendLock) {
                    if (this.enabled) {
                        String sessionId = "" + this.id;

                        List batch;
                        // The whole queue is drained under its lock, so events reported while the
                        // batch is being sent land in the now-empty queue.
                        synchronized (this.pendingRequests) {
                            if (this.pendingRequests.size() == 0) {
                                return;
                            }

                            batch = new LinkedList();
                            String logTag = "" + this.id;
                            Iterator pendingIterator = this.pendingRequests.iterator();

                            while (pendingIterator.hasNext()) {
                                QueuedEvent internalRequest = (QueuedEvent) pendingIterator.next();

                                batch.add(internalRequest);
                                pendingIterator.remove();
                            }
                        }

                        if (!batch.isEmpty()) {
                            // The copy keeps the original entries for re-queueing. Their sequence
                            // and attempts are reset to 0, so the next sendBatch gives them fresh
                            // numbers, and addAll at index 0 keeps them ahead of newer events.
                            List tempBatch = new LinkedList(batch);
                            boolean success = this.sendBatch(batch);
                            if (!success) {
                                Iterator failedIterator = tempBatch.iterator();

                                while (failedIterator.hasNext()) {
                                    QueuedEvent failedRequest = (QueuedEvent) failedIterator.next();
                                    failedRequest.setSequence(0L);
                                    failedRequest.setAttempts(0);
                                }

                                synchronized (this.pendingRequests) {
                                    this.pendingRequests.addAll(0, tempBatch);
                                }

                                batch.clear();
                            }
                        }
                    } else {
                        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    }
                    return;
                }
            } else {
                // While not configured, the queue is kept and fetchConfig is started; its success
                // callback posts the send that retries this flush.
                this.fetchConfig();
                return;
            }
        } else {
            Logger.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        }
    }


    /**
     * Returns true when the batch counts as delivered; false makes flushPending put every entry
     * back.
     */
    private boolean sendBatch(List<QueuedEvent> batch) {
        long vv = UidStore.getUidLong();
        String appVersion = DeviceInfo.getVerName(AppContext.getContext());
        int vc = DeviceInfo.getVerCode(AppContext.getContext());
        int currentTime = CommonUtils.getCurrentTime();
        JSONArray jsonArray = new JSONArray();
        JSONObject requestObject = new JSONObject();
        try {
            // Worked example: with lastSequence at 40 and three unnumbered entries, they get 41,
            // 42 and 43, lastSequence becomes 43, and 43 is sent as maxSequence. An entry that
            // already has a number keeps it, and maxSequence is the last entry's number rather
            // than the largest.
            long maxSequence = this.getSequence();
            long sequence = maxSequence;

            JSONObject item;
            for (Iterator batchIterator = batch.iterator(); batchIterator.hasNext(); jsonArray.put(item)) {
                QueuedEvent internalRequest = (QueuedEvent) batchIterator.next();
                // Attempts is raised before sending; handleResponse treats attempts equal to 1 as
                // a first try.
                internalRequest.setAttempts(internalRequest.getAttempts() + 1);
                if (internalRequest.getSequence() == 0L) {
                    ++sequence;
                    this.updateSequence(sequence);
                    internalRequest.setSequence(sequence);
                }

                maxSequence = internalRequest.getSequence();
                item = new JSONObject();
                item.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), internalRequest.getSequence());
                item.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), internalRequest.getType());
                item.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), internalRequest.getCreateTime());
                item.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), internalRequest.getItem().toJSONObject());
            }

            requestObject.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), vv);
            requestObject.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), UidStore.getUidToken());
            requestObject.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), maxSequence);
            requestObject.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), currentTime);
            requestObject.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), appVersion);
            requestObject.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), vc);
            // The event array is embedded as a JSON string, not as a nested array.
            requestObject.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), jsonArray.toString());
            // Example: if id is 1000 and the clock reads 5000, id jumps to 5000; a second batch in
            // the same millisecond gets 5001, so ids keep rising.
            ++this.id;
            long currentMillis = System.currentTimeMillis();
            if (this.id < currentMillis) {
                this.id = currentMillis;
            }

            requestObject.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), this.id);
            Log.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + maxSequence + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + this.id);
            String dataString = requestObject.toString();
            if (Logger.getDebug()) {
                Logger.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + dataString);
            }

            String url = this.buildKeyUrl("");
            String resultString = gjH7eZL_retree.HttpUtil.postJson(url, dataString);
            if (Logger.getDebug()) {
                Logger.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + resultString);
            }

            // A null result from postJson counts as a failed post: it is reported through
            // Analytics and the batch is re-queued.
            if (resultString == null) {
                try {
                    gjH7eZL_retree.Analytics.logEvent(AppContext.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + url);
                } catch (Exception reportError) {
                    reportError.printStackTrace();
                }

                return false;
            } else {
                try {
                    JSONObject jsonResult = new JSONObject(resultString);
                    long code = jsonResult.getLong(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    // Any nonzero code re-queues the whole batch with its sequence numbers reset.
                    if (code != 0L) {
                        return false;
                    } else {
                        JSONObject resultData = jsonResult.getJSONObject(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                        this.handleResponse(resultData, batch);
                        return true;
                    }
                } catch (Exception parseError) {
                    // An unreadable response still counts as delivered
                    parseError.printStackTrace();
                    return true;
                }
            }
        } catch (JSONException jsonError) {
            jsonError.printStackTrace();
            return false;
        }
    }

    /**
     * Reads a time value that is fed to updateSequence, a string that is read only so a missing
     * field throws, and a per-sequence detail array. Any missing field ends in the catch block, so
     * nothing is re-queued and lastSequence is not changed. Only detail entries with code -1 are
     * matched against the batch by sequence.
     */
    private void handleResponse(JSONObject resultData, List<QueuedEvent> batch) {
        try {
            long time = resultData.getLong(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            resultData.getString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            JSONArray details = resultData.getJSONArray(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            List<QueuedEvent> retry = new LinkedList();
            if (details != null && details.length() > 0 && batch != null && batch.size() > 0) {
                for (int i = 0; i < details.length(); ++i) {
                    JSONObject data = details.getJSONObject(i);
                    long sequence = data.getLong(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    int code = data.getInt(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    if (code == -1) {
                        Log.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + sequence);
                        Iterator batchIterator = batch.iterator();

                        while (batchIterator.hasNext()) {
                            QueuedEvent internalRequest = (QueuedEvent) batchIterator.next();
                            if (internalRequest.getSequence() == sequence) {
                                Log.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + sequence + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + internalRequest.getAttempts());
                                // Requests rejected on their first attempt are queued again
                                if (internalRequest.getAttempts() == 1) {
                                    internalRequest.setSequence(0L);
                                    retry.add(internalRequest);
                                }
                            }
                        }
                    }
                }
            }

            // Because updateSequence only raises lastSequence, a server time below the current
            // value is ignored.
            this.updateSequence(time);
            if (!retry.isEmpty()) {
                synchronized (this.pendingRequests) {
                    // Re-queued entries go to the front, ahead of events reported while the batch
                    // was in flight.
                    this.pendingRequests.addAll(0, retry);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeExpired(List<QueuedEvent> list, int nowSeconds) {
        Iterator listIterator = list.iterator();

        while (listIterator.hasNext()) {
            QueuedEvent internalRequest = (QueuedEvent) listIterator.next();
            if (internalRequest.getSequence() != 0L && nowSeconds >= internalRequest.getSequence()) {
                Log.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + internalRequest.getSequence());
                listIterator.remove();
            }
        }

    }

    private void removeExpired(Map<Long, List<QueuedEvent>> map, int nowSeconds) {
        if (map != null) {
            Iterator<Map.Entry<Long, List<QueuedEvent>>> iterator = map.entrySet().iterator();

            while (iterator.hasNext()) {
                List<QueuedEvent> list = iterator.next().getValue();
                this.removeExpired(list, nowSeconds);
                if (list.isEmpty()) {
                    iterator.remove();
                }
            }

        }
    }

    @Override
    public void flush() {
        this.retryCount = 0;
        this.scheduleSend();
    }

    @Override
    public void onLogin() {
        this.scheduleSend();
    }


    /**
     * Builds a URL from a base address read through CommonUtils.getByKey. It keeps scheme, host
     * and path, drops one trailing slash from the path, appends lastPathSegment, and adds the
     * merged query when there is one. Uri.getHost leaves out any port, so a port in the stored
     * address is not carried over. Any exception returns an empty string.
     */
    private String buildUrl(String lastPathSegment, String jsonData) {
        String defVlue;
        String targetPath;
        String query;
        defVlue = "";
        try {
            Context mContext = AppContext.getContext();
            String domainB = CommonUtils.getByKey(mContext, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
            if (Logger.getDebug()) {
                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + domainB);
            }
            Uri uri = Uri.parse(domainB);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            String path = uri.getPath();
            query = uri.getQuery();
            // jsonData is joined onto an existing query with a separator, unless that query is
            // empty or equals a fixed value; in those cases jsonData replaces it.
            if (!TextUtils.isEmpty(jsonData)) {
                if (!TextUtils.isEmpty(query) && !TextUtils.equals(query, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                    query = query + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + jsonData;
                } else {
                    query = jsonData;
                }
            }
            if (Logger.getDebug()) {
                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + scheme + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + host + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + path + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + query);
            }
            // Only one trailing slash is stripped, so a path "/a/" becomes "/a" before the segment
            // is appended.
            if (!TextUtils.isEmpty(path) && path.length() > 0 && path.charAt(path.length() - 1) == '/') {
                targetPath = path.substring(0, path.length() - 1);
            } else {
                targetPath = path;
            }
            defVlue = scheme + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + host + targetPath + lastPathSegment + (TextUtils.isEmpty(query) ? "" : (AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + query));
            if (Logger.getDebug()) {
                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + lastPathSegment + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + defVlue);
            }
        } catch (Exception e) {
        }
        return defVlue;
    }


    private String buildStatsUrl(String jsonData) {
        // Used by fetchConfig with the uid, token and timestamp as the query.
        return this.buildUrl(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), jsonData);
    }

    private String buildKeyUrl(String jsonData) {
        // Used by sendBatch with an empty jsonData, so the URL keeps only the stored query.
        return this.buildUrl(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), jsonData);
    }

    private void fetchConfig() {
        // Does nothing once configured, while a request is in flight, or when there is no network.
        if (!this.configured && !this.requesting) {


            if (!DeviceDetails.isNetworkAvailable(mContext)) {
                return;
            }
            try {
                // The current millis make each config request URL distinct.
                String params = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + UidStore.getUidLong() + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + UidStore.getUidToken() + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + System.currentTimeMillis();
                String url = this.buildStatsUrl(params);
                // Set before the asynchronous call so a flush that runs before the callback does
                // not start a second request.
                this.requesting = true;
                gjH7eZL_retree.HttpUtil.getAsync(url, new Callback() {
                    public void onFailure(Call call, IOException e) {
                        BatchTracker.this.requesting = false;
                    }

                    // Runs on an OkHttp thread, not the worker thread.
                    public void onResponse(Call call, Response response) throws IOException {
                        BatchTracker.this.requesting = false;


                        try {
                            String str = response.body().string();
                            if (str != null) {
                                JSONObject jsonObject = new JSONObject(str);
                                long ret = jsonObject.getLong(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                                // On success the server's reported maximum seeds lastSequence, and
                                // configured is set before scheduleSend, so the flush that follows
                                // can send.
                                if (ret == 0L) {
                                    long maxSequence = jsonObject.getJSONObject(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")).getLong(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                                    BatchTracker.this.updateSequence(maxSequence);
                                    BatchTracker.this.configured = true;
                                    BatchTracker.this.scheduleSend();
                                    Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + maxSequence);
                                } else {
                                    try {
                                        gjH7eZL_retree.Analytics.logEvent(AppContext.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + ret);
                                    } catch (Exception reportError) {
                                        reportError.printStackTrace();
                                    }
                                }
                            } else {
                                try {
                                    gjH7eZL_retree.Analytics.logEvent(AppContext.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + url);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            BatchTracker.this.requesting = false;
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                this.requesting = false;
            }


        }
    }

    private void updateSequence(long sequence) {
        // Keeps lastSequence from going down. For example, with 50 stored, updateSequence(45)
        // keeps 50 and only logs.
        if (this.lastSequence < sequence) {
            this.lastSequence = sequence;
        } else {
            Log.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        }

    }

    private long getSequence() {
        return this.lastSequence;
    }

    @Override
    public void setEnabled(boolean e) {
        // While disabled, flushPending keeps the queue and only logs; re-enabling posts a send so
        // the backlog goes out.
        this.enabled = e;
        if (this.enabled) {
            this.scheduleSend();
        }
    }

    @Override
    public void onSessionStart() {
        // Restarts the 60-second countdown from now.
        this.schedulePeriodic();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
        // Flushes the queued events when the app pauses.
        this.scheduleSend();
    }


}

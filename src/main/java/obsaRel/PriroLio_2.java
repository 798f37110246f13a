package obsaRel;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.Logger;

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

public class PriroLio_2 implements TeldaFen_2 {
    private static String TAG = "";
    private final List<CK9e0gp_retree_2> pendingRequests = new LinkedList();
    private boolean enabled = true;
    private final Object sendLock = new Object();
    private boolean configured = false;
    private boolean requesting = false;
    private boolean serverEnabled = false;
    long baseTime = 0;
    int retryCount = 0;
    private long id = 0;
    private long lastSequence = 0;
    private final Context mContext;
    private Handler workHandler;
    private HandlerThread workerThread;
    private final Runnable periodicTask;


    static {
        TAG = "";
        TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    }


    PriroLio_2() {
        this.id = 0;
        this.lastSequence = 0L;
        this.periodicTask = new Runnable() {
            @Override
            public void run() {
                eGXSUMg_retree();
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
        if (vv >= 0L && !TextUtils.isEmpty(tokenValue3)) {
            this.fetchConfig();
        }
    }

    private final Map<String, List<CK9e0gp_retree_2>> groupedRequests = new HashMap();
    private int addCount = 0;

    @Override
    public void AJBW46h_retree(String tag, pelroFen.zalriNix_2 request, boolean immediate) {

        ++this.addCount;
        synchronized (this.pendingRequests) {
            this.pendingRequests.add(new CK9e0gp_retree_2(tag, request));
        }
        Logger.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + tag);
        if (this.addCount >= 10 || immediate) {
            this.addCount = 0;
            this.eGXSUMg_retree();
        }
    }

    public void PriroLio(int what) {
        workHandler.removeMessages(what);
        workHandler.sendEmptyMessage(what);
    }

    public void eGXSUMg_retree() {
        PriroLio(1);
    }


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
        if (DeviceDetails.isNetworkAvailable(mContext) && !TextUtils.isEmpty(UidStore.getUidToken()) && UidStore.getUidLong() > 0L) {
            if (this.configured) {
                synchronized (this.sendLock) {
                    if (this.enabled) {
                        String sessionId = "" + this.id;

                        List batch;
                        synchronized (this.pendingRequests) {
                            if (this.pendingRequests.size() == 0) {
                                return;
                            }

                            batch = new LinkedList();
                            String logTag = "" + this.id;
                            Iterator pendingIterator = this.pendingRequests.iterator();

                            while (pendingIterator.hasNext()) {
                                CK9e0gp_retree_2 internalRequest = (CK9e0gp_retree_2) pendingIterator.next();

                                batch.add(internalRequest);
                                pendingIterator.remove();
                            }
                        }

                        if (!batch.isEmpty()) {
                            List tempBatch = new LinkedList(batch);
                            boolean success = this.sendBatch(batch);
                            if (!success) {
                                Iterator failedIterator = tempBatch.iterator();

                                while (failedIterator.hasNext()) {
                                    CK9e0gp_retree_2 failedRequest = (CK9e0gp_retree_2) failedIterator.next();
                                    failedRequest.AJBW46h_retree(0L);
                                    failedRequest.DorteTix(0);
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
                this.fetchConfig();
                return;
            }
        } else {
            Logger.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        }
    }


    private boolean sendBatch(List<CK9e0gp_retree_2> batch) {
        long vv = UidStore.getUidLong();
        String appVersion = DeviceInfo.getVerName(AppContext.getContext());
        int vc = DeviceInfo.getVerCode(AppContext.getContext());
        int currentTime = CommonUtils.getCurrentTime();
        JSONArray jsonArray = new JSONArray();
        JSONObject requestObject = new JSONObject();
        try {
            long maxSequence = this.getSequence();
            long sequence = maxSequence;

            JSONObject item;
            for (Iterator batchIterator = batch.iterator(); batchIterator.hasNext(); jsonArray.put(item)) {
                CK9e0gp_retree_2 internalRequest = (CK9e0gp_retree_2) batchIterator.next();
                internalRequest.DorteTix(internalRequest.SfEQpww_retree() + 1);
                if (internalRequest.fi7CwCt_retree() == 0L) {
                    ++sequence;
                    this.updateSequence(sequence);
                    internalRequest.AJBW46h_retree(sequence);
                }

                maxSequence = internalRequest.fi7CwCt_retree();
                item = new JSONObject();
                item.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), internalRequest.fi7CwCt_retree());
                item.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), internalRequest.fVZ2BAQ_retree());
                item.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), internalRequest.ldmXJ6M_retree());
                item.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), internalRequest.GtJlNgg_retree().toJSONObject());
            }

            requestObject.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), vv);
            requestObject.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), UidStore.getUidToken());
            requestObject.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), maxSequence);
            requestObject.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), currentTime);
            requestObject.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), appVersion);
            requestObject.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), vc);
            requestObject.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), jsonArray.toString());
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

            if (resultString == null) {
                try {
                    gjH7eZL_retree.AJBW46h_retree_2.logEvent(AppContext.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + url);
                } catch (Exception reportError) {
                    reportError.printStackTrace();
                }

                return false;
            } else {
                try {
                    JSONObject jsonResult = new JSONObject(resultString);
                    long code = jsonResult.getLong(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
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

    private void handleResponse(JSONObject resultData, List<CK9e0gp_retree_2> batch) {
        try {
            long time = resultData.getLong(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            resultData.getString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            JSONArray details = resultData.getJSONArray(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            List<CK9e0gp_retree_2> retry = new LinkedList();
            if (details != null && details.length() > 0 && batch != null && batch.size() > 0) {
                for (int i = 0; i < details.length(); ++i) {
                    JSONObject data = details.getJSONObject(i);
                    long sequence = data.getLong(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    int code = data.getInt(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    if (code == -1) {
                        Log.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + sequence);
                        Iterator batchIterator = batch.iterator();

                        while (batchIterator.hasNext()) {
                            CK9e0gp_retree_2 internalRequest = (CK9e0gp_retree_2) batchIterator.next();
                            if (internalRequest.fi7CwCt_retree() == sequence) {
                                Log.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + sequence + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + internalRequest.SfEQpww_retree());
                                // Requests rejected on their first attempt are queued again
                                if (internalRequest.SfEQpww_retree() == 1) {
                                    internalRequest.AJBW46h_retree(0L);
                                    retry.add(internalRequest);
                                }
                            }
                        }
                    }
                }
            }

            this.updateSequence(time);
            if (!retry.isEmpty()) {
                synchronized (this.pendingRequests) {
                    this.pendingRequests.addAll(0, retry);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeExpired(List<CK9e0gp_retree_2> list, int nowSeconds) {
        Iterator listIterator = list.iterator();

        while (listIterator.hasNext()) {
            CK9e0gp_retree_2 internalRequest = (CK9e0gp_retree_2) listIterator.next();
            if (internalRequest.fi7CwCt_retree() != 0L && nowSeconds >= internalRequest.fi7CwCt_retree()) {
                Log.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + internalRequest.fi7CwCt_retree());
                listIterator.remove();
            }
        }

    }

    private void removeExpired(Map<Long, List<CK9e0gp_retree_2>> map, int nowSeconds) {
        if (map != null) {
            Iterator<Map.Entry<Long, List<CK9e0gp_retree_2>>> iterator = map.entrySet().iterator();

            while (iterator.hasNext()) {
                List<CK9e0gp_retree_2> list = iterator.next().getValue();
                this.removeExpired(list, nowSeconds);
                if (list.isEmpty()) {
                    iterator.remove();
                }
            }

        }
    }

    @Override
    public void lnhT9pn_retree() {
        this.retryCount = 0;
        this.eGXSUMg_retree();
    }

    @Override
    public void fenviVan() {
        this.eGXSUMg_retree();
    }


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
        return this.buildUrl(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), jsonData);
    }

    private String buildKeyUrl(String jsonData) {
        return this.buildUrl(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), jsonData);
    }

    private void fetchConfig() {
        if (!this.configured && !this.requesting) {


            if (!DeviceDetails.isNetworkAvailable(mContext)) {
                return;
            }
            try {
                String params = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + UidStore.getUidLong() + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + UidStore.getUidToken() + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + System.currentTimeMillis();
                String url = this.buildStatsUrl(params);
                this.requesting = true;
                gjH7eZL_retree.HttpUtil.getAsync(url, new Callback() {
                    public void onFailure(Call call, IOException e) {
                        PriroLio_2.this.requesting = false;
                    }

                    public void onResponse(Call call, Response response) throws IOException {
                        PriroLio_2.this.requesting = false;


                        try {
                            String str = response.body().string();
                            if (str != null) {
                                JSONObject jsonObject = new JSONObject(str);
                                long ret = jsonObject.getLong(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                                if (ret == 0L) {
                                    long maxSequence = jsonObject.getJSONObject(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")).getLong(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                                    PriroLio_2.this.updateSequence(maxSequence);
                                    PriroLio_2.this.configured = true;
                                    PriroLio_2.this.eGXSUMg_retree();
                                    Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + maxSequence);
                                } else {
                                    try {
                                        gjH7eZL_retree.AJBW46h_retree_2.logEvent(AppContext.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + ret);
                                    } catch (Exception reportError) {
                                        reportError.printStackTrace();
                                    }
                                }
                            } else {
                                try {
                                    gjH7eZL_retree.AJBW46h_retree_2.logEvent(AppContext.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + url);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            PriroLio_2.this.requesting = false;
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
    public void CK9e0gp_retree(boolean e) {
        this.enabled = e;
        if (this.enabled) {
            this.eGXSUMg_retree();
        }
    }

    @Override
    public void JnaGxXZ_retree() {
        this.schedulePeriodic();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
        this.eGXSUMg_retree();
    }


}

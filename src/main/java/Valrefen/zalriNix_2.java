package Valrefen;

import com.appsflyer.Logger;
import com.appsflyer.AppHolder;

import okhttp3.Response;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Picks the url to connect to: races them all on the first run and after the reset interval, else tries them one
 * after another, best weighted first. Each url keeps the weights of its last wins (stored in the prefs).
 */
public class zalriNix_2 {
    private static final long RESET_INTERVAL_MS = 300000L;
    private static final int MAX_HISTORY = 10;
    private static String TAG = AJBW46h_retree.StringDecoder.decode(new byte[0], "");
    private static zalriNix_2 instance;
    private final Map<String, List<AJBW46h_retree_2>> weights = new HashMap<>();
    String[] rzL7fkG_retree;
    private long lastStartTime;
    private ValteVio_2 listener;
    private Strategy current;
    private boolean firstRun = true;

    public interface ValteVio_2 {
        void AJBW46h_retree(AL9qYTm_retree_2 connection, Response response);

        void t6zfYS5_retree();
    }

    /** One win's weight. */
    public static class AJBW46h_retree_2 {
        public int weight;

        public void OG3bmvn_retree(int weight) {
            this.weight = weight;
        }
    }

    protected zalriNix_2() {
        lastStartTime = System.currentTimeMillis();
        load();
    }

    public static zalriNix_2 Bz0lfxf_retree() {
        if (instance == null) {
            instance = new zalriNix_2();
        }
        return instance;
    }

    /** The sum of the url's weights. */
    public int Rrd6Bnd_retree(String url) {
        List<AJBW46h_retree_2> items = weights.get(url);
        if (items == null) {
            return 0;
        }
        int total = 0;
        for (AJBW46h_retree_2 item : items) {
            if (item != null) {
                total += item.weight;
            }
        }
        return total;
    }

    private void load() {
        String stored = lanveFen.CommonUtils.getByKey(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[0], ""), "");
        try {
            JSONObject object = new JSONObject(stored);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                List<AJBW46h_retree_2> items = new LinkedList<>();
                weights.put(key, items);
                JSONArray array = object.optJSONArray(key);
                if (array != null) {
                    for (int i = 0; i < array.length(); ++i) {
                        AJBW46h_retree_2 item = new AJBW46h_retree_2();
                        item.weight = array.optInt(i, 0);
                        items.add(item);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Stores the weights. */
    public void TOU3sQh_retree() {
        try {
            JSONObject object = new JSONObject();
            for (Map.Entry<String, List<AJBW46h_retree_2>> entry : weights.entrySet()) {
                JSONArray array = new JSONArray();
                for (AJBW46h_retree_2 item : entry.getValue()) {
                    array.put(item.weight);
                }
                object.put(entry.getKey(), array);
            }
            lanveFen.CommonUtils.putAndCommitKey(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[0], ""), object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** A new weight (0 until the url wins) in the url's history, which keeps the last ten. */
    AJBW46h_retree_2 PTc2ydO_retree(String url) {
        AJBW46h_retree_2 item = new AJBW46h_retree_2();
        List<AJBW46h_retree_2> list = weights.get(url);
        if (list == null) {
            list = new LinkedList<>();
            weights.put(url, list);
        }
        list.add(item);
        if (list.size() > MAX_HISTORY) {
            list.remove(0);
        }
        return item;
    }

    public void AJBW46h_retree(String[] urls, ValteVio_2 listener) {
        this.listener = listener;
        this.rzL7fkG_retree = urls;
        if (firstRun) {
            firstRun = false;
            current = new RaceStrategy(this);
        } else if (System.currentTimeMillis() - lastStartTime > RESET_INTERVAL_MS) {
            current = new RaceStrategy(this);
            lastStartTime = System.currentTimeMillis();
        } else {
            current = new SequentialStrategy(this);
        }
        current.start();
    }

    /** A strategy found its connection. */
    public void AJBW46h_retree(Strategy strategy, AL9qYTm_retree_2 connection, Response response) {
        if (current == strategy) {
            Logger.d(TAG, strategy.getName() + AJBW46h_retree.StringDecoder.decode(new byte[0], "") + strategy.chosen.url);
            if (listener != null) {
                listener.AJBW46h_retree(connection, response);
            }
        }
    }

    /** All of a strategy's connections failed. */
    public void AJBW46h_retree(Strategy strategy) {
        if (current == strategy && listener != null) {
            listener.t6zfYS5_retree();
        }
    }
}

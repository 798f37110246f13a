package Valrefen;

import lanveFen.Logger;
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
public class Router {
    private static final long RESET_INTERVAL_MS = 300000L;
    private static final int MAX_HISTORY = 10;
    private static String TAG = AJBW46h_retree.StringDecoder.decode(new byte[0], "");
    private static Router instance;
    private final Map<String, List<WeightedItem>> weights = new HashMap<>();
    String[] urls;
    private long lastStartTime;
    private Listener listener;
    private Strategy current;
    private boolean firstRun = true;

    public interface Listener {
        void onSuccess(SocketConnection connection, Response response);

        void onFailure();
    }

    /** One win's weight. */
    public static class WeightedItem {
        public int weight;

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    protected Router() {
        lastStartTime = System.currentTimeMillis();
        load();
    }

    public static Router getInstance() {
        if (instance == null) {
            instance = new Router();
        }
        return instance;
    }

    /** The sum of the url's weights. */
    public int totalWeight(String url) {
        List<WeightedItem> items = weights.get(url);
        if (items == null) {
            return 0;
        }
        int total = 0;
        for (WeightedItem item : items) {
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
                List<WeightedItem> items = new LinkedList<>();
                weights.put(key, items);
                JSONArray array = object.optJSONArray(key);
                if (array != null) {
                    for (int i = 0; i < array.length(); ++i) {
                        WeightedItem item = new WeightedItem();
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
    public void save() {
        try {
            JSONObject object = new JSONObject();
            for (Map.Entry<String, List<WeightedItem>> entry : weights.entrySet()) {
                JSONArray array = new JSONArray();
                for (WeightedItem item : entry.getValue()) {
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
    WeightedItem recordItem(String url) {
        WeightedItem item = new WeightedItem();
        List<WeightedItem> list = weights.get(url);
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

    public void start(String[] urls, Listener listener) {
        this.listener = listener;
        this.urls = urls;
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
    public void onStrategySuccess(Strategy strategy, SocketConnection connection, Response response) {
        if (current == strategy) {
            Logger.d(TAG, strategy.getName() + AJBW46h_retree.StringDecoder.decode(new byte[0], "") + strategy.chosen.url);
            if (listener != null) {
                listener.onSuccess(connection, response);
            }
        }
    }

    /** All of a strategy's connections failed. */
    public void onStrategyFailed(Strategy strategy) {
        if (current == strategy && listener != null) {
            listener.onFailure();
        }
    }
}

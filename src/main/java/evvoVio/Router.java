/*
 * Keeps per-URL weight histories, persists them as JSON and picks which strategy connects to a set
 * of hosts. Each strategy run appends a zero-weight item per URL via recordItem, the strategy
 * later writes a weight into it, and save stores the lists. totalWeight sums a URL's list to order
 * the next run. Only the strategy started last can reach the Listener, because onStrategySuccess
 * and onStrategyFailed compare against current. One shared instance comes from getInstance, and
 * its constructor loads the saved weights.
 */
package evvoVio;

import androidx.collection.ArrayMap;

import lanveFen.Logger;
import com.appsflyer.AppHolder;

import okhttp3.Response;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Router {
    /**
     * Five minutes; once this much time has passed since the last timed parallel race, start races
     * all hosts again.
     */
    private static final long RESET_INTERVAL_MS = 300000L;
    /**
     * Each URL keeps at most this many weight items, and the oldest is dropped first.
     */
    private static final int MAX_HISTORY = 10;
    private static String TAG = AJBW46h_retree.StringDecoder.decode(new byte[0], "");
    private static Router instance;
    /**
     * Maps a URL to its weight items, oldest first.
     */
    private final Map<String, List<WeightedItem>> weights = new ArrayMap();
    String[] urls;
    /**
     * Set at construction, so the firstRun parallel race does not reset it; only the interval
     * branch in start does.
     */
    private long lastStartTime = 0L;
    private Listener listener;
    private RequestStrategy current;
    private boolean firstRun = true;

    public interface Listener {
        void onSuccess(SocketConnection request, Response response);

        void onFailure();
    }

    public static class WeightedItem {
        public int weight;

        public WeightedItem() {
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    protected Router() {
        lastStartTime = System.currentTimeMillis();
        this.load();
    }

    /**
     * Returns 0 for an unknown URL and skips null items; e.g. items 3, 0, 5 give 8.
     */
    public int totalWeight(String url) {
        if (!this.weights.containsKey(url)) {
            return 0;
        } else {
            List items = this.weights.get(url);
            if (items == null) {
                return 0;
            } else {
                int total = 0;

                for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
                    WeightedItem item = (WeightedItem) iterator.next();
                    if (item == null) {
                        continue;
                    }
                    total += item.weight;
                }

                return total;
            }
        }
    }

    /**
     * Creates the instance lazily on the first call.
     */
    public static Router getInstance() {
        if (instance == null) {
            instance = new Router();
        }

        return instance;
    }

    private void load() {
        String stored = lanveFen.CommonUtils.getByKey(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[0], ""), "");

        try {
            // A parse failure is printed and leaves weights empty; otherwise each key becomes a
            // URL with a fresh list, and missing or non-numeric entries load as weight 0.
            JSONObject object = new JSONObject(stored);
            Iterator keys = object.keys();

            while (keys.hasNext()) {
                String key = (String) keys.next();
                List items = new LinkedList();
                this.weights.put(key, items);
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

    public void save() {
        try {
            JSONObject object = new JSONObject();
            Iterator entries = this.weights.entrySet().iterator();

            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                String key = (String) entry.getKey();
                JSONArray array = new JSONArray();
                List items = (List) entry.getValue();

                // The loop header appends each weight; the body is empty.
                for (Iterator iterator = items.iterator(); iterator.hasNext(); array.put(((WeightedItem) iterator.next()).weight)) {
                }

                object.put(key, array);
            }

            // The whole map replaces the stored value on each save.
            lanveFen.CommonUtils.putAndCommitKey(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[0], ""), object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    WeightedItem recordItem(String k) {
        WeightedItem resultItem = new WeightedItem();
        List list = weights.get(k);
        if (list == null) {
            list = new LinkedList();
            weights.put(k, list);
        }

        list.add(resultItem);
        // E.g. the eleventh append drops the first item, keeping ten.
        if (list.size() > MAX_HISTORY) {
            list.remove(0);
        }

        return resultItem;
    }

    public void init() {
    }

    public void start(String[] hosts, Router.Listener v) {
        listener = v;
        urls = hosts;
        // Race all hosts on the first run and after the reset interval, otherwise stagger them
        if (firstRun) {
            firstRun = false;
            current = new ParallelStrategy(this);
        } else if (System.currentTimeMillis() - lastStartTime > RESET_INTERVAL_MS) {
            current = new ParallelStrategy(this);
            lastStartTime = System.currentTimeMillis();
        } else {
            current = new StaggeredStrategy(this);
        }

        // The previous strategy is replaced but not stopped; its later callbacks still reach the
        // router but are dropped by the current checks below.
        current.start();
    }

    public void onStrategySuccess(RequestStrategy ss, SocketConnection request, Response response) {
        if (current == ss) {
            // Logs the strategy name and the winning URL before handing the connection to the
            // listener.
            Logger.d(TAG, (new StringBuilder()).append(ss.getName()).append(AJBW46h_retree.StringDecoder.decode(new byte[0], "")).append(ss.selected.url).toString());
            if (listener != null) {
                listener.onSuccess(request, response);
            }
        }
    }

    public void onStrategyFailed(RequestStrategy ss) {
        if (current == ss && listener != null) {
            listener.onFailure();
        }
    }
}

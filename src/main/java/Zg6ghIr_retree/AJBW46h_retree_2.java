package Zg6ghIr_retree;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** The JSON socket's event bus: listeners register for an event and are told, in order, of each post of it. */
public class AJBW46h_retree_2 {
    private static final AJBW46h_retree_2 INSTANCE = new AJBW46h_retree_2();
    private final Map<ValteVio_2, List<bj44e32_retree_2>> listeners = new EnumMap<>(ValteVio_2.class);

    public static AJBW46h_retree_2 Ko5gf9c_retree() {
        return INSTANCE;
    }

    /** Registers the listener for the event (once). */
    public synchronized void AJBW46h_retree(bj44e32_retree_2 listener, ValteVio_2 event) {
        List<bj44e32_retree_2> list = listeners.get(event);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(event, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    /** Tells the event's listeners of it, on the calling thread. */
    public void AJBW46h_retree(ValteVio_2 event, Object data) {
        List<bj44e32_retree_2> list;
        synchronized (this) {
            list = listeners.get(event);
            if (list == null) {
                return;
            }
            list = new ArrayList<>(list);
        }
        for (bj44e32_retree_2 listener : list) {
            listener.ValteVio(event, data);
        }
    }
}

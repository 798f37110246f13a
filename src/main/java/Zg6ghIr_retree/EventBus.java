package Zg6ghIr_retree;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** The JSON socket's event bus: listeners register for an event and are told, in order, of each post of it. */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    private final Map<Event, List<EventListener>> listeners = new EnumMap<>(Event.class);

    public static EventBus getInstance() {
        return INSTANCE;
    }

    /** Registers the listener for the event (once). */
    public synchronized void register(EventListener listener, Event event) {
        List<EventListener> list = listeners.get(event);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(event, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    /** Tells the event's listeners of it, on the calling thread. */
    public void post(Event event, Object data) {
        List<EventListener> list;
        synchronized (this) {
            list = listeners.get(event);
            if (list == null) {
                return;
            }
            list = new ArrayList<>(list);
        }
        for (EventListener listener : list) {
            listener.onEvent(event, data);
        }
    }
}

package Zg6ghIr_retree;

/** A listener of the JSON socket's events. */
public interface EventListener {
    void onEvent(Event event, Object data);
}

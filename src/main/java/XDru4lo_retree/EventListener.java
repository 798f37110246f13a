package XDru4lo_retree;

/** A listener of the binary socket's events. */
public interface EventListener {
    void onEvent(Event event, Object data);
}

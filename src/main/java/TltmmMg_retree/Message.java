package TltmmMg_retree;

/** A typed message of the JSON socket; the raw text it came in is kept apart from the JSON. */
public class Message {
    public String type;
    public transient String rawText;
}

package TltmmMg_retree;

/** A typed message of the JSON socket; the raw text it came in is kept apart from the JSON. */
public class bj44e32_retree_2 {
    public String type;
    public transient String zB0oDBi_retree;
}

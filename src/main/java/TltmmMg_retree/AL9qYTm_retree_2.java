package TltmmMg_retree;

/** A typed message of the JSON socket with its data. */
public class AL9qYTm_retree_2<T> extends bj44e32_retree_2 {
    public T data;
}

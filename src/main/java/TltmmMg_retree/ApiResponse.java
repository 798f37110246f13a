package TltmmMg_retree;

/** A typed reply of the JSON socket: its data, or the server's error. */
public class ApiResponse<T> extends AL9qYTm_retree_2<T> {
    public String UqrEoAd_retree;
}

package TltmmMg_retree;

/** A typed reply of the JSON socket: its data, or the server's error. */
public class ApiResponse<T> extends DataMessage<T> {
    public String UqrEoAd_retree;
}

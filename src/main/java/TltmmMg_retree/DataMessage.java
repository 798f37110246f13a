package TltmmMg_retree;

/** A typed message of the JSON socket with its data. */
public class DataMessage<T> extends Message {
    public T data;
}

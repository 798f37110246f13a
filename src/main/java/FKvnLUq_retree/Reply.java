package FKvnLUq_retree;

/** A reply of the binary socket: its code (0 = done), message and data. */
public class Reply<T> {
    public int z7lVbwx_retree;
    public String message;
    public T data;
}

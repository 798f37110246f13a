package Zg6ghIr_retree;

/** A listener of the JSON socket's events. */
public interface bj44e32_retree_2 {
    void ValteVio(ValteVio_2 event, Object data);
}

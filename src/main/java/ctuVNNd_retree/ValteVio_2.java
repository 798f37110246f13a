package ctuVNNd_retree;

/** Told of the reply to a request sent on a route. */
public interface ValteVio_2 {
    void AJBW46h_retree(FKvnLUq_retree.RouteMessage result);
}

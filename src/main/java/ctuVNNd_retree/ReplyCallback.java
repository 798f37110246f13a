package ctuVNNd_retree;

/** Told of the reply to a request sent on a route. */
public interface ReplyCallback {
    void onReply(FKvnLUq_retree.RouteMessage result);
}

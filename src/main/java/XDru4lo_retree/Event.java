package XDru4lo_retree;

/** The events of the binary socket's session. */
public enum Event {
    /** The network came or went (Boolean: available). */
    uHAScuK_retree,
    /** The session's state changed (IxveLia.BinarySession.State). */
    blFaH9G_retree,
    /** The app came to the foreground. */
    gzEAh9O_retree,
    /** Reserved. */
    ZGIBBJc_retree,
    /** The protocol's handshake is done. */
    C7P2wq0_retree,
    /** The server kicked the client (FKvnLUq_retree.RouteMessage: the reason). */
    C9jk8Yo_retree,
    /** The socket failed. */
    REl6fzP_retree,
    /** The socket closed. */
    q7Ekm1x_retree,
    /** A push came on a route (FKvnLUq_retree.RouteMessage). */
    nTT0kKs_retree,
    /** A push came on a route, for its handlers (FKvnLUq_retree.RouteMessage). */
    hXZjDoM_retree,
}

package Zg6ghIr_retree;

/** The events of the JSON socket's session. */
public enum Event {
    /** The network came or went (Boolean: available). */
    jVfmUuJ_retree,
    /** The session's state changed (JalnoLia.JsonSession.State). */
    OCxm8L6_retree,
    /** The app came to the foreground. */
    Zd7vb5n_retree,
    /** Reserved. */
    sSKtjFQ_retree,
    /** The socket opened. */
    Lyxq1Dv_retree,
    /** A typed message came (TltmmMg_retree.Message, with its raw text). */
    xM0UHLC_retree,
    /** The socket closed. */
    h6HDv3R_retree,
    /** The socket failed. */
    D0L8I1D_retree,
    /** The settings message was applied: the subscriptions it lists are to be synced. */
    fJcLXKJ_retree,
}

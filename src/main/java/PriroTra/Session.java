/*
 * A FKvnLUq_retree.Reply whose payload type, Cookie, declares no fields.
 */
package PriroTra;

@SuppressWarnings("unused")
public class Session extends FKvnLUq_retree.Reply<Session.Cookie> {
    public class Cookie {
    }
}

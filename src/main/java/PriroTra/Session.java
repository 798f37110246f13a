package PriroTra;

@SuppressWarnings("unused")
public class Session extends FKvnLUq_retree.bj44e32_retree_2<Session.Cookie> {
    public class Cookie {
    }
}

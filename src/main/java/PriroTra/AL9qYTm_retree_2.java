package PriroTra;

@SuppressWarnings("unused")
public class AL9qYTm_retree_2 extends FKvnLUq_retree.Reply<AL9qYTm_retree_2.Cookie> {
    public class Cookie {
    }
}

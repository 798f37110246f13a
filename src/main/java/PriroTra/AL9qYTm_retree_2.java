package PriroTra;

@SuppressWarnings("unused")
public class AL9qYTm_retree_2 extends FKvnLUq_retree.bj44e32_retree_2<AL9qYTm_retree_2.Cookie> {
    public class Cookie {
    }
}

package PriroTra;

@SuppressWarnings("unused")
public class zalriNix_2 extends FKvnLUq_retree.bj44e32_retree_2<zalriNix_2.Stat> {

    public class Stat {
    }
}

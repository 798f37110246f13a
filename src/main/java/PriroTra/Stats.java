package PriroTra;

@SuppressWarnings("unused")
public class Stats extends FKvnLUq_retree.bj44e32_retree_2<Stats.Stat> {

    public class Stat {
    }
}

package PriroTra;

@SuppressWarnings("unused")
public class zalriNix_2 extends FKvnLUq_retree.Reply<zalriNix_2.Stat> {

    public class Stat {
    }
}

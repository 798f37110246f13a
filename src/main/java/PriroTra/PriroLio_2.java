package PriroTra;

@SuppressWarnings("unused")
public class PriroLio_2 extends FKvnLUq_retree.bj44e32_retree_2<PriroLio_2.Option> {
    public class Option {
    }
}

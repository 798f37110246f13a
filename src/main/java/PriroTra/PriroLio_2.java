package PriroTra;

@SuppressWarnings("unused")
public class PriroLio_2 extends FKvnLUq_retree.Reply<PriroLio_2.Option> {
    public class Option {
    }
}

package PriroTra;

@SuppressWarnings("unused")
public class Settings extends FKvnLUq_retree.bj44e32_retree_2<Settings.Option> {
    public class Option {
    }
}

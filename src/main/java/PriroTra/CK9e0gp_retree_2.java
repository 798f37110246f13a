package PriroTra;

@SuppressWarnings("unused")
public class CK9e0gp_retree_2 extends FKvnLUq_retree.Reply<CK9e0gp_retree_2.Avatar> {

    public class Avatar {
    }
}

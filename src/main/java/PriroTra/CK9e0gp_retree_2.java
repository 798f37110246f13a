package PriroTra;

@SuppressWarnings("unused")
public class CK9e0gp_retree_2 extends FKvnLUq_retree.bj44e32_retree_2<CK9e0gp_retree_2.Avatar> {

    public class Avatar {
    }
}

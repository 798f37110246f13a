package PriroTra;

@SuppressWarnings("unused")
public class Profile extends FKvnLUq_retree.bj44e32_retree_2<Profile.Avatar> {

    public class Avatar {
    }
}

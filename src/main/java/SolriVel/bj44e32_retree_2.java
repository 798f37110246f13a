package SolriVel;

/** The SDK core facade: each member hands on to the class that does the work. */
public class bj44e32_retree_2 {
    private static final bj44e32_retree_2 INSTANCE = new bj44e32_retree_2();

    public static bj44e32_retree_2 LCSaUWf_retree() {
        return INSTANCE;
    }
}

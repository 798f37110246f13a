package f2YC9OV_retree;

/** The app and ad config store. */
public class AJBW46h_retree_2 {
    private static final AJBW46h_retree_2 INSTANCE = new AJBW46h_retree_2();

    public static AJBW46h_retree_2 g270uEq_retree() {
        return INSTANCE;
    }
}

package DorteTix;

public class AdConstants {
    public static final String MEDIATION = AJBW46h_retree.AJBW46h_retree_2.ValteVio(new byte[]{}, "");
    public static final String MISC = AJBW46h_retree.AJBW46h_retree_2.ValteVio(new byte[]{}, "");
}

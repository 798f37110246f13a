/*
 * Holds two shared string constants, each decoded when the class loads.
 */
package DorteTix;

public class AdConstants {
    public static final String MEDIATION = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    public static final String MISC = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
}

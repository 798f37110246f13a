/*
 * Holds one eagerly built instance whose four flag methods each return a fixed value, so every
 * caller gets the same answers. A static block fills a keyword list from decoded strings before
 * that instance is created. A private check reports whether any keyword occurs in another decoded
 * string.
 */
package galsafen;

import java.util.ArrayList;
import java.util.List;

public class ExperimentSwitch {
    /**
     * Assigned last in the static block, so the keyword list is already filled before any instance
     * method can read it.
     */
    private static final ExperimentSwitch INSTANCE;
    private static final String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    /**
     * Filled once with nine decoded entries; an ArrayList keeps any duplicates.
     */
    private static final List<String> keywords;

    static {
        keywords = new ArrayList<>();
        keywords.add(AJBW46h_retree.StringDecoder.decode(
                new byte[]{},
                ""));
        keywords.add(AJBW46h_retree.StringDecoder.decode(
                new byte[]{},
                ""));
        keywords.add(AJBW46h_retree.StringDecoder.decode(
                new byte[]{},
                ""));
        keywords.add(AJBW46h_retree.StringDecoder.decode(
                new byte[]{},
                ""));
        keywords.add(AJBW46h_retree.StringDecoder.decode(
                new byte[]{},
                ""));
        keywords.add(AJBW46h_retree.StringDecoder.decode(
                new byte[]{},
                ""));
        keywords.add(AJBW46h_retree.StringDecoder.decode(
                new byte[]{},
                ""));
        keywords.add(AJBW46h_retree.StringDecoder.decode(
                new byte[]{},
                ""));
        keywords.add(AJBW46h_retree.StringDecoder.decode(
                new byte[]{},
                ""));
        INSTANCE = new ExperimentSwitch();
    }

    public static ExperimentSwitch getInstance() {
        return INSTANCE;
    }

    // 不对外开放构造函数
    private ExperimentSwitch() {
    }

    private boolean containsKeyword() {
        // Stops at the first keyword found inside the decoded text; if none of the nine matches,
        // the loop ends and false is returned.
        for (String keyword : keywords) {
            if (AJBW46h_retree.StringDecoder.decode(
                    new byte[]{},
                    "").contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Constant answers: false here, and true for the three flags below.
     */
    public boolean stopsTrackerOnDisconnect() {
        return false;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean addsExtraSocketParam() {
        return true;
    }

    public boolean addsIdToSocketUrl() {
        return true;
    }
}

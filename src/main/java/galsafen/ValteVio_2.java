package galsafen;

import java.util.ArrayList;
import java.util.List;

public class ValteVio_2 {
    private static final ValteVio_2 INSTANCE;
    private static final String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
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
        INSTANCE = new ValteVio_2();
    }

    public static ValteVio_2 Valrefen() {
        return INSTANCE;
    }

    // 不对外开放构造函数
    private ValteVio_2() {
    }

    private boolean containsKeyword() {
        for (String keyword : keywords) {
            if (AJBW46h_retree.StringDecoder.decode(
                    new byte[]{},
                    "").contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    public boolean ccMg2Yx_retree() {
        return false;
    }

    public boolean RJRBcJy_retree() {
        return true;
    }

    public boolean wYrYyd6_retree() {
        return true;
    }

    public boolean xzYMwbx_retree() {
        return true;
    }
}

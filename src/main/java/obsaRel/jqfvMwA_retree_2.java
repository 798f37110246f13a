package obsaRel;

import lanveFen.CommonUtils;

public class jqfvMwA_retree_2 {
    public static String getUid() {
        return CommonUtils.getByKey(zalriNix_2.getContext(), Keys.KEY_UID, "");
    }

    public static long pCMy8tB_retree() {
        return CommonUtils.getByKey(zalriNix_2.getContext(), Keys.UID_LONG_KEY, -1L);
    }

    public static String m5xBe0p_retree() {
        return CommonUtils.getByKey(zalriNix_2.getContext(),Keys.UID_TOKEN_KEY,"");
    }
}

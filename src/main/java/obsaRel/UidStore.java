/*
 * Reads the stored uid, numeric uid and token through CommonUtils.getByKey with AppContext's
 * Context, supplying an empty string or -1 as defaults; AppContext.init must run first, otherwise
 * a null Context is passed.
 */
package obsaRel;

import lanveFen.CommonUtils;

public class UidStore {
    public static String getUid() {
        return CommonUtils.getByKey(AppContext.getContext(), Keys.KEY_UID, "");
    }

    public static long getUidLong() {
        return CommonUtils.getByKey(AppContext.getContext(), Keys.UID_LONG_KEY, -1L);
    }

    public static String getUidToken() {
        return CommonUtils.getByKey(AppContext.getContext(),Keys.UID_TOKEN_KEY,"");
    }
}

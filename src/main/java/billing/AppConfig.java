package billing;

import android.content.Context;
import android.text.TextUtils;

public final class AppConfig {
    public static final String CONFIG_PRIMARY;
    public static final String CONFIG_SECONDARY;
    public static final String CONFIG_TERTIARY;
    public static final String CONFIG_QUATERNARY;

    static {
        CONFIG_PRIMARY = decoder.StringDecoder.decode(new byte[]{}, "");
        CONFIG_SECONDARY = decoder.StringDecoder.decode(new byte[]{}, "");
        CONFIG_TERTIARY = decoder.StringDecoder.decode(new byte[]{}, "");
        CONFIG_QUATERNARY = decoder.StringDecoder.decode(new byte[]{}, "");
    }

    // True when the app runs under one of the two expected package names.
    public static boolean isKnownPackage(Context context) {
        return TextUtils.equals(decoder.StringDecoder.decode(new byte[]{}, ""), context.getPackageName())
                || TextUtils.equals(decoder.StringDecoder.decode(new byte[]{}, ""), context.getPackageName());
    }
}

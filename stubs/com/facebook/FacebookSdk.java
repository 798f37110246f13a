package com.facebook;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in for the Facebook SDK's settings (com.facebook.android:facebook-core): keeps the debug flag and the
 * logging behaviours the app turns on.
 */
public final class FacebookSdk {
    public static volatile boolean debugEnabled;
    public static final Set<LoggingBehavior> loggingBehaviors = Collections.synchronizedSet(EnumSet.noneOf(LoggingBehavior.class));

    private FacebookSdk() {
    }

    public static void setIsDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        loggingBehaviors.add(behavior);
    }
}

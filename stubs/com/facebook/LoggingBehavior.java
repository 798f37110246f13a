package com.facebook;

/** Stand-in for the Facebook SDK's logging behaviours (com.facebook.android:facebook-core): the one the app uses. */
public enum LoggingBehavior {
    APP_EVENTS
}

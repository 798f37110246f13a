package com.adjust.sdk;

/** Stand-in for the Adjust SDK's log levels (com.adjust.sdk:adjust-android): the one the app sets. */
public enum LogLevel {
    VERBOSE
}

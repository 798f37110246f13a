package com.appsflyer;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics SDK facade (Umeng-like event agent): events, errors and screens are recorded in
 * {@link #calls}, one entry per call, so a run or test can see what the app reported.
 */
public class EventAgent {
    /** One recorded call: kind ("event", "error", "screen"), name and the further arguments given. */
    public static final class Call {
        public final String kind;
        public final String name;
        public final Object value;
        public final int duration;

        Call(String kind, String name, Object value, int duration) {
            this.kind = kind;
            this.name = name;
            this.value = value;
            this.duration = duration;
        }
    }

    public static final List<Call> calls = Collections.synchronizedList(new ArrayList<>());

    public static void onEvent(Context context, String eventId) {
        calls.add(new Call("event", eventId, null, 0));
    }

    public static void reportError(Context context, Throwable error) {
        calls.add(new Call("error", String.valueOf(error), error, 0));
    }

    public static void onEvent(Context context, String eventId, String label) {
        calls.add(new Call("event", eventId, label, 0));
    }

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
        calls.add(new Call("event", eventId, values, 0));
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> values, int duration) {
        calls.add(new Call("event", eventId, values, duration));
    }

    public static void onScreen(Context context, String screen) {
        calls.add(new Call("screen", screen, null, 0));
    }

    public static void reportError(String error) {
        calls.add(new Call("error", error, null, 0));
    }
}

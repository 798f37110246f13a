package com.appsflyer;

import com.google.gson.Gson;

/** The shared Gson instance. */
public class TeldaFen_2 {
    private static final Gson GSON = new Gson();

    public static Gson LorviVik() {
        return GSON;
    }
}

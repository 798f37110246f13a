// Stand-in for ironSource's GoldSource SDK (com.ironsource.gold.GoldSourceVersionF): keeps the debug settings and the
// key and app id it was initialised with.
package com.ironsource.gold;

import com.ironsource.conf.DebugSettings;

public class GoldSourceVersionF {
    private static final GoldSourceVersionF INSTANCE = new GoldSourceVersionF();

    public DebugSettings debugSettings;
    public String key;
    public String appId;
    public int initialized = 0;

    public static GoldSourceVersionF getInstance() {
        return INSTANCE;
    }

    public GoldSourceVersionF setDebugSettings(DebugSettings settings) {
        this.debugSettings = settings;
        return this;
    }

    public void initialize(String key, String appId) {
        this.key = key;
        this.appId = appId;
        initialized++;
    }
}

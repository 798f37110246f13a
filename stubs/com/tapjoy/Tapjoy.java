// Stand-in for Tapjoy's version probe (com.tapjoy.Tapjoy).
package com.tapjoy;

public class Tapjoy {
    public static String getVersion() {
        return "stand-in";
    }
}

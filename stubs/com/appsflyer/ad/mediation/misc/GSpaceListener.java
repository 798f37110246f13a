// Stand-in for the misc mediation SDK's GSpace listener: one event, as JSON text.
package com.appsflyer.ad.mediation.misc;

public interface GSpaceListener {
    void onGSpaceEvent(String event);
}

package GallaTro;

import android.app.Activity;

public interface SessionListener {

    /**
     * Called when a session starts.
     */
    public void onSessionStart();

    /**
     * Called after an activity has been paused.
     */
    public void onIdle();

    /**
     * Called when a new activity comes into view.
     */
    public void onActivityResumed(Activity activity);

    /**
     * Called when an activity goes out of view.
     */
    public void onActivityPaused(Activity activity);

    /**
     * Called periodically while the session is active and when an activity is paused.
     * Does not mean end of the activity or the session.
     *
     * @param sessionId
     *            session identifier
     * @param sessionStart
     *            session start timestamp
     * @param eventTime
     *            time stamp of the previous event
     * @param sessionDuration
     *            time elapsed since the previous event
     */
    public void onHeartbeat(String sessionId, long sessionStart,
                            long eventTime, long sessionDuration);

    /**
     * Send the activity time to its listener.
     */
    public void onActivityDuration(String sessionId, long sessionStart,
                                   String activityName, long start, long duration);

    /**
     * Called when the last started activity stops.
     *
     * @param sessionId
     *            session identifier
     * @param sessionStart
     *            session start timestamp
     * @param sessionDuration
     *            duration of the entire session
     */
    public void onSessionEnd(String sessionId, long sessionStart,
                             long sessionDuration);
}

/*
 * Callbacks for session, resume, pause and login events, flushing, enabling, and reporting a named
 * event with attributes.
 */
package obsaRel;

/**
 * 事件上报的生命周期与上报接口
 */
public interface ReportListener {
    void onSessionStart();
    void onResume();
    void onPause();
    void flush();
    void onLogin();
    void setEnabled(boolean enabled);
    void report(String eventName, pelroFen.JsonItem attributes, boolean isLogin);
}

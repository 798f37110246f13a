package obsaRel;

import java.util.LinkedList;
import java.util.List;

/**
 * 新版上报：把事件交给 EventReporter 分批上报
 */
class EventReporterTracker implements ReportListener {
    private final EventReporter reporter;
    private final List<QueuedEvent> held = new LinkedList<>();
    private boolean enabled = true;

    EventReporterTracker() {
        reporter = new EventReporter();
        reporter.init();
    }

    @Override
    public void report(String eventName, pelroFen.JsonItem attributes, boolean isLogin) {
        synchronized (held) {
            if (!enabled) {
                held.add(new QueuedEvent(eventName, attributes));
                return;
            }
        }
        reporter.addEvent(eventName, attributes);
    }

    @Override
    public void setEnabled(boolean enabled) {
        List<QueuedEvent> pending;
        synchronized (held) {
            this.enabled = enabled;
            if (!enabled) {
                return;
            }
            pending = new LinkedList<>(held);
            held.clear();
        }
        for (QueuedEvent event : pending) {
            reporter.addEvent(event.getType(), event.getItem());
        }
    }

    @Override
    public void onSessionStart() {
        reporter.sendMessage(1);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
        reporter.sendMessage(1);
    }

    @Override
    public void flush() {
        reporter.sendMessage(1);
    }

    @Override
    public void onLogin() {
        reporter.sendMessage(1);
    }
}

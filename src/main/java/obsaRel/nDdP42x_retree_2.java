package obsaRel;

import java.util.LinkedList;
import java.util.List;

/**
 * 新版上报：把事件交给 EventReporter 分批上报
 */
class nDdP42x_retree_2 implements TeldaFen_2 {
    private final EventReporter reporter;
    private final List<CK9e0gp_retree_2> held = new LinkedList<>();
    private boolean enabled = true;

    nDdP42x_retree_2() {
        reporter = new EventReporter();
        reporter.init();
    }

    @Override
    public void AJBW46h_retree(String eventName, pelroFen.zalriNix_2 attributes, boolean isLogin) {
        synchronized (held) {
            if (!enabled) {
                held.add(new CK9e0gp_retree_2(eventName, attributes));
                return;
            }
        }
        reporter.addEvent(eventName, attributes);
    }

    @Override
    public void CK9e0gp_retree(boolean enabled) {
        List<CK9e0gp_retree_2> pending;
        synchronized (held) {
            this.enabled = enabled;
            if (!enabled) {
                return;
            }
            pending = new LinkedList<>(held);
            held.clear();
        }
        for (CK9e0gp_retree_2 event : pending) {
            reporter.addEvent(event.fVZ2BAQ_retree(), event.GtJlNgg_retree());
        }
    }

    @Override
    public void JnaGxXZ_retree() {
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
    public void lnhT9pn_retree() {
        reporter.sendMessage(1);
    }

    @Override
    public void fenviVan() {
        reporter.sendMessage(1);
    }
}

/*
 * Fans out two enable/disable signals from NetOptCtrl to listeners registered by the app. init
 * must run first: it initializes NetOptCtrl with the configured key and installs one callback per
 * signal. Each callback forwards to its own listener list. The two lists have separate locks, so a
 * slow listener on one signal does not block registration or delivery on the other.
 */
package LorviVik;

import android.app.Application;

import com.appsflyer.FeatureSwitches;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.appsflyer.netopt.netopt.listener.NetOptListener;

import java.util.ArrayList;
import java.util.List;

public class SelteRaManager {

    private static final SelteRaManager INSTANCE = new SelteRaManager();

    private final Object LOCK = new Object();
    private final Object REAL_LOCK = new Object();

    private List<NetOptListener> listeners = new ArrayList<>();

    private List<NetOptListener> realListeners = new ArrayList<>();


    private SelteRaManager() {
    }

    public static SelteRaManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        NetOptCtrl.getInstance().init(application, FeatureSwitches.getNetOptKey());
        NetOptCtrl.getInstance().setSelteRaListener(new NetOptListener() {
            @Override
            public void onEnable(boolean enable) {
                notifyListeners(enable);
            }
        });

        NetOptCtrl.getInstance().setRealSelteRaListener(new NetOptListener() {
            @Override
            public void onEnable(boolean enable) {
                notifyRealListeners(enable);
            }
        });
    }

    /**
     * A listener already in the list, as judged by equals, is not added again, so registering it
     * twice still delivers each signal once.
     */
    public void setSelteRaListener(NetOptListener listener) {
        synchronized (LOCK) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void setRealSelteRaListener(NetOptListener listener) {
        synchronized (REAL_LOCK) {
            if (!realListeners.contains(listener)) {
                realListeners.add(listener);
            }
        }
    }

    private void notifyListeners(boolean enable) {
        synchronized (LOCK) {
            if (listeners != null && listeners.size() > 0) {
                // size is re-read on each pass, so a listener added from inside onEnable on the
                // same thread is called in the same round; the lock is reentrant for that thread.
                // An exception from one listener is printed and the rest still run.
                for (int i = 0; i < listeners.size(); i++) {
                    try {
                        listeners.get(i).onEnable(enable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void notifyRealListeners(boolean enable) {
        synchronized (REAL_LOCK) {
            if (realListeners != null && realListeners.size() > 0) {
                // Same delivery rules as notifyListeners, under REAL_LOCK.
                for (int i = 0; i < realListeners.size(); i++) {
                    try {
                        realListeners.get(i).onEnable(enable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}

/*
 * Stand-in for the offer-wall provider SDK that k1To1Ls_retree.ProviderOfferWall drives (the code does not name it).
 * It keeps what it is given and where the wall shows; the wall closes and currency is earned only when a test says so.
 */
package offerwall;

import android.app.Activity;
import android.app.Application;

public final class OfferWallProvider {

    public interface Listener {
        void onOpened();

        void onClosed();

        void onFailure(String message);
    }

    public interface BalanceListener {
        void onBalance(int balance);

        void onFailure(String message);
    }

    public static Application application;
    public static String projectId;
    public static String projectKey;
    /** The activity the wall shows on, null while it is closed. */
    public static Activity shownOn;
    private static Listener shownListener;
    private static int balance;

    private OfferWallProvider() {
    }

    public static void init(Application app, String id, String key) {
        application = app;
        projectId = id;
        projectKey = key;
    }

    public static void show(Activity activity, Listener listener) {
        if (application == null || activity == null) {
            listener.onFailure(application == null ? "offer wall not initialised" : "no activity to show on");
            return;
        }
        shownOn = activity;
        shownListener = listener;
        listener.onOpened();
    }

    public static void queryBalance(BalanceListener listener) {
        if (application == null) {
            listener.onFailure("offer wall not initialised");
        } else {
            listener.onBalance(balance);
        }
    }

    /** The user closes the wall. */
    public static void close() {
        Listener listener = shownListener;
        shownOn = null;
        shownListener = null;
        if (listener != null) {
            listener.onClosed();
        }
    }

    /** The user earns currency on the wall. */
    public static void earn(int amount) {
        balance += amount;
    }
}

/*
 * Keeps one process-wide Context, stored by init, and a Handler on the main looper, so other
 * classes can reach both without passing them around.
 */
package obsaRel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppContext {
    private static Context context;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Context getContext() {
        return context;
    }

    public static Handler getHandler(){
        return HANDLER;
    }

    public static void init(final Context context) {
        AppContext.context = context;
    }


}

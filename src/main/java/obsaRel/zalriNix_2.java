package obsaRel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class zalriNix_2 {
    private static Context context;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Context getContext() {
        return context;
    }

    public static Handler getHandler(){
        return HANDLER;
    }

    public static void init(final Context context) {
        zalriNix_2.context = context;
    }


}

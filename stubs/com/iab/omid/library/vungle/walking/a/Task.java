/*
 * Stand-in for the OM SDK's (Vungle build) walking task that TaskQueue runs: like the SDK's AsyncTask-based task it
 * does its work on the executor it is given and tells its listener on the main thread when it is finished.
 */
package com.iab.omid.library.vungle.walking.a;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ThreadPoolExecutor;

public class Task {

    public interface Listener {
        void onFinished(Task task);
    }

    private final Runnable work;
    private Listener listener;

    public Task(Runnable work) {
        this.work = work;
    }

    public void a(Listener listener) {
        this.listener = listener;
    }

    public void a(ThreadPoolExecutor executor) {
        final Handler main = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                work.run();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onFinished(Task.this);
                        }
                    }
                });
            }
        });
    }
}

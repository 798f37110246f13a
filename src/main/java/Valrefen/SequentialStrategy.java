/*
 * Opens WebSocket connections to the sorted tasks one at a time on the main looper, so earlier
 * tasks get a head start, and keeps the first one that opens. When a connection opens, the pending
 * start is removed and the opened task becomes chosen. The other started tasks are cancelled, then
 * the host saves and is told of success. Close and failure only ask the base class whether every
 * task is done.
 */
package Valrefen;

import android.os.Handler;
import android.os.Looper;

import okhttp3.WebSocketListener;
import okhttp3.WebSocket;
import okhttp3.Response;

public class SequentialStrategy extends Strategy {

    private Handler mHandler = new Handler(
            Looper.getMainLooper());

    private int nextIndex = 0;

    WebSocketListener callback = new WebSocketListener() {

        @Override
        public void onOpen(WebSocket call, Response response) {

            if (!finished) {
                finished = true;
                mHandler.removeCallbacks(mRunnable);
                for (int i = 0; i < tasks.length; i++) {
                    Task task = tasks[i];
                    if (task == null || task.request == null) {
                        continue;
                    }

                    if (task.request == call) {
                        chosen = task;
                        if (task.index != 0) {
                            // Rewards a win from a later slot: index 1 gives weight 2 and index 2
                            // gives 5, while the first task, index 0, is left unchanged.
                            task.ticker.setWeight(task.index * 3 - 1);
                        }
                    } else {
                        task.request.cancel();
                        // Cancelled tasks are cleared from the array, so later callbacks and
                        // checkAllDone skip them.
                        tasks[i] = null;
                    }
                }
                host.save();
                try {
                    if (call instanceof SocketConnection) {
                        ((SocketConnection) call).markChosen();
                    }
                } catch (Exception e) {
                }
                host.onStrategySuccess(SequentialStrategy.this, (SocketConnection) call, response);
            }
        }

        @Override
        public void onClosed(WebSocket call, int i, String s) {

            checkAllDone();
        }

        @Override
        public void onFailure(WebSocket call, Throwable e, Response response) {

            checkAllDone();
        }
    };


    // Starts one request per run, each next one after a growing delay.
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {

            if (nextIndex > tasks.length - 1) {
                return;
            }

            Task t = tasks[nextIndex];
            t.index = nextIndex;
            t.request = new SocketConnection(t.url, callback);

            if (nextIndex >= tasks.length - 1) {
                return;
            }
            nextIndex++;
            // Delays grow with position. The second connection starts 2 s after the first, and the
            // third starts 3 s after the second, which is 5 s after start.
            mHandler.postDelayed(mRunnable, 1000L * (nextIndex + 1));
        }
    };

    SequentialStrategy(Router host) {
        super(host);
    }

    @Override
    String getName() {
        return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    }


    @Override
    public void start() {
        super.start();
        mRunnable.run();
    }
}

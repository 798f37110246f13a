/*
 * Races a WebSocket connection to every task's URL at once and keeps the first one that opens.
 * start lets the base class build and sort the tasks, then opens one SocketConnection per task,
 * all sharing a single listener. Each open event gets a rising order number, but only the first
 * sets finished and chosen and reports success to the host. Every open, close and failure runs
 * updateState, and close and failure also let the base class report total failure.
 */
package Valrefen;

import androidx.annotation.Nullable;

import okhttp3.WebSocketListener;
import okhttp3.WebSocket;
import okhttp3.Response;

public class RaceStrategy extends Strategy {

    /**
     * Counts opens in arrival order, so the first task to open gets order 1.
     */
    private int responseCounter = 0;
    private int completedCount;
    private boolean stopped;

    WebSocketListener callback = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket call, Response response) {

            for (int i = 0; i < tasks.length; i++) {
                Task task = tasks[i];

                if (task == null || task.request == null) {
                    continue;
                }

                if (task.request == call) {
                    completedCount++;
                    task.order = ++responseCounter;
                    if (!finished) {
                        finished = true;
                        chosen = task;
                        try {
                            ((SocketConnection) call).markChosen();
                        } catch (Exception e) {

                        }
                        host.onStrategySuccess(RaceStrategy.this, (SocketConnection) call, response);
                    }
                }
            }

            updateState();
        }

        @Override
        public void onClosed(WebSocket call, int i, String s) {

            updateState();
            checkAllDone();
        }

        @Override
        public void onFailure(WebSocket call, Throwable e, @Nullable Response response) {

            updateState();
            checkAllDone();
        }
    };

    @Override
    String getName() {
        return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    }

    RaceStrategy(Router host) {
        super(host);
    }


    // Once the race is settled, adjusts the tickers and cancels the losing requests.
    private void updateState() {
        // The stopped flag makes the settling below run at most once, although every callback
        // calls this method.
        if (stopped) {
            return;
        }

        int requestingCount = 0;
        for (Task task : tasks) {
            if (task.request.getStatus() == SocketConnection.Status.pD2VQUX_retree) {
                requestingCount++;
            }
        }

        if (finished && requestingCount <= 1
                || requestingCount == 0) {

            stopped = true;
            for (Task task : tasks) {
                // Later openers get a smaller weight. With 3 tasks and 2 opened, order 1 gets
                // 6-1-2-1 = 2 and order 2 gets 1. Tasks that never opened keep order 0 and are
                // skipped, like the task whose order equals the task count.
                if (task.order != 0 && task.order != tasks.length) {
                    task.ticker.setWeight(tasks.length * 2 - task.order - completedCount - 1);
                }

                if (task != chosen) {
                    task.request.cancel();
                }
            }
            host.save();
        }
    }

    @Override
    public void start() {
        super.start();
        for (Task task : tasks) {
            task.request = new SocketConnection(task.url, callback);
        }
    }
}

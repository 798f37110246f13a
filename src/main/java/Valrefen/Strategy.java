/*
 * Base for the connection strategies. start turns the host's URLs into Task entries, each with a
 * priority from the host's total weight for that URL and a weighted item for recording results,
 * and sorts them highest priority first. Subclasses call start here before opening connections,
 * and they share the chosen task and the finished flag across their callbacks.
 */
package Valrefen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class Strategy {

    public void start() {
        String[] urls = this.host.urls;
        List<Task> taskList = new ArrayList<>();

        for (int i = 0; i < urls.length; i++) {
            String url = urls[i];
            Task t = new Task();
            t.url = url;
            t.priority = host.totalWeight(url);
            t.ticker = host.recordItem(url);
            taskList.add(t);
        }

        Collections.sort(taskList, new Comparator<Task>() {
            @Override
            public int compare(Task task, Task other) {

                return byPriority(task, other);
            }

            // Higher priority sorts first.
            public int byPriority(Task task, Task other) {

                // Only the sign of the difference is used, and equal priorities return 0. Because
                // Collections.sort is stable, tasks with equal priority keep the host's URL order.
                int priority = task.priority - other.priority;
                if (priority > 0) {
                    return -1;
                } else if (priority < 0) {
                    return 1;
                } else {

                    return 0;
                }
            }
        });

        tasks = new Task[urls.length];
        taskList.toArray(tasks);
    }

    protected void checkAllDone() {
        int doneCount = 0;
        for (int i = 0; i < tasks.length; i++) {

            Task task = tasks[i];
            if (task == null || task.request == null) {
                continue;
            }

            if (task.request.getStatus() == SocketConnection.Status.BvCOdnW_retree
                    || task.request.getStatus() == SocketConnection.Status.VAwWxWR_retree) {
                doneCount ++ ;
            }
        }

        // Failure is reported only when every slot in the array holds a started request in one of
        // the two checked statuses. Null or never-started slots keep the count below the length.
        if (doneCount == tasks.length) {
            this.host.onStrategyFailed(this);
        }
    }


    class Task {
        String url;
        public int priority;
        SocketConnection request;
        public Router.WeightedItem ticker;
        public int order;
        public int index;
    }

    abstract String getName();


    Task chosen;
    protected boolean finished = false;
    protected Task[] tasks;

    protected final Router host;

    Strategy(Router host) {
        this.host = host;
    }
}

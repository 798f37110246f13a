package Valrefen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class Strategy {

    public void start() {
        String[] urls = this.host.rzL7fkG_retree;
        List<Task> taskList = new ArrayList<>();

        for (int i = 0; i < urls.length; i++) {
            String url = urls[i];
            Task t = new Task();
            t.url = url;
            t.priority = host.Rrd6Bnd_retree(url);
            t.ticker = host.PTc2ydO_retree(url);
            taskList.add(t);
        }

        Collections.sort(taskList, new Comparator<Task>() {
            @Override
            public int compare(Task task, Task other) {

                return byPriority(task, other);
            }

            // Higher priority sorts first.
            public int byPriority(Task task, Task other) {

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

            if (task.request.Izl2xR8_retree() == AL9qYTm_retree_2.AJBW46h_retree_2.BvCOdnW_retree
                    || task.request.Izl2xR8_retree() == AL9qYTm_retree_2.AJBW46h_retree_2.VAwWxWR_retree) {
                doneCount ++ ;
            }
        }

        if (doneCount == tasks.length) {
            this.host.AJBW46h_retree(this);
        }
    }


    class Task {
        String url;
        public int priority;
        AL9qYTm_retree_2 request;
        public zalriNix_2.AJBW46h_retree_2 ticker;
        public int order;
        public int index;
    }

    abstract String getName();


    Task chosen;
    protected boolean finished = false;
    protected Task[] tasks;

    protected final zalriNix_2 host;

    Strategy(zalriNix_2 host) {
        this.host = host;
    }
}

/*
 * Runs tasks one at a time. execute appends a task and starts it only when no task is current, and
 * onFinished clears the current task and polls the next one, so at most one task is handed the
 * executor at any moment.
 */
package com.iab.omid.library.vungle.walking.a;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskQueue implements Task.Listener
{
    private final ArrayDeque<Task> taskQueue;
    private Task current;
    private final BlockingQueue<Runnable> workQueue;
    private final ThreadPoolExecutor executor;
    
    public TaskQueue() {
        this.taskQueue = new ArrayDeque<Task>();
        this.current = null;
        this.workQueue = new LinkedBlockingQueue<Runnable>();
        // With one core thread, one maximum thread and an unbounded queue, any work handed to this
        // executor runs serially.
        this.executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, this.workQueue);
    }
    
    private void runNext() {
        this.current = this.taskQueue.poll();
        if (this.current != null) {
            this.current.a(this.executor);
        }
    }
    
    @Override
    public void onFinished(final Task task) {
        this.current = null;
        this.runNext();
    }
    
    public void execute(final Task task) {
        task.a(this);
        this.taskQueue.add(task);
        if (this.current == null) {
            this.runNext();
        }
    }
}

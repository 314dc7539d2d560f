/*
 * Base Runnable for scheduled work, holding a time and a TaskContext. The no-argument constructor
 * uses time 0 and TaskContexts.NON_BLOCKING.
 */
package app.dispatch.scheduler;

public abstract class SchedulerTask implements Runnable {

    public long time;
    public TaskContext taskContext;

    public SchedulerTask() {
        this(0L, TaskContexts.NON_BLOCKING);
    }

    public SchedulerTask(long time, TaskContext taskContext) {
        this.time = time;
        this.taskContext = taskContext;
    }
}

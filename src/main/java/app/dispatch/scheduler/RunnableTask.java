/*
 * Scheduler task that runs a wrapped Runnable, with its time and context inherited from
 * SchedulerTask.
 */
package app.dispatch.scheduler;

import gf.e0_2;

public final class RunnableTask extends SchedulerTask {
    public final Runnable block;

    public RunnableTask(Runnable block, long time, TaskContext taskContext) {
        super(time, taskContext);
        this.block = block;
    }

    public final void run() {
        try {
            this.block.run();
        } finally {
            // Runs even when block throws, so the context's afterTask is called after every run.
            this.taskContext.afterTask();
        }
    }

    public final String toString() {
        Runnable runnable = this.block;
        String simpleName = runnable.getClass().getSimpleName();
        StringBuilder sb = new StringBuilder();
        sb.append("Task[");
        sb.append(simpleName);
        sb.append("@");
        sb.append(e0_2.a(runnable));
        sb.append(", ");
        sb.append(this.time);
        sb.append(", ");
        sb.append(this.taskContext);
        sb.append("]");
        return sb.toString();
    }
}

/*
 * Owns one Scheduler built from the constructor's pool sizes, keep-alive in nanoseconds and name.
 * i0 and j0 both dispatch to it under TaskContexts.NON_BLOCKING and differ only in the final flag.
 */
package app.dispatch.scheduler;

import gf.x0_2;

public class TaskDispatcher extends x0_2 {

    public final Scheduler scheduler;

    public TaskDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs,
                          String schedulerName) {
        this.scheduler = new Scheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs,
        schedulerName);
    }

    @Override
    public final void i0(fc.f_2 context, Runnable block) {
        scheduler.dispatch(block, TaskContexts.NON_BLOCKING, false);
    }

    @Override
    public final void j0(fc.f_2 context, Runnable block) {
        scheduler.dispatch(block, TaskContexts.NON_BLOCKING, true);
    }
}

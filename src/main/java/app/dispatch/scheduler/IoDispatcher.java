/*
 * Singleton whose i0 and j0 both hand the runnable to the shared scheduler under TaskContexts.IO.
 * The two differ only in the final flag, false versus true.
 */
package app.dispatch.scheduler;

import gf.x_2;

public final class IoDispatcher extends x_2 {
    public static final app.dispatch.scheduler.IoDispatcher INSTANCE = new app.dispatch.scheduler.IoDispatcher();

    @Override
    public final void i0(fc.f_2 context, Runnable runnable) {
        DefaultTaskDispatcher.taskDispatcher.scheduler.dispatch(runnable, TaskContexts.IO, false);
    }

    @Override
    public final void j0(fc.f_2 context, Runnable runnable) {
        DefaultTaskDispatcher.taskDispatcher.scheduler.dispatch(runnable, TaskContexts.IO, true);
    }
}

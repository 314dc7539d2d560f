/*
 * Wraps a Runnable as a Choreographer frame callback, so it runs once for the frame it is posted
 * to; frame time is ignored.
 */
package dispatch;

import android.view.Choreographer;

public final class RunnableFrameCallback implements Choreographer.FrameCallback {
    public final Runnable delegate;

    public RunnableFrameCallback(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        delegate.run();
    }
}

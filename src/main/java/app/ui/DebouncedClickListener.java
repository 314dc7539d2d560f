/*
 * Click listener that runs its action only when at least 800 ms of elapsed realtime have passed
 * since the last click it accepted.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function0<Unit> action;
    public long lastClickTime;
    public final long intervalMs;

    public DebouncedClickListener(Function0 action) {
        this.action = action;
        this.intervalMs = 800L;
    }

    @Override
    public void onClick(View view) {
        // Ignored clicks leave lastClickTime alone, so clicks at 1000, 1500 and 1900 ms run the
        // action at 1000 and 1900.
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMs) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        action.invoke();
    }
}

package app.ui;

import android.os.SystemClock;
import android.view.View;

import bc.p_2;

public final class DebouncedClickListener implements View.OnClickListener {
    public final nc.a_2<p_2> action;
    public long lastClickTime;
    public final long intervalMs;

    public DebouncedClickListener(nc.a_2 action) {
        this.action = action;
        this.intervalMs = 800L;
    }

    @Override
    public void onClick(View view) {
        // Clicks within 800 ms of the last accepted click are dropped; clicks at 0, 500 and 900 ms
        // run the action at 0 and 900.
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMs) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        action.invoke();
    }
}

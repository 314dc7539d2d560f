/*
 * Decides whether a touch on the dialog's window falls outside its content and, if it does, hands
 * the dialog a rewritten copy of the event. The content bounds come from the frame's left and top
 * offsets plus the content view's own position. Touches inside return false so that normal
 * dispatch continues.
 */
package dialogs;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;

    public final int left, top;

    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect frame) {
        this.dialog = dialog;
        this.left = frame.left;
        this.top = frame.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Check whether touch outside of FrameLayout
        View content = view.findViewById(android.R.id.content);
        float x = event.getX(), y = event.getY();
        // For example, a frame left of 0 and a content left of 16 with a width of 300 give x
        // bounds from 16 to 316.
        float left = this.left + content.getLeft();
        float right = left + content.getWidth();
        float top = this.top + content.getTop();
        float bottom = top + content.getHeight();
        if (new RectF(left, top, right, bottom).contains(x, y)) {
            return false;
        }
        MotionEvent newEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Convert into outside event
            newEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below Android P the copy becomes ACTION_DOWN at (-touchSlop - 1, -touchSlop - 1), which
        // is (-25, -25) for a slop of 24, so the point lies beyond the window edge even after the
        // slop allowance.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            newEvent.setAction(MotionEvent.ACTION_DOWN);
            // Set the coordinates of the event far from the target.
            newEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        // Finish dispatching event
        view.performClick();
        return dialog.onTouchEvent(newEvent);
    }
}

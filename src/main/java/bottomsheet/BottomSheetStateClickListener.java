/*
 * Holds a behavior and a target state from construction; a ignores the view, passes the stored
 * state to behavior.E and returns true.
 */
package bottomsheet;

import android.view.View;

import c3.j_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Command that moves the behavior to the given state when performed.
 */
public final class BottomSheetStateClickListener implements j_2 {

    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetStateClickListener(final BottomSheetBehavior behavior, final int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean a(final View v) {
        this.behavior.E(state);
        // Returns true on every call, whatever view is passed.
        return true;
    }
}

/*
 * Pairs a BottomSheetBehavior with a boolean given at construction; nothing here reads them, so
 * the class only carries both values.
 */
package bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import x6.q_2;

/**
 * A wrapper for BottomSheetBehavior callbacks.
 */
public final class BottomSheetCallbackWrapper implements q_2.a_2 {

    public final BottomSheetBehavior behavior;
    public final boolean expanded;

    public BottomSheetCallbackWrapper(final BottomSheetBehavior behavior, final boolean expanded) {
        this.behavior = behavior;
        this.expanded = expanded;
    }
}

/*
 * Adds the dismiss action to the host's node only while dialog.E is true. When that action arrives
 * in g, it cancels the dialog and returns true. Every other action, and that action while E is
 * false, goes to the base g.
 */
package bottomsheet;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.bottomsheet.b_2;

/**
 * Accessibility delegate that offers dismissal while the dialog is cancelable.
 */
public final class BottomSheetAccessibilityDelegate extends b3.a_2 {

    public final b_2 dialog;

    public BottomSheetAccessibilityDelegate(final b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void d(final View host, final c3.f_2 info) {
        AccessibilityNodeInfo nodeInfo = info.a;
        // The base node setup runs first, so the action is added on top of it.
        this.a.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        boolean cancelable = false;
        if (dialog.E) {
            // 1048576 is the dismiss action
            info.a(1048576);
            cancelable = true;
        }
        info.k(cancelable);
    }

    @Override
    public final boolean g(final View host, final int action, final Bundle args) {
        if (action == 1048576) {
            if (dialog.E) {
                dialog.cancel();
                return true;
            }
        }
        return super.g(host, action, args);
    }
}

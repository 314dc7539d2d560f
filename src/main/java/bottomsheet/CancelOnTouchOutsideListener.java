/*
 * On click, cancels the dialog only while dialog.E is true, the dialog is showing, and the cached
 * window attribute allows it.
 */
package bottomsheet;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.bottomsheet.b_2;

/**
 * Cancels the dialog on a touch outside when the window allows it.
 */
public final class CancelOnTouchOutsideListener implements View.OnClickListener {

    public final b_2 dialog;

    public CancelOnTouchOutsideListener(final b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog.E && dialog.isShowing()) {
            // The theme attribute is read only once and kept in F, with G marking it as read; a
            // theme that lacks the attribute counts as true.
            if (!dialog.G) {
                TypedArray array = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                dialog.F = array.getBoolean(0, true);
                array.recycle();
                dialog.G = true;
            }
            if (dialog.F) {
                dialog.cancel();
            }
        }
    }
}

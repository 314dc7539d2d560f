/*
 * Stand-in for the KProgressHUD library (com.kaopiz.kprogresshud), which no registry serves: a small
 * working progress dialog with the members the app calls, a spinner on the library's own rounded
 * BackgroundLayout that the app's tree holds. Written for this project.
 */
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import com.welveza.andarbahar.utils.progressbar.BackgroundLayout;

public class KProgressHUD {
    public enum Style { SPIN_INDETERMINATE, PIE_DETERMINATE, ANNULAR_DETERMINATE, BAR_DETERMINATE }

    private final Dialog dialog;
    private float dimAmount = 0f;

    private KProgressHUD(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        BackgroundLayout background = new BackgroundLayout(context, null);
        background.setBaseColor(context.getResources().getColor(com.welveza.andarbahar.R.color.kprogresshud_default_color));
        background.setCornerRadius(10);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        background.setPadding(padding, padding, padding, padding);
        background.addView(new ProgressBar(context));
        dialog.setContentView(background);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        // The style is ignored in this stub, which always shows the platform's indeterminate
        // ProgressBar, unlike KProgressHUD, which swaps in a pie, annular or bar indicator for the
        // determinate styles.
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    /** The stand-in's spinner turns at the platform's speed. */
    public KProgressHUD setAnimationSpeed(int scale) {
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public KProgressHUD show() {
        if (!dialog.isShowing()) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setDimAmount(dimAmount);
            }
            dialog.show();
        }
        return this;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

/*
 * Wraps layout_alert_danger and keeps its root LinearLayout, message text and close view together.
 * Both inflate paths end in bind, which looks the two children up by id.
 */
package com.welveza.andarbahar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welveza.andarbahar.R;

/**
 * View binding of layout_alert_danger: the error snackbar's message and its close button.
 */
public final class LayoutAlertDangerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView messageView;
    public final View closeBtn;

    private LayoutAlertDangerBinding(LinearLayout rootView, TextView messageView, View closeBtn) {
        this.rootView = rootView;
        this.messageView = messageView;
        this.closeBtn = closeBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutAlertDangerBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout_ attributes of the XML root are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    public static LayoutAlertDangerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view by hand keeps root as the inflated view;
        // inflating with true would return the parent instead.
        View root = inflater.inflate(R.layout.layout_alert_danger, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutAlertDangerBinding bind(View rootView) {
        TextView messageView = ViewBindings.findChildViewById(rootView, R.id.messageView);
        View closeBtn = ViewBindings.findChildViewById(rootView, R.id.closeBtn);
        // A layout missing either child fails at bind time, not on first use.
        if (messageView == null || closeBtn == null) {
            throw new NullPointerException("Missing required view in layout_alert_danger");
        }
        // The cast requires the layout's root to be a LinearLayout.
        return new LayoutAlertDangerBinding((LinearLayout) rootView, messageView, closeBtn);
    }
}

/*
 * Stand-in for the FlexibleSwitch widget (com.codersroute.flexiblewidgets), which no registry
 * serves: an on/off switch that shows its on and off texts, with the members the app calls.
 * Written for this project.
 */
package com.codersroute.flexiblewidgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class FlexibleSwitch extends SwitchCompat {
    public FlexibleSwitch(Context context) {
        this(context, null);
    }

    public FlexibleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShowText(true);
    }

    /**
     * The toggle animation's duration in milliseconds; the stand-in's switch moves at the
     * platform's speed.
     */
    public void setSpeed(int speed) {
    }
}

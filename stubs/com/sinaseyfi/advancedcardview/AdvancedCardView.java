/*
 * Stand-in for the AdvancedCardView library (com.sinaseyfi.advancedcardview), which no registry
 * serves: a plain container for a card's views (the app only tags it and listens for clicks).
 * Written for this project.
 */
package com.sinaseyfi.advancedcardview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdvancedCardView extends FrameLayout {
    public AdvancedCardView(Context context) {
        super(context);
    }

    public AdvancedCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

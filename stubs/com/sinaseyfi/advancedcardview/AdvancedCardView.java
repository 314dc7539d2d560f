/*
 * Stand-in for the AdvancedCardView library (com.sinaseyfi.advancedcardview), which no registry
 * serves: a plain container for a card's views, with the gradient stroke the app sets on the
 * selected card.
 * Written for this project.
 */
package com.sinaseyfi.advancedcardview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdvancedCardView extends FrameLayout {
    public AdvancedCardView(Context context) {
        super(context);
    }

    public AdvancedCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int strokeWidth;
    private int[] strokeColors;

    public void setStroke_Width(int width) {
        strokeWidth = width;
        invalidate();
    }

    public void setStroke_Gradient_Colors(int[] colors) {
        strokeColors = colors;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (strokeWidth > 0 && strokeColors != null && strokeColors.length > 1) {
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setShader(new LinearGradient(0, 0, getWidth(), getHeight(), strokeColors, null, Shader.TileMode.CLAMP));
            float half = strokeWidth / 2f;
            // This stub strokes a square-cornered rectangle over the children and paints no
            // background or shadow, unlike AdvancedCardView, which draws its stroke along its
            // rounded corners and can paint gradient backgrounds and shadows.
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, strokePaint);
        }
    }
}

/*
 * Holds the paints, path and gradient stops used to draw a shadow, and derives three shadow colors
 * from one base color.
 */
package ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorUtils;

public final class ShadowPaints {
    public static final float[] ambientStops = {0f, .5f, 1f};
    public static final float[] spotStops = {0f, 0f, .5f, 1f};
    /**
     * Sized to match the stops: 3 ambient entries and 4 spot entries.
     */
    public static final int[] ambientColors = new int[ambientStops.length];
    public static final int[] spotColors = new int[spotStops.length];

    public final Path shadowPath = new Path();

    public final Paint shadowPaint;

    public final Paint clipPaint = new Paint();

    public final Paint shadowBlurPaint;

    public final Paint ambientShadowPaint = new Paint();

    public int ambientShadowAlpha;
    public int spotShadowAlpha;
    public int lastShadowColor;

    public ShadowPaints() {
        // Field initializers have already run, so ambientShadowPaint exists when setShadowColor
        // sets its color.
        setShadowColor(Color.BLACK);
        clipPaint.setColor(Color.TRANSPARENT);
        shadowBlurPaint = new Paint(Paint.DITHER_FLAG);
        shadowBlurPaint.setStyle(Paint.Style.FILL);
        // Copies shadowBlurPaint after its style is set, so shadowPaint also starts as a dithered
        // fill.
        shadowPaint = new Paint(shadowBlurPaint);
    }

    public final void setShadowColor(int color) {
        // Each field keeps ColorUtils.withAlpha of the same color with 0x44, 0x14 and 0x00.
        ambientShadowAlpha = ColorUtils.withAlpha(color, 0x44);
        spotShadowAlpha = ColorUtils.withAlpha(color, 0x14);
        lastShadowColor = ColorUtils.withAlpha(color, 0x00);
        ambientShadowPaint.setColor(ambientShadowAlpha);
    }
}

/*
 * A LinearLayout whose background is a rectangular GradientDrawable rebuilt from a colour and
 * corner radius. The constructor applies the kprogresshud_default_color resource with the radius
 * field's initial 0. Each setter stores its value and redraws using the other stored field.
 */
package com.welveza.andarbahar.utils.progressbar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.welveza.andarbahar.R;

import android.util.TypedValue;

public class BackgroundLayout extends LinearLayout {
   public int baseColor;
   public float cornerRadius;

   public BackgroundLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.updateBackground(this.getContext().getResources().getColor(R.color.kprogresshud_default_color), this.cornerRadius);
   }

   public final void updateBackground(int color, float radius) {
      // A new drawable is made on every call and replaces the previous background, so no earlier
      // drawable is modified.
      GradientDrawable drawable = new GradientDrawable();
      // A rectangle; the corner radius rounds its corners.
      drawable.setShape(GradientDrawable.RECTANGLE);
      drawable.setColor(color);
      drawable.setCornerRadius(radius);
      this.setBackground(drawable);
   }

   public void setBaseColor(int color) {
      this.baseColor = color;
      this.updateBackground(color, this.cornerRadius);
   }

   public void setCornerRadius(float radius) {
      // The stored radius is the value converted from dp to pixels, not the raw argument.
      this.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, this.getContext().getResources().getDisplayMetrics());
      this.updateBackground(this.baseColor, this.cornerRadius);
   }
}

/*
 * A single cell of a code entry: a centered TextView fills this FrameLayout, with an optional bar
 * along the bottom. The constructor reads colors, backgrounds, sizes and font from styled
 * attributes once. After that, setText and setViewState only apply the stored values. In masked
 * mode setText shows no characters and swaps the text view's background between a blank and a
 * masked drawable. setViewState sets both the cell background and the bar color for one of four
 * states.
 */
package pin.view;

import com.google.android.material.internal.ViewUtils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.welveza.andarbahar.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PinView extends FrameLayout {

    public TextView textView;

    /**
     * Bar colors for each state, applied to the divider by setViewState.
     */
    public int filledColor;

    public int errorColor;

    public int emptyColor;

    public int focusedColor;

    /**
     * Cell background resources for each state; each one falls back to the box background when its
     * attribute is unset.
     */
    public int filledBackground;

    public int errorBackground;

    public int emptyBackground;

    public int focusedBackground;

    /**
     * Used in masked mode as the text view background: blank for an empty value, masked for any
     * other.
     */
    public int blankBackground;

    public int maskedBackground;

    /**
     * When true, setText hides the characters and shows a drawable in their place.
     */
    public boolean masked;

    /**
     * Null unless bar_enabled is set, so each use checks it first.
     */
    public View divider;

    public PinView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // These attributes are released by the recycle call at the end of the constructor.
        TypedArray styles = getContext().obtainStyledAttributes(attrs, R.styleable.OtpTextView);
        Resources r;
        r = getContext().getResources();
        // Two dp in pixels, truncated to a whole number; at density 3 that is 6 px.
        float defaultDividerHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2F, r.getDisplayMetrics()
        );

        r = getContext().getResources();
        // The default size is in pixels, so at density 2 the 24 dp become 48 px. It is later
        // applied in px units so it is not scaled twice.
        float defaultTextSize = (int) (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24f, r.getDisplayMetrics()
        ));

        int defaultItemTextFontColor = styles.getColor(R.styleable.OtpTextView_android_textColor, ResourcesCompat.getColor(getContext().getResources(), R.color.black, null));
        float defaultItemTextSize = styles.getDimension(R.styleable.OtpTextView_otp_text_size, defaultTextSize);
        float defaultItemDividerHeight = styles.getDimension(R.styleable.OtpTextView_bar_height, defaultDividerHeight);
        // A uniform margin of zero means the per-side margins apply. The per-side defaults of 2
        // are raw pixels, not dp.
        float defaultItemDividerMargin = styles.getDimension(R.styleable.OtpTextView_bar_margin, ViewUtils.dpToPx(getContext(), 0));
        float defaultItemDividerBottomMargin = styles.getDimension(R.styleable.OtpTextView_bar_margin_bottom, 2);
        float defaultItemDividerLeftMargin = styles.getDimension(R.styleable.OtpTextView_bar_margin_left, 2);

        float defaultItemDividerRightMargin = styles.getDimension(R.styleable.OtpTextView_bar_margin_right, 2);
        float defaultItemDividerTopMargin = styles.getDimension(R.styleable.OtpTextView_bar_margin_top, 2);

        // Null when unset, which keeps the default typeface.
        String fontAsset = styles.getString(R.styleable.OtpTextView_text_typeface);

        masked = styles.getBoolean(R.styleable.OtpTextView_hide_otp, false);
        maskedBackground = styles.getResourceId(R.styleable.OtpTextView_hide_otp_drawable, R.drawable.bg_pin);

        blankBackground = ResourcesCompat.getColor(getContext().getResources(), R.color.transparent, null);

        boolean showDivider = styles.getBoolean(R.styleable.OtpTextView_bar_enabled, false);
        // The shared background for the cell, also used as the fallback for every state.
        int defaultItemBackground = styles.getResourceId(R.styleable.OtpTextView_otp_box_background, ResourcesCompat.getColor(getContext().getResources(), R.color.transparent, null));
        filledBackground = styles.getResourceId(R.styleable.OtpTextView_otp_box_background_active, defaultItemBackground);
        emptyBackground = styles.getResourceId(R.styleable.OtpTextView_otp_box_background_inactive, defaultItemBackground);
        focusedBackground = styles.getResourceId(R.styleable.OtpTextView_otp_box_background_success, defaultItemBackground);
        errorBackground = styles.getResourceId(R.styleable.OtpTextView_otp_box_background_error, defaultItemBackground);

        filledColor = styles.getColor(R.styleable.OtpTextView_bar_active_color, ResourcesCompat.getColor(getContext().getResources(), R.color.black, null));

        emptyColor = styles.getColor(R.styleable.OtpTextView_bar_inactive_color, ResourcesCompat.getColor(getContext().getResources(), R.color.grey, null));

        errorColor = styles.getColor(R.styleable.OtpTextView_bar_error_color, ResourcesCompat.getColor(getContext().getResources(), R.color.red, null));

        focusedColor = styles.getColor(R.styleable.OtpTextView_bar_success_color, ResourcesCompat.getColor(getContext().getResources(), R.color.black, null));

        setBackgroundResource(defaultItemBackground);

        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        textParams.gravity = Gravity.CENTER;

        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);

        // A font asset that cannot be loaded is logged, and the default typeface is kept.
        try {
            if (fontAsset != null) {
                Typeface tf = Typeface.createFromAsset(getContext().getAssets(), fontAsset);
                if (textView != null) {
                    textView.setTypeface(tf);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (textView != null) {
            textView.setTextColor(defaultItemTextFontColor);
        }
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultItemTextSize);
        }
        // The text is added before the divider, so the FrameLayout draws the bar on top of it.
        addView(textView, textParams);

        if (showDivider) {
            // The bar spans the full width minus its margins and sits at the bottom; its height is
            // truncated to whole pixels.
            FrameLayout.LayoutParams dividerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) defaultItemDividerHeight);
            dividerParams.gravity = Gravity.BOTTOM;
            // A non-zero uniform margin overrides the margins of every side
            if (defaultItemDividerMargin != 0) {
                // For example, a bar_margin of 4 px sets all four margins to 4 and ignores the
                // per-side attributes.
                defaultItemDividerLeftMargin = defaultItemDividerRightMargin = defaultItemDividerTopMargin = defaultItemDividerBottomMargin = defaultItemDividerMargin;
            }
            dividerParams.leftMargin = (int) defaultItemDividerLeftMargin;
            dividerParams.rightMargin = (int) defaultItemDividerRightMargin;
            dividerParams.bottomMargin = (int) defaultItemDividerBottomMargin;
            dividerParams.topMargin = (int) defaultItemDividerTopMargin;
            divider = new View(getContext());
            addView(divider, dividerParams);
        }

        styles.recycle();
    }

    /**
     * When unmasked, the value is shown as it is. When masked, the text is cleared and only the
     * background shows whether the value is empty.
     */
    public final void setText(@NotNull String value) {
        if (!masked) {
            if (textView != null) {
                if (textView != null) {
                    textView.setText(value);
                }
            }
        } else {
            if (textView != null) {
                textView.setText("");
            }
            if ("".equals(value)) {
                if (textView == null) {
                    return;
                }
                textView.setBackgroundResource(blankBackground);
            } else {
                if (textView == null) {
                    return;
                }
                textView.setBackgroundResource(maskedBackground);
            }
        }
    }

    // States: -1 error, 0 empty, 1 filled, 2 focused
    public final void setViewState(int state) {
        int resource;
        // Any state outside the four leaves both the cell and the bar unchanged.
        switch (state) {
            case 0:
                if (divider != null) {
                    divider.setBackgroundColor(emptyColor);
                }
                resource = emptyBackground;
                break;
            case 1:
                if (divider != null) {
                    divider.setBackgroundColor(filledColor);
                }

                resource = filledBackground;
                break;
            case 2:
                if (divider != null) {
                    divider.setBackgroundColor(focusedColor);
                }

                resource = focusedBackground;
                break;
            case -1:
                if (divider != null) {
                    divider.setBackgroundColor(errorColor);
                }
                resource = errorBackground;
                break;
            default:
                return;
        }
        // This sets the background of the whole cell, which is separate from the text view
        // background that masking changes.
        setBackgroundResource(resource);
    }
}

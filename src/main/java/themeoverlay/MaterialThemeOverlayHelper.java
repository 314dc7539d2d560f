/*
 * Builds a c_2 from the context and the materialThemeOverlay id read from the attributes and
 * style. If no overlay is set, or the context is already a c_2 with that same id, the given
 * context is returned instead. On a new c_2, the view's own theme attribute is applied over the
 * overlay.
 */
package themeoverlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.welveza.andarbahar.R;

import i.c_2;

public final class MaterialThemeOverlayHelper {

    // Attrs used to read the theme overlays
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray ta = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlayId = ta.getResourceId(0, 0);
        ta.recycle();

        // This check stops a second wrap when the same overlay has already been applied.
        boolean alreadyWrapped = (context instanceof c_2)
                && (((c_2) context).a == themeOverlayId);

        if (themeOverlayId != 0 && !alreadyWrapped) {
            c_2 themedContext = new c_2(context, themeOverlayId);

            TypedArray array = context.obtainStyledAttributes(attrs, themeAttrs);
            int androidThemeId = array.getResourceId(0, 0);
            int appThemeId = array.getResourceId(1, 0);
            array.recycle();

            // android.R.attr.theme wins over the app attribute: with 0 and X, X is applied, and
            // with both 0 nothing is.
            int targetId = (androidThemeId != 0) ? androidThemeId : appThemeId;
            if (targetId != 0) {
                // force true lets this theme's values replace the overlay's wherever both define
                // an attribute.
                themedContext.getTheme().applyStyle(targetId, true);
            }

            return themedContext;
        }

        return context;
    }
}

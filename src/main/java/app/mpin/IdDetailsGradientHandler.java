/*
 * Fills the ID details label of MpinFragment from a consumable User. A heading is picked from the
 * user's role, and the id_details string is formatted with the name and heading. The text is
 * upper-cased in the default locale and painted with a two-colour linear gradient. A null result
 * from consume leaves the view unchanged.
 */
package app.mpin;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.TextView;

import com.welveza.andarbahar.R;
import com.welveza.andarbahar.dataSource.dto.User;
import com.welveza.andarbahar.modules.pinPassword.MpinFragment;

import java.util.Locale;

import app.ui.BetEnums;
import app.ui.ConsumableValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.MpinBindingBase;

public final class IdDetailsGradientHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MpinFragment fragment;

    public IdDetailsGradientHandler(MpinFragment mpinFragment) {
        super(1);
        this.fragment = mpinFragment;
    }

    @Override
    public final Unit invoke(Object consumableValue) {
        // A null from consume skips the whole update and just returns Unit.
        User it = (User) ((ConsumableValue) consumableValue).consume();
        if (it != null) {
            String header;
            String role = it.getRole();
            // areEqual tolerates a null role without throwing. ADMIN and USER show the role text
            // itself, MASTER shows R.string.super_, DEALER shows R.string.master, and a role
            // matching none of the four gives an empty heading.
            if (Intrinsics.areEqual(role, BetEnums.Role.ADMIN.getRole())) {
                header = it.getRole();
            } else if (Intrinsics.areEqual(role, BetEnums.Role.MASTER.getRole())) {
                String superHeader = fragment.getString(R.string.super_);
                Intrinsics.checkNotNullExpressionValue(superHeader, "{\n                     g\u2026r_)\n                    }");
                header = superHeader;
            } else if (Intrinsics.areEqual(role, BetEnums.Role.DEALER.getRole())) {
                String masterHeader = fragment.getString(R.string.master);
                Intrinsics.checkNotNullExpressionValue(masterHeader, "{\n                      \u2026er)\n                    }");
                header = masterHeader;
            } else if (Intrinsics.areEqual(role, BetEnums.Role.USER.getRole())) {
                header = it.getRole();
            } else {
                header = "";
            }
            // The format string receives two arguments in order: the user's name first, then the
            // heading chosen above.
            String idDetails = fragment.requireContext().getResources().getString(R.string.id_details, new Object[]{it.getName(), header});
            Intrinsics.checkNotNullExpressionValue(idDetails, "getString(R.string.id_details, data.name, header)");
            MpinBindingBase verifyOtpBindingBase = fragment.binding;
            // binding is null before the view is bound, and this branch then throws
            // UninitializedPropertyAccessException.
            if (verifyOtpBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvIdDetails = verifyOtpBindingBase.idDetailsText;
            Intrinsics.checkNotNullExpressionValue(tvIdDetails, "binding.tvIdDetails");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            // Upper-casing follows the device locale, so the shown text can differ between
            // languages for the same name.
            String upperCase = idDetails.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
            tvIdDetails.setText(upperCase);
            Paint paint = tvIdDetails.getPaint();
            Intrinsics.checkNotNullExpressionValue(paint, "textView.paint");
            // Gold gradient across the width of the text
            LinearGradient textShader = new LinearGradient(0.0f, 0.0f, paint.measureText(idDetails), tvIdDetails.getTextSize(), new int[]{Color.parseColor("#FFE1AC43"), Color.parseColor("#FFF9E075")}, null, Shader.TileMode.CLAMP);
            // Setting a shader on the paint makes the text draw with the gradient instead of its
            // plain colour.
            tvIdDetails.getPaint().setShader(textShader);
        }
        return Unit.INSTANCE;
    }
}

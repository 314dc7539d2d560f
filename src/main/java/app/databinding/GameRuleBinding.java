/*
 * Abstract base for the binding of a layout with no data: it holds nine final view references that
 * the subclass picks from its view array and passes in. It declares no variable or setter, so
 * nothing here is tied to a view model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GameRuleBinding extends ViewDataBinding {

    /**
     * Each field is set once in the constructor and never checked for null, so a view absent from
     * the layout leaves its field null.
     */
    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView tvFour;
    public final AppCompatTextView tvGameRule;
    public final AppCompatTextView tvOne;
    public final AppCompatTextView tvPayouts;
    public final AppCompatTextView tvThree;
    public final AppCompatTextView tvTwo;

    public GameRuleBinding(View root, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatImageView iconView, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView tvFour, androidx.appcompat.widget.AppCompatTextView tvGameRule, androidx.appcompat.widget.AppCompatTextView tvOne, androidx.appcompat.widget.AppCompatTextView tvPayouts, androidx.appcompat.widget.AppCompatTextView tvThree, androidx.appcompat.widget.AppCompatTextView tvTwo) {
        // The last argument is 0 here and 2 in WalletBinding. Each value matches the number of
        // live-data slots its subclass registers: none in GameRuleBindingImpl, slots 0 and 1 in
        // WalletBindingImpl.
        super(null, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.tvFour = tvFour;
        this.tvGameRule = tvGameRule;
        this.tvOne = tvOne;
        this.tvPayouts = tvPayouts;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

}

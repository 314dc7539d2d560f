package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds nine views of the game-rule layout. It declares no variables and observes no data.
 */
public abstract class GameRuleBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView thirdTextView;
    public final AppCompatTextView fourthTextView;
    public final AppCompatTextView fifthTextView;
    public final AppCompatTextView sixthTextView;

    public GameRuleBinding(View root, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatImageView iconView, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView firstTextView, androidx.appcompat.widget.AppCompatTextView secondTextView, androidx.appcompat.widget.AppCompatTextView thirdTextView, androidx.appcompat.widget.AppCompatTextView fourthTextView, androidx.appcompat.widget.AppCompatTextView fifthTextView, androidx.appcompat.widget.AppCompatTextView sixthTextView) {
        // The last argument is 0 here and 2 in WalletBinding. Each value matches the number of
        // live-data slots its subclass registers: none in GameRuleBindingImpl, slots 0 and 1 in
        // WalletBindingImpl.
        super(null, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
    }

}

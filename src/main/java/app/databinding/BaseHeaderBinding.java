/*
 * Common base that keeps five views of a header-style layout in final fields, set once from the
 * subclass constructor; it adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHeaderBinding extends ViewDataBinding {
    public final View bgView;
    public final ConstraintLayout layoutRoot;
    public final RecyclerView rvList;
    public final AppCompatImageView ivIcon;
    public final AppCompatTextView tvTitle;

    public BaseHeaderBinding(View _root,
        View bgView, AppCompatTextView tvTitle, AppCompatImageView ivIcon,
        ConstraintLayout layoutRoot, RecyclerView rvList) {
        // No binding component and zero observed local fields, which is why subclasses can return
        // false from onFieldChange.
        super(null, _root, 0);
        this.bgView = bgView;
        this.tvTitle = tvTitle;
        this.ivIcon = ivIcon;
        this.layoutRoot = layoutRoot;
        this.rvList = rvList;
    }
}

/*
 * Common base for the records layouts, keeping six views as public final fields that subclasses
 * fill from their mapped view arrays.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecordsBinding extends ViewDataBinding {
    public final AppCompatTextView tvTitle;
    public final AppCompatImageView ivIcon;
    public final ConstraintLayout layoutRoot;
    public final RecyclerView rvList;
    public final AppCompatTextView tvDate;
    /**
     * May be null: a subclass whose layout has no matching view passes null here, so check before
     * use.
     */
    public final AppCompatTextView tvNoData;

    public BaseRecordsBinding(View _root,
        AppCompatTextView tvTitle, AppCompatImageView ivIcon, ConstraintLayout layoutRoot,
        RecyclerView rvList, AppCompatTextView tvDate, AppCompatTextView tvNoData) {
        // Null component and zero local fields, as in the other base bindings.
        super(null, _root, 0);
        this.tvTitle = tvTitle;
        this.ivIcon = ivIcon;
        this.layoutRoot = layoutRoot;
        this.rvList = rvList;
        this.tvDate = tvDate;
        this.tvNoData = tvNoData;
    }
}

/*
 * Stores four views passed by a subclass constructor in final fields: the tvHeader and tvEmpty
 * texts, the ivBack icon and the listItems RecyclerView. The field names differ from the
 * parameters, such as tvHeader becoming headerText.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {


    public ListBindingBase(View root, AppCompatTextView tvHeader, AppCompatImageView ivBack, RecyclerView listItems, AppCompatTextView tvEmpty) {
        super(null, root, 0);
        this.headerText = tvHeader;
        this.backIcon = ivBack;
        this.itemsList = listItems;
        this.emptyText = tvEmpty;
    }

    public final AppCompatTextView headerText;

    public final AppCompatImageView backIcon;

    public final RecyclerView itemsList;

    public final AppCompatTextView emptyText;


}

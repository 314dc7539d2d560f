/*
 * Shows a list of amount strings in a RecyclerView, one item_amount row per entry, with each row's
 * text set to the string at its position. onCreateViewHolder builds an AmountViewHolder that
 * inflates the row and looks up its panel and amount views once. onBindViewHolder then fills in
 * the text and attaches a click listener built from this adapter and the bound position.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.welveza.andarbahar.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.player.list.ItemClickListener;

import app.wallet.AmountPickedAction;

public final class AmountListAdapter extends RecyclerView.Adapter {

    /**
     * Set once from the constructor's AmountPickedAction and never invoked inside this class
     * itself.
     */
    public final Function1<String, Unit> callback;

    public final ArrayList<String> items;

    public AmountListAdapter(ArrayList items, AmountPickedAction callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() { return this.items.size(); }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AmountViewHolder holder = (AmountViewHolder) viewHolder;
        // The listener keeps the position from bind time, so rows must be rebound after the list
        // is reordered or resized for a click to match the amount shown.
        holder.parentPanel.setOnClickListener(new ItemClickListener(this, position, 2));
        String amount = items.get(position);
        holder.amountText.setText(amount);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new AmountViewHolder((RecyclerView) parent);
    }

    public static final class AmountViewHolder extends RecyclerView.ViewHolder {

        public final AppCompatTextView amountText;
        public final ConstraintLayout parentPanel;

        public AmountViewHolder(RecyclerView parent) {
            super(inflate(parent));
            // itemView is an accessible member of the ViewHolder, you can just use itemView to get the root view.
            View panelView = this.itemView.findViewById(R.id.parentPanel);
            // Throws at once if the inflated row has no view with this id, instead of leaving a
            // null field behind.
            Intrinsics.checkNotNullExpressionValue(panelView, "itemView.findViewById(R.id.parentPanel)");
            this.parentPanel = (ConstraintLayout) panelView;
            View amountView = this.itemView.findViewById(R.id.tvAmount);
            Intrinsics.checkNotNullExpressionValue(amountView, "itemView.findViewById(R.id.tvAmount)");
            this.amountText = (AppCompatTextView) amountView;
        }

        private static View inflate(RecyclerView parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView adds the row itself, while passing the
            // parent still lets the row's layout parameters resolve against it.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_amount, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026rent, false\n            )");
            return inflate;
        }
    }
}

/*
 * Binds a list of Records into rows inflated from item_record, showing the date, time,
 * description, balance and a colored amount. The adapter keeps the context and list it is given
 * and reads the list on every bind and count. Each holder looks up its five text views once, so
 * binding only sets their text and color.
 */
package records.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welveza.andarbahar.R;
import com.welveza.andarbahar.dataSource.dto.response.Records;

import java.util.List;

public final class RecordsAdapter extends RecyclerView.Adapter<RecordsAdapter.RecordsViewHolder> {
    public final List<Records> records;
    public final Context context;

    public RecordsAdapter(final Context context, final List<Records> records) {
        this.context = context;
        this.records = records;
    }

    @NonNull
    @Override
    public RecordsViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // A RecyclerView passes itself as the parent here, which is what the cast relies on.
        return new RecordsViewHolder((RecyclerView) parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecordsViewHolder holder, final int position) {
        holder.dateView.setText(records.get(position).getDate());
        holder.timeView.setText(records.get(position).getTime());
        holder.messageView.setText(records.get(position).getDes());
        // The balance is formatted through a string resource, with the raw value as its argument.
        holder.balanceView.setText(context.getString(R.string.balance_money, records.get(position).getBal()));
        final String amount = records.get(position).getAmt();
        // An empty amount empties the amount view, which a recycled row may still fill. Any other
        // value must parse as an int, or parseInt throws NumberFormatException.
        if (amount.length() > 0) {
            // Positive amounts are shown green with a sign, the rest red as they are
            if (Integer.parseInt(amount) > 0) {
                // For example, "150" is shown green through postive_amt, while "0" and "-20" are
                // not positive and are shown unchanged in red.
                holder.amountView.setText(context.getString(R.string.postive_amt, records.get(position).getAmt()));
                holder.amountView.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.textColorGreen, null));
            } else {
                holder.amountView.setText(records.get(position).getAmt());
                holder.amountView.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.color_red, null));
            }
        } else {
            holder.amountView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the current size of the shared list, so rows track it once the view is
        // notified.
        return records.size();
    }


    /**
     * Finds the row's text views once when the row is created, so later binds need no lookups.
     */
    public static final class RecordsViewHolder extends RecyclerView.ViewHolder {

        public final AppCompatTextView messageView;
        public final AppCompatTextView dateView;
        public final AppCompatTextView timeView;
        public final AppCompatTextView amountView;
        public final AppCompatTextView balanceView;

        public RecordsViewHolder(@NonNull final RecyclerView parent) {
            super(createItemView(parent));
            messageView = itemView.findViewById(R.id.tvMessage);
            dateView = itemView.findViewById(R.id.tvDate);
            timeView = itemView.findViewById(R.id.tvTime);
            amountView = itemView.findViewById(R.id.tvAmount);
            balanceView = itemView.findViewById(R.id.tvCurrentBalance);
        }

        /**
         * The parent supplies layout params, but attachToRoot is false because the RecyclerView
         * attaches the row itself.
         */
        private static View createItemView(@NonNull final RecyclerView parent) {
            return LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_record,
                    parent,
                    false
            );
        }
    }
}

/*
 * Renders transactions as item_transaction rows that show a time line and a signed, coloured
 * amount. On each bind, the transaction's 24-hour time string is reparsed with timeFormat and
 * reformatted with displayTimeFormat, and the time_ string is filled with the date and that time.
 * The amount is shown green through plus_amount when it is positive, and red as raw text
 * otherwise. Both formatters are built once and reused on every bind, and a parsing failure leaves
 * the bind as its original exception.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welveza.andarbahar.R;
import com.welveza.andarbahar.dataSource.dto.response.Transaction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<Transaction> transactions;

    /**
     * Output pattern, a 12-hour clock with an AM/PM marker in the default locale, so "14:05:09"
     * shows as "02:05 PM" where the locale uses those markers.
     */
    public final SimpleDateFormat displayTimeFormat;

    /**
     * Input pattern for each transaction's time string, and a string that does not match HH:mm:ss
     * makes parse throw a ParseException.
     */
    public final SimpleDateFormat timeFormat;

    public TransactionListAdapter(Context context, List<Transaction> transactions) {
        this.context = context;
        this.transactions = transactions;
        this.timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        this.displayTimeFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
    }

    @Override
    public final int getItemCount() {
        return transactions.size();
    }

    // Checked exceptions from parsing are rethrown unchecked
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            TransactionViewHolder holder = (TransactionViewHolder) viewHolder;
            TextView tvTime = holder.timeText;
            Context context = this.context;
            int timeFormatRes = R.string.time_;
            Object[] formatArgs = new Object[2];
            formatArgs[0] = transactions.get(position).getDate();
            SimpleDateFormat displayFormat = displayTimeFormat;
            Date parsedTime = timeFormat.parse(transactions.get(position).getTime());
            // The fallback to the current time applies only when parse returns null, because a
            // malformed string throws instead and leaves through the catch.
            formatArgs[1] = displayFormat.format(parsedTime == null ? new Date() : parsedTime);
            String timeText = context.getString(timeFormatRes, formatArgs);
            tvTime.setText(timeText);
            AppCompatTextView tvAmount = holder.amountText;
            // The amount must be a plain integer string: "250" takes this green branch, "0" and
            // "-100" go to the red branch below, and "12.50" throws NumberFormatException.
            if (Integer.parseInt(transactions.get(position).getAmount()) > 0) {
                tvAmount.setText(context.getString(R.string.plus_amount, transactions.get(position).getAmount()));
                tvAmount.setTextColor(ContextCompat.getColor(context, R.color.textColorGreen));
                return;
            }

            tvAmount.setText(transactions.get(position).getAmount());
            tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_red));

        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new TransactionViewHolder((RecyclerView) parent);
    }

    public static final class TransactionViewHolder extends RecyclerView.ViewHolder {

        public final AppCompatTextView amountText;

        public final AppCompatTextView timeText;

        public TransactionViewHolder(RecyclerView parent) {
            super(inflate(parent));

            View timeView = this.itemView.findViewById(R.id.tvTime);
            Intrinsics.checkNotNullExpressionValue(timeView, "itemView.findViewById(R.id.tvTime)");
            this.timeText = (AppCompatTextView) timeView;
            View amountView = this.itemView.findViewById(R.id.tvAmount);
            Intrinsics.checkNotNullExpressionValue(amountView, "itemView.findViewById(R.id.tvAmount)");
            this.amountText = (AppCompatTextView) amountView;
        }

        private static View inflate(RecyclerView parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026rent, false\n            )");
            return inflate;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so no throws clause is needed there. The
     * cast is erased at run time, so th itself is thrown unwrapped and the caller's throw is never
     * reached.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

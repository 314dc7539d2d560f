/*
 * Shows a list of Account records as item_player rows in a RecyclerView. onBindViewHolder fills
 * each row's text from items and installs small listener objects that keep the adapter and the row
 * position. On a click or long press, a listener reads the Account from items again and passes it
 * to one of the five Function1 callbacks. showActions decides whether the wallet, edit and border
 * views are shown, and the online field decides what the player-count view shows.
 */
package app.player.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.welveza.andarbahar.R;
import com.welveza.andarbahar.dataSource.dto.response.Account;

import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.PlayerViewHolder> {

    public final Context context;
    /**
     * Not final, and read on every call, so getItemCount and the listeners index whatever list is
     * held here at that moment.
     */
    public List<Account> items;
    /**
     * When false, the wallet and edit icons and the border are GONE, though their click listeners
     * are still set.
     */
    public final boolean showActions;
    /**
     * Invoked from ItemClickListener kind 0 on the wallet icon. onPlayer and onEdit come from
     * ItemActionListener kinds 0 and 1, onOpenRecords from ItemClickListener kind 1 on the name
     * layout, and onLongPress from a long press on the balance.
     */
    public final Function1<Account, Unit> onOpenWallet;
    public final Function1<Account, Unit> onPlayer;
    public final Function1<Account, Unit> onEdit;
    public final Function1<Account, Unit> onOpenRecords;
    public final Function1<Account, Unit> onLongPress;

    public PlayerAdapter(Context context, List<Account> items,
                         boolean showActions,
                         Function1<Account, Unit> onOpenWallet,
                         Function1<Account, Unit> onPlayer,
                         Function1<Account, Unit> onEdit,
                         Function1<Account, Unit> onOpenRecords,
                         Function1<Account, Unit> onLongPress) {
        this.context = context;
        this.items = items;
        this.showActions = showActions;
        this.onOpenWallet = onOpenWallet;
        this.onPlayer = onPlayer;
        this.onEdit = onEdit;
        this.onOpenRecords = onOpenRecords;
        this.onLongPress = onLongPress;
    }

    @Override
    public PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // RecyclerView passes itself as the parent here, which the holder constructor needs for
        // inflation.
        return new PlayerViewHolder((RecyclerView) parent);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(PlayerViewHolder holder, int position) {
        holder.nameView.setText(this.items.get(position).getName());
        holder.balanceView.setText(this.items.get(position).getBalance());
        holder.numberView.setText(this.items.get(position).getPhone_number());
        // New listeners are made on every bind because a recycled holder may now show a different
        // position. Each one keeps this position for lookup at click time.
        holder.walletIcon.setOnClickListener(new ItemClickListener(this, position, 0));
        holder.playersLayout.setOnClickListener(new ItemActionListener(this, position, 0));

        // Only the balance view reacts to a long press.
        holder.balanceView.setOnLongClickListener(new ItemLongClickListener(this, position));

        holder.nameLayout.setOnClickListener(new ItemClickListener(this, position, 1));
        holder.editIcon.setOnClickListener(new ItemActionListener(this, position, 1));

        if (this.showActions) {
            holder.walletIcon.setVisibility(View.VISIBLE);
            holder.editIcon.setVisibility(View.VISIBLE);
            holder.border.setVisibility(View.VISIBLE);
        } else {
            holder.walletIcon.setVisibility(View.GONE);
            holder.editIcon.setVisibility(View.GONE);
            holder.border.setVisibility(View.GONE);
        }

        // A null, empty or whitespace-only status counts as unknown and takes the else branch.
        String online = this.items.get(position).getOnline();

        // A known online status replaces the account number and hides the player icon
        if (online != null && !StringsKt.isBlank(online)) {
            final String onlineStatus = this.items.get(position).getOnline();
            String onlineStatusUpper = null;
            if (onlineStatus != null) {
                // Locale.ROOT keeps the upper-casing independent of the device language, so a
                // value like "online" becomes "ONLINE" for the comparison below.
                onlineStatusUpper = onlineStatus.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(onlineStatusUpper, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            }

            // Only an exact ONLINE after upper-casing turns the text green, e.g. "online" or
            // "Online". Any other value, such as "offline", keeps item_text_color but is still
            // shown upper-cased.
            int color = Intrinsics.areEqual(onlineStatusUpper, "ONLINE")
            ? R.color.colorGreen : R.color.item_text_color;

            holder.playerCountView.setTextColor(ContextCompat.getColor(this.context, color));
            // The status is read again from items and upper-cased the same way for display, so a
            // stored "away" shows as "AWAY".
            final String shownStatus = this.items.get(position).getOnline();

            String shownStatusUpper = null;
            if (shownStatus != null) {
                shownStatusUpper = shownStatus.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(shownStatusUpper, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            }

            holder.playerCountView.setText(shownStatusUpper);
            Intrinsics.checkNotNullParameter(holder.playerIcon, "<this>");
            holder.playerIcon.setVisibility(View.GONE);
        } else {
            // With no known status the account number fills the player-count view. The icon is
            // made visible again because a recycled row may have hidden it.
            holder.playerCountView.setText(this.items.get(position).getAccount_number());
            Intrinsics.checkNotNullParameter(holder.playerIcon, "<this>");
            holder.playerIcon.setVisibility(View.VISIBLE);
        }
    }

    public static final class PlayerViewHolder extends RecyclerView.ViewHolder {

        public final AppCompatTextView nameView;
        public final AppCompatTextView numberView;
        public final AppCompatTextView balanceView;
        public final AppCompatImageView walletIcon;
        public final AppCompatImageView editIcon;
        public final AppCompatTextView playerCountView;
        public final View border;
        public final AppCompatImageView playerIcon;
        public final LinearLayout playersLayout;
        public final LinearLayout nameLayout;

        public PlayerViewHolder(RecyclerView parent) {
            // attachToRoot is false because RecyclerView adds the row view itself; inflating
            // against the parent still applies its layout parameters.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player, parent, false));
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = this.itemView;
            // Each lookup below throws if item_player lacks the id, and each cast fails if the
            // view has a different type.
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…lse\n                    )");
            View walletView = view.findViewById(R.id.ivWallet);
            Intrinsics.checkNotNullExpressionValue(walletView, "itemView.findViewById(R.id.ivWallet)");
            this.walletIcon = (AppCompatImageView) walletView;
            View nameTextView = view.findViewById(R.id.tvName);
            Intrinsics.checkNotNullExpressionValue(nameTextView, "itemView.findViewById(R.id.tvName)");
            this.nameView = (AppCompatTextView) nameTextView;
            View numberTextView = view.findViewById(R.id.tvNumber);
            Intrinsics.checkNotNullExpressionValue(numberTextView, "itemView.findViewById(R.id.tvNumber)");
            this.numberView = (AppCompatTextView) numberTextView;
            View playerCountTextView = view.findViewById(R.id.tvPlayerCount);
            Intrinsics.checkNotNullExpressionValue(playerCountTextView, "itemView.findViewById(R.id.tvPlayerCount)");
            this.playerCountView = (AppCompatTextView) playerCountTextView;
            View balanceTextView = view.findViewById(R.id.tvBalance);
            Intrinsics.checkNotNullExpressionValue(balanceTextView, "itemView.findViewById(R.id.tvBalance)");
            this.balanceView = (AppCompatTextView) balanceTextView;
            View playersView = view.findViewById(R.id.llPlayers);
            Intrinsics.checkNotNullExpressionValue(playersView, "itemView.findViewById(R.id.llPlayers)");
            this.playersLayout = (LinearLayout) playersView;

            View editView = view.findViewById(R.id.ivEdit);
            Intrinsics.checkNotNullExpressionValue(editView, "itemView.findViewById(R.id.ivEdit)");
            this.editIcon = (AppCompatImageView) editView;

            View borderView = view.findViewById(R.id.border);
            Intrinsics.checkNotNullExpressionValue(borderView, "itemView.findViewById(R.id.border)");
            this.border = borderView;

            View playerIconView = view.findViewById(R.id.ivPlayerIcon);
            Intrinsics.checkNotNullExpressionValue(playerIconView, "itemView.findViewById(R.id.ivPlayerIcon)");
            this.playerIcon = (AppCompatImageView) playerIconView;

            View nameLayoutView = view.findViewById(R.id.llName);
            Intrinsics.checkNotNullExpressionValue(nameLayoutView, "itemView.findViewById(R.id.llName)");
            this.nameLayout = (LinearLayout) nameLayoutView;
        }
    }
}

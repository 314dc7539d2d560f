/*
 * Click handler shared by two adapters. Kinds 0 and 1 send the PlayerAdapter's Account at the
 * stored position to onOpenWallet or onOpenRecords, and any other kind sends the
 * AmountListAdapter's string item to its callback.
 */
package app.player.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.AmountListAdapter;

import com.welveza.andarbahar.dataSource.dto.response.Account;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.position = position;
    }

    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        RecyclerView.Adapter owner = this.owner;
        switch (kind) {
            case 0: {
                // The owner is cast according to kind, so kinds 0 and 1 need a PlayerAdapter and
                // other kinds need an AmountListAdapter; otherwise the cast throws
                // ClassCastException.
                PlayerAdapter playerAdapter = (PlayerAdapter) owner;
                Intrinsics.checkNotNullParameter(playerAdapter, "this$0");
                Account item = playerAdapter.items.get(position);
                playerAdapter.onOpenWallet.invoke(item);
                return;
            }
            case 1: {
                PlayerAdapter playerAdapter = (PlayerAdapter) owner;
                Intrinsics.checkNotNullParameter(playerAdapter, "this$0");
                Account item = playerAdapter.items.get(position);
                playerAdapter.onOpenRecords.invoke(item);
                return;
            }
            default: {
                AmountListAdapter amountListAdapter = (AmountListAdapter) owner;
                Intrinsics.checkNotNullParameter(amountListAdapter, "this$0");
                String item = amountListAdapter.items.get(position);
                // Throws if the amount entry at this position is null, before the callback sees
                // it.
                Intrinsics.checkNotNullExpressionValue(item, "data[position]");
                amountListAdapter.callback.invoke(item);
                return;
            }
        }
    }
}

/*
 * Click handler for a PlayerAdapter row that, by kind, passes the Account at its bind-time
 * position to the adapter's onPlayer or onEdit callback.
 */
package app.player.list;

import android.view.View;

import app.ui.BetEnums;

import com.welveza.andarbahar.dataSource.dto.response.Account;

import kotlin.jvm.internal.Intrinsics;

public final class ItemActionListener implements View.OnClickListener {
    public final int kind;
    public final PlayerAdapter owner;
    public final int position;

    public ItemActionListener(PlayerAdapter playerAdapter, int position, int kind) {
        this.kind = kind;
        this.owner = playerAdapter;
        this.position = position;
    }

    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        PlayerAdapter playerAdapter = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(playerAdapter, "this$0");
                // Kind 0 does nothing for accounts whose role equals the USER role or whose
                // account number is "0". All other accounts go to onPlayer.
                if (Intrinsics.areEqual(playerAdapter.items.get(position).getRole(), BetEnums.Role.USER.getRole()) || Intrinsics.areEqual(playerAdapter.items.get(position).getAccount_number(), "0")) {
                    return;
                }
                Account item = playerAdapter.items.get(position);
                playerAdapter.onPlayer.invoke(item);
                return;
            // Any kind other than 0 goes to onEdit with no filtering. The adapter uses kind 1 for
            // the edit icon.
            default: {
                Intrinsics.checkNotNullParameter(playerAdapter, "this$0");
                Account editItem = playerAdapter.items.get(position);
                playerAdapter.onEdit.invoke(editItem);
                return;
            }
        }
    }
}

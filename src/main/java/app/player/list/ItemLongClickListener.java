/*
 * Long-press handler that passes the PlayerAdapter's Account at the stored position to
 * onLongPress.
 */
package app.player.list;

import android.view.View;

import com.welveza.andarbahar.dataSource.dto.response.Account;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final PlayerAdapter owner;
    public final int position;

    public ItemLongClickListener(PlayerAdapter playerAdapter, int position) {
        this.owner = playerAdapter;
        this.position = position;
    }

    public final boolean onLongClick(View view) {
        PlayerAdapter playerAdapter = this.owner;
        int position = this.position;
        Intrinsics.checkNotNullParameter(playerAdapter, "this$0");
        Account item = playerAdapter.items.get(position);
        playerAdapter.onLongPress.invoke(item);
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // click for it.
        return true;
    }
}

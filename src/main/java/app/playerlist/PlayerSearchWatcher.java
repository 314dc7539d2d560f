/*
 * Only afterTextChanged does any work. A non-empty query gives the adapter a new list of the
 * fragment's accounts whose names contain it, ignoring case. A null or empty query gives the
 * adapter back what getAccountList returns. Either branch ends with a full adapter refresh.
 */
package app.playerlist;

import android.text.Editable;
import android.text.TextWatcher;

import app.player.list.PlayerAdapter;

import com.welveza.andarbahar.dataSource.dto.response.Account;
import com.welveza.andarbahar.modules.playerList.PlayerListFragment;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Filters the shown accounts by name while the search text changes.
 */
public final class PlayerSearchWatcher implements TextWatcher {
    public final PlayerListFragment fragment;

    public PlayerSearchWatcher(PlayerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean hasQuery = false;
        if (editable != null) {
            String query = editable.toString();
            if (query != null && query.length() > 0) {
                hasQuery = true;
            }
        }

        PlayerListFragment fragment = this.fragment;
        PlayerAdapter adapter;
        if (hasQuery) {
            Iterable accounts = fragment.getAccountList();
            // A fresh list on each edit, so narrowing never touches the fragment's own account
            // list.
            ArrayList matches = new ArrayList<>();

            for (Object account : accounts) {
                String name = ((Account) account).getName().toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                // Both sides are lowercased with Locale.ROOT, so the query "Ra" matches "Karan"
                // because "ra" is in "karan". Matches keep the account list's order.
                if (kotlin.text.StringsKt.contains(name, editable.toString().toLowerCase(Locale.ROOT), false)) {
                    matches.add(account);
                }
            }

            adapter = fragment.adapter;
            // fragment.adapter is set only by PlayerListLoadedHandler on a non-empty load, in the
            // same pass that attaches this watcher.
            if (adapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adaptor");
                throw null;
            }

            adapter.items = matches;
        } else {
            adapter = fragment.adapter;
            if (adapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adaptor");
                throw null;
            }

            ArrayList<Account> filteredList = fragment.getAccountList();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filteredList, "filteredList");
            adapter.items = filteredList;
        }
        // notifyDataSetChanged redraws every row, because items was swapped wholesale rather than
        // edited.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}

/*
 * Runs when a loaded-accounts event reaches the player list screen. A null consumed value leaves
 * everything untouched, and an empty list only reveals infoText. A non-empty list re-attaches the
 * search watcher and copies the accounts into the fragment's account list. It then sets the header
 * texts from the first account's role and installs a new PlayerAdapter wired to the navigation and
 * toast callbacks. Each binding access re-reads fragment.binding and throws
 * UninitializedPropertyAccessException if it was never set.
 */
package app.playerlist;

import android.view.View;
import android.widget.TextView;

import app.databinding.PlayersBindingBase;
import app.player.list.PlayerAdapter;
import app.ui.BetEnums;
import app.ui.ConsumableValue;

import com.welveza.andarbahar.dataSource.dto.response.Account;
import com.welveza.andarbahar.modules.playerList.PlayerListFragment;

import java.util.List;

/**
 * Fills the player list screen once the accounts are loaded.
 */
public final class PlayerListLoadedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PlayerListFragment fragment;

    public PlayerListLoadedHandler(PlayerListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object event) {
        // A null result from consume skips every update, including the empty-list message.
        List list = (List) ((ConsumableValue) event).consume();
        if (list != null) {
            boolean notEmpty = !list.isEmpty();
            PlayerListFragment fragment = this.fragment;
            if (notEmpty) {
                PlayersBindingBase binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // This line is not reached, because the intrinsic call always throws; it only
                    // ends the branch for the compiler.
                    throw null;
                }

                TextView searchInput = binding.inputField;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchInput, "binding.etSearch");
                // Removing before adding keeps a single registration when lists load repeatedly.
                // Otherwise each load would add another copy, and the filter would run once more
                // per edit.
                searchInput.removeTextChangedListener(fragment.searchWatcher);
                searchInput.addTextChangedListener(fragment.searchWatcher);
                binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.infoText.setVisibility(View.GONE);
                binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.playersList.setHasFixedSize(true);
                // The contents are replaced in place, and PlayerSearchWatcher reads this same list
                // both to filter and to restore the full set when the query is cleared.
                fragment.getAccountList().clear();
                fragment.getAccountList().addAll(list);
                // Only the first account's role is read, and first() cannot throw here because the
                // list was checked non-empty; the roles of the other accounts are not looked at.
                String role = ((Account) kotlin.collections.CollectionsKt.first(list)).getRole();
                // Captured before the role branch; the main header text is set on it after the
                // branch picks a value.
                PlayersBindingBase headerBinding = fragment.binding;
                if (headerBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                String header;
                // MASTER gives the header masters with the sub header dealers, DEALER gives
                // dealers over players, and USER gives players over status. Any other role,
                // including null, blanks the header and leaves the sub header as it was.
                if (kotlin.jvm.internal.Intrinsics.areEqual(role, BetEnums.Role.MASTER.getRole())) {
                    binding = fragment.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.lineSubHeaderText.setText(fragment.getString(com.welveza.andarbahar.R.string.dealers));
                    header = fragment.getString(com.welveza.andarbahar.R.string.masters);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(role, BetEnums.Role.DEALER.getRole())) {
                    binding = fragment.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.lineSubHeaderText.setText(fragment.getString(com.welveza.andarbahar.R.string.players));
                    header = fragment.getString(com.welveza.andarbahar.R.string.dealers);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(role, BetEnums.Role.USER.getRole())) {
                    binding = fragment.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    String status = fragment.getString(com.welveza.andarbahar.R.string.status);
                    binding.lineSubHeaderText.setText(status);
                    header = fragment.getString(com.welveza.andarbahar.R.string.players);
                } else {
                    header = "";
                }

                headerBinding.lineHeaderText.setText(header);
                binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View headerLayout = binding.headerLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(headerLayout, "binding.llHeader");
                headerLayout.setVisibility(View.VISIBLE);
                // A new adapter is built on every non-empty load from the list itself. Stateless
                // callbacks reuse their INSTANCE, while those that need the fragment get new
                // objects. The adapter is also stored in fragment.adapter, where
                // PlayerSearchWatcher reads it.
                PlayerAdapter adapter = fragment.adapter = new PlayerAdapter(fragment.requireContext(), list, fragment.isMainUser(),
                        new NavigateToWalletAction(fragment), NavigateToPlayerListAction.INSTANCE,
                        NavigateToEditPlayerAction.INSTANCE, new NavigateToRecordsAction(fragment),
                        new ShowUserPinToast(fragment));
                binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.playersList.setAdapter(adapter);
            } else {
                PlayersBindingBase binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // On an empty list, the header, adapter and account list keep whatever a previous
                // load set.
                binding.infoText.setVisibility(View.VISIBLE);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}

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
public final class PlayerListLoadedHandler extends oc.k_2 implements nc.l_2 {
    public final PlayerListFragment fragment;

    public PlayerListLoadedHandler(PlayerListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object event) {
        List list = (List) ((ConsumableValue) event).consume();
        if (list != null) {
            boolean notEmpty = !list.isEmpty();
            PlayerListFragment fragment = this.fragment;
            if (notEmpty) {
                PlayersBindingBase binding = fragment.binding8;
                if (binding == null) {
                    oc.j_2.l("binding");
                    throw null;
                }

                TextView searchInput = binding.searchInput;
                oc.j_2.e(searchInput, "binding.etSearch");
                searchInput.addTextChangedListener(new PlayerSearchWatcher(fragment));
                binding = fragment.binding8;
                if (binding == null) {
                    oc.j_2.l("binding");
                    throw null;
                }

                binding.noDataText.setVisibility(View.GONE);
                binding = fragment.binding8;
                if (binding == null) {
                    oc.j_2.l("binding");
                    throw null;
                }

                binding.playersList.setHasFixedSize(true);
                fragment.getAccountList().clear();
                fragment.getAccountList().addAll(list);
                String role = ((Account) cc.w_2.t0(list)).getRole();
                PlayersBindingBase headerBinding = fragment.binding8;
                if (headerBinding == null) {
                    oc.j_2.l("binding");
                    throw null;
                }

                String header;
                if (oc.j_2.a(role, BetEnums.Role.MASTER.getRole())) {
                    binding = fragment.binding8;
                    if (binding == null) {
                        oc.j_2.l("binding");
                        throw null;
                    }

                    binding.lineSubHeaderText.setText(fragment.q(com.welveza.andarbahar.R.string.dealers));
                    header = fragment.q(com.welveza.andarbahar.R.string.masters);
                } else if (oc.j_2.a(role, BetEnums.Role.DEALER.getRole())) {
                    binding = fragment.binding8;
                    if (binding == null) {
                        oc.j_2.l("binding");
                        throw null;
                    }

                    binding.lineSubHeaderText.setText(fragment.q(com.welveza.andarbahar.R.string.players));
                    header = fragment.q(com.welveza.andarbahar.R.string.dealers);
                } else if (oc.j_2.a(role, BetEnums.Role.USER.getRole())) {
                    binding = fragment.binding8;
                    if (binding == null) {
                        oc.j_2.l("binding");
                        throw null;
                    }

                    String status = fragment.q(com.welveza.andarbahar.R.string.status);
                    binding.lineSubHeaderText.setText(status);
                    header = fragment.q(com.welveza.andarbahar.R.string.players);
                } else {
                    header = "";
                }

                headerBinding.lineHeaderText.setText(header);
                binding = fragment.binding8;
                if (binding == null) {
                    oc.j_2.l("binding");
                    throw null;
                }

                View headerLayout = binding.headerLayout;
                oc.j_2.e(headerLayout, "binding.llHeader");
                headerLayout.setVisibility(View.VISIBLE);
                PlayerAdapter adapter = fragment.adapter = new PlayerAdapter(com.welveza.andarbahar.R(), list, fragment.isMainUser,
                        new PlayerAccountClickHandler(fragment), NavigateToPlayerListAction.INSTANCE,
                        NavigateToEditPlayerAction.INSTANCE, new NavigateToRecordsAction(fragment),
                        new ShowUserPinToast(fragment));
                binding = fragment.binding8;
                if (binding == null) {
                    oc.j_2.l("binding");
                    throw null;
                }

                binding.playersList.setAdapter(adapter);
            } else {
                PlayersBindingBase binding = fragment.binding8;
                if (binding == null) {
                    oc.j_2.l("binding");
                    throw null;
                }

                binding.noDataText.setVisibility(View.VISIBLE);
            }
        }

        return bc.p_2.a;
    }
}

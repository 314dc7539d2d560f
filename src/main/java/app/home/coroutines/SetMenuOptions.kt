/*
 * Collects the stored user role and adjusts the home screen to match each value it receives.
 * Admin, master and dealer roles set tvUserType from a role-specific string and show the
 * other-player panel. The user role hides that panel and shows the wallet instead. Because
 * collectLatest keeps collecting, the screen follows every later role change for as long as the
 * caller's coroutine runs.
 */
package app.home.coroutines

import android.view.View
import app.datastore.DataStoreKeys
import app.ui.BetEnums
import com.welveza.andarbahar.R
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun HomeFragment.setMenuOptions() {
    appDataManager.observeValue(DataStoreKeys.userRole).collectLatest { role ->
        when (role?.toString()) {
            // Only the admin branch also hides llRecords.
            BetEnums.Role.ADMIN.role -> {
                binding!!.llRecords.visibility = View.GONE
                binding!!.tvUserType.text = getString(R.string.masters)

                showOtherPlayerPanel()

            }

            BetEnums.Role.MASTER.role -> {
                binding!!.tvUserType.text = getString(R.string.dealers)
                showOtherPlayerPanel()
            }
            BetEnums.Role.DEALER.role -> {
                binding!!.tvUserType.text = getString(R.string.players)
                showOtherPlayerPanel()
            }
            BetEnums.Role.USER.role -> {
                binding!!.llMasters.visibility = View.GONE
                binding!!.ivBorder.visibility = View.GONE
                binding!!.clWallet.visibility = View.VISIBLE
                binding!!.llOtherPlayer.visibility = View.GONE
                isWalletShown = true


            }
            else -> { /* No action */
            }
        }
    }
}

/*
 * Writes betCounter's current value back into it without computing a new amount.
 */
package app.home.coroutines

import com.welveza.andarbahar.modules.home.HomeViewModel

suspend fun HomeViewModel.updateUserWalletAmount() {
    betCounter.value = betCounter.value
}

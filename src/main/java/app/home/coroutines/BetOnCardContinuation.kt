/*
 * Gives HomeViewModel a suspending betOnCard that just awaits awaitBetCountdown.
 */
package app.home.coroutines

import com.welveza.andarbahar.modules.home.HomeViewModel

suspend fun HomeViewModel.betOnCard() {
    awaitBetCountdown()
}

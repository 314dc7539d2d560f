/*
 * Builds the empty bet cards on the view model's default dispatcher, then publishes a list copy of
 * them to cardBetsLiveData as a one-time consumable value.
 */
package app.home.coroutines

import com.welveza.andarbahar.modules.home.HomeViewModel
import kotlinx.coroutines.withContext
import app.ui.ConsumableValue

suspend fun betCardInitCoroutine(homeViewModel: HomeViewModel, markChanged: Boolean) {
    val emptyCards = withContext(homeViewModel.dispatcherProvider.default) {
        createEmptyCards(markChanged)
    }
    homeViewModel.cardBetsLiveData.value = ConsumableValue(emptyCards.toList())
}

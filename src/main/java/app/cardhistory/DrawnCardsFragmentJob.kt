/*
 * Watches the stored private token and, on each emitted value, chooses how the fragment's card
 * history is loaded. run collects observeValue with collectLatest and gives each value to a new
 * updater. The updater acts only while the fragment is resumed. It then launches one of three jobs
 * in the view model's scope: loadDrawnCards when there is no network, the network request when the
 * clock check passes, and the fallback loader otherwise.
 */
package app.cardhistory

import androidx.lifecycle.viewModelScope
import app.datastore.DataStoreKeys
import app.ui.isNetworkAvailable
import com.welveza.andarbahar.AndarBaharApplication
import com.welveza.andarbahar.modules.cardHistory.CardHistoryFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DrawnCardsFragmentJob(
    private val fragment: CardHistoryFragment
) {

    suspend fun run() {

        fragment.appDataManager
            .observeValue(DataStoreKeys.privateToken)
            .collectLatest { value ->
                DrawnCardsFragmentUpdate(
                    fragment
                ).emit(value)
            }
    }

    private class DrawnCardsFragmentUpdate(
        private val fragment: CardHistoryFragment
    ) {

        suspend fun emit(value: Any?) {

            // This check runs before requireContext below, so the call is reached only while the
            // fragment is resumed.
            if (!fragment.isResumed) return

            // A null token becomes an empty session id, and that id is still passed to the
            // request.
            val sessionId =
                value?.toString().orEmpty()

            val viewModel =
                fragment.viewModel

            val context =
                fragment.requireContext()

            val gameId =
                fragment.currentGameId

            // With no network the clock check is skipped and loadDrawnCards runs.
            if (!isNetworkAvailable(context)) {

                /*================================
                NO NETWORK
                ================================*/

                viewModel.viewModelScope
                    .launch {

                        ViewModelDrawnCardsJob(
                            viewModel
                        ).run()
                    }

                return
            }

            val isClockReady =
                AndarBaharApplication
                    .ClockCheck
                    .isClockInitialized()

            if (isClockReady) {

                // The job runs in viewModelScope, so a newer token does not cancel a request that
                // has already started.
                viewModel.viewModelScope
                    .launch {

                        CardHistoryRequestJob(
                            viewModel,
                            sessionId,
                            gameId,
                            context
                        ).run()
                    }

            } else {

                viewModel.viewModelScope
                    .launch {

                        ViewModelDrawnCardsFallbackJob(
                            viewModel
                        ).run()
                    }
            }
        }
    }
}

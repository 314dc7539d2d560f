/*
 * Suspends until the view model's awaitBetOnCard call returns.
 */
package app.home.coroutines

import com.welveza.andarbahar.modules.home.HomeViewModel

suspend fun betOnCardJob(viewModel: HomeViewModel) {
    viewModel.awaitBetOnCard()
}

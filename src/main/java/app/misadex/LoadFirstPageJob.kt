/*
 * Suspend job that resets the page counter to 1 and requests that page with the shared page size.
 */
package app.misadex

import com.welveza.andarbahar.modules.onlinePlayer.OnlinePlayerListFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the first page of online players, once the view model has read the stored user. Later
 * pages come from LoadNextPageLambda while the list is scrolled.
 */
class LoadFirstPageJob(
    private val fragment: OnlinePlayerListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Written before the call, so the request sends "1" whatever page the list had reached.
        fragment.currentPage = 1
        fragment.viewModel.getOnlinePlayers(
            fragment.requireContext(),
            fragment.currentPage.toString(),
            LoadNextPageLambda.PAGE_SIZE
        )
    }
}

/*
 * Suspend job that requests whatever page fragment.currentPage holds when it runs, not when it was
 * built.
 */
package app.misadex

import com.welveza.andarbahar.modules.onlinePlayer.OnlinePlayerListFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the page of online players that the scroll listener has just advanced currentPage to.
 */
class LoadNextPageLambda(
    private val fragment: OnlinePlayerListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The two request slots the list sends: the page number, 1-based, and the rows per page.
        fragment.viewModel.getOnlinePlayers(
            fragment.requireContext(),
            fragment.currentPage.toString(),
            PAGE_SIZE
        )
    }

    companion object {
        /**
         * Sent as text like the page number; LoadFirstPageJob uses it too, so every page asks for
         * twenty rows.
         */
        const val PAGE_SIZE = "20"
    }
}

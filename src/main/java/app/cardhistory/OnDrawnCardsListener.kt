/*
 * Each new list replaces the RecyclerView's adapter, then a coroutine on the fragment's lifecycle
 * scope runs ScrollToEmptyCardJob with SCROLL_DELAY_MS. That coroutine belongs to the lifecycle
 * scope, so it is cancelled when the fragment is destroyed.
 */
package app.cardhistory

import adapters.DrawnCardsAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ui.ConsumableValue
import com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels.DrawnCardItem
import com.welveza.andarbahar.modules.cardHistory.CardHistoryFragment
import kotlinx.coroutines.launch

/**
 * Shows a loaded list of drawn-card pairs, then scrolls to the first pair not drawn yet.
 */
class OnDrawnCardsListener(
    private val fragment: CardHistoryFragment
) : Observer<ConsumableValue<List<DrawnCardItem>>> {
    override fun onChanged(value: ConsumableValue<List<DrawnCardItem>>) {
        // A list already shown once is not shown again.
        val items = value.consume() ?: return
        fragment.binding.rvList.adapter = DrawnCardsAdapter(items)
        // The short delay lets the list lay out its rows before it is scrolled.
        fragment.lifecycleScope.launch {
            ScrollToEmptyCardJob(SCROLL_DELAY_MS, items, fragment).run()
        }
    }

    companion object {
        /**
         * 300 ms, handed to ScrollToEmptyCardJob as its wait.
         */
        const val SCROLL_DELAY_MS = 300L
    }
}

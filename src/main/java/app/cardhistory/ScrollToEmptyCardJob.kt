package app.cardhistory

import com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels.DrawnCardItem
import com.welveza.andarbahar.modules.cardHistory.CardHistoryFragment
import kotlinx.coroutines.delay

class ScrollToEmptyCardJob(

    private val delayMillis: Long,

    private val items: List<DrawnCardItem>,

    private val fragment:
        CardHistoryFragment

) {

    suspend fun run() {

        // The delay runs before the empty check, so an empty list still waits the full delay.
        delay(delayMillis)

        if (items.isEmpty()) return

        // A null andarCard marks an undrawn slot. If every slot is filled, the list scrolls to the
        // last item.
        val firstEmptyIndex =
            items.indexOfFirst {
                it.andarCard == null
            }

        if (firstEmptyIndex != -1) {

            fragment.binding.rvList
                .scrollToPosition(
                    firstEmptyIndex
                )
        } else {

            fragment.binding.rvList
                .scrollToPosition(
                    items.size - 1
                )
        }
    }
}

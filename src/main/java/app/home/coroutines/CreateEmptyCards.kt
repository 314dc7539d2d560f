package app.home.coroutines

import com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels.CardBetModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The empty board: every card id for Andar, then for Bahar, built by EmptyBetCardsBuilder; each
 * entry's change flag is markChanged.
 */
@Suppress("UNCHECKED_CAST")
suspend fun createEmptyCards(markChanged: Boolean): List<CardBetModel> =
    coroutineScope(EmptyBetCardsBuilder(markChanged, null) as suspend CoroutineScope.() -> List<CardBetModel>)

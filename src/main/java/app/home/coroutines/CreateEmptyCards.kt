package app.home.coroutines

import com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels.CardBetModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The empty board: every card id for Andar, then for Bahar, built by EmptyBetCardsBuilder; each
 * entry's change flag is areMoneyZero.
 */
@Suppress("UNCHECKED_CAST")
suspend fun createEmptyCards(areMoneyZero: Boolean): List<CardBetModel> =
    coroutineScope(EmptyBetCardsBuilder(areMoneyZero, null) as suspend CoroutineScope.() -> List<CardBetModel>)

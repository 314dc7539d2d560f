package app.home.coroutines

import com.welveza.andarbahar.dataSource.dto.response.GameTimeDTO
import com.welveza.andarbahar.modules.home.HomeFragment
import kotlinx.coroutines.delay

suspend fun betBlockObserverJob(cardFlipInterval: Long, view: HomeFragment, data: GameTimeDTO) {
    delay(cardFlipInterval)

    // Missing bet lists are passed as empty, so the view model never receives null.
    view.viewModel.updateCardBetDetails(
        data.anderBet ?: ArrayList(),
        data.baharBet ?: ArrayList()
    )
}

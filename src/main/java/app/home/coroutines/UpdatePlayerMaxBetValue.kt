/*
 * Stores amount as a decimal string under the userLimit key, so 500 is saved as "500".
 */
package app.home.coroutines

import app.datastore.DataStoreKeys
import com.welveza.andarbahar.modules.home.HomeViewModel

suspend fun HomeViewModel.updatePlayerMaxBetValue(amount: Int) {
    appDataManager.putValue(DataStoreKeys.userLimit, amount.toString())
}

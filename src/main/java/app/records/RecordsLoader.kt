package app.records

import android.text.format.DateUtils
import app.datastore.DataStoreKeys
import app.ui.getZoneOffsetId
import com.welveza.andarbahar.modules.records.RecordsFragment
import kotlinx.coroutines.flow.collectLatest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Does not return until the token flow completes or the caller is cancelled. Sends the day of
 * dayMillis, the current clock time, and "1" only when that day is today.
 */
suspend fun RecordsFragment.loadRecords(dayMillis: Long) {
    // Re-request the records every time the stored token value changes.
    appDataManager.observeValue(DataStoreKeys.privateToken).collectLatest { token ->
        viewModel.getUserRecords(
            requireContext(),
            userMobileNumber,
            mobileNumber,
            token.toString(),
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(dayMillis)),
            getZoneOffsetId(),
            SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(System.currentTimeMillis())),
            if (DateUtils.isToday(dayMillis)) "1" else "0"
        )
    }
}

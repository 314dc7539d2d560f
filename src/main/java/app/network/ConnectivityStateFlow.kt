package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Whether the network is usable now, derived from each new reading of the monitor.
 */
class ConnectivityStateFlow(source: Flow<Any?>, monitor: NetworkMonitorImpl) : Flow<Boolean> by (
    source.map { NetworkMonitorImpl.isNetworkUsable(it as NetworkMonitorImpl.CurrentNetworkState) }
        .distinctUntilChanged()
)

/*
 * Contract for starting and stopping network tracking and reading its state as a StateFlow.
 */
package app.network;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Simple network monitor
 */
public interface NetworkMonitor {
    void startMonitoring();
    void stopMonitoring();
    StateFlow getNetworkState();
}

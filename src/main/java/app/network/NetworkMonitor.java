package app.network;

import jf.w_2;

/**
 * Simple network monitor
 */
public interface NetworkMonitor {
    void startMonitoring();
    void stopMonitoring();
    /**
     * NetworkMonitorImpl returns the same instance on every call.
     */
    w_2 getNetworkState();
}

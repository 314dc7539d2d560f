/*
 * Tracks whether the device's default network is usable. The raw readings live in one immutable
 * CurrentNetworkState held by stateSource. startMonitoring resets them, marks them as listening
 * and registers NetworkCallbackHandler as the default network callback; each callback then swaps
 * in a copy that changes the readings it reports, and stopMonitoring clears listening and
 * unregisters. Every update is a compareAndSet retry loop, so concurrent callbacks and start or
 * stop calls lose no change. networkState is built from stateSource through ConnectivityStateFlow
 * and shared in the given scope.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkMonitorImpl implements NetworkMonitor {
    /**
     * Fetched once in the constructor; a null service fails at once through the Kotlin null check.
     */
    public final ConnectivityManager connectivityManager;
    /**
     * This one callback instance is both registered and unregistered, so unregisterNetworkCallback
     * receives the same object that startMonitoring registered.
     */
    public final NetworkCallbackHandler callback;
    /**
     * Holds the latest raw readings; it starts not listening with no capabilities, which
     * isNetworkUsable reports as false.
     */
    public final MutableStateFlow stateSource;
    public final StateFlow networkState;

    public NetworkMonitorImpl(Context context, CoroutineScope coroutineScope) {
        Object systemService = context.getSystemService(ConnectivityManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026ivityManager::class.java)");
        connectivityManager = (ConnectivityManager) systemService;
        callback = new NetworkCallbackHandler();

        stateSource = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new CurrentNetworkState(false, null, false, false));
        // WhileSubscribed(0, Long.MAX_VALUE) stops collecting upstream as soon as the last
        // subscriber leaves and never resets the kept value, which starts as false because the
        // initial state is not listening.
        networkState = kotlinx.coroutines.flow.FlowKt.stateIn(
                new ConnectivityStateFlow(stateSource, this),
                coroutineScope,
                SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE),
                isNetworkUsable((CurrentNetworkState) stateSource.getValue())
        );

    }

    @Override
    public void startMonitoring() {
        CurrentNetworkState currentNetwork = (CurrentNetworkState) stateSource.getValue();
        // Returning early when already listening keeps the same callback from being registered
        // twice in a row.
        if(currentNetwork.isListening){
            return;
        }
        Object value;
        // Mask 14 (2+4+8) takes capabilities, availability and blocking from a fresh state, so
        // this always yields listening with every reading reset. It repeats until stateSource.compareAndSet
        // accepts the value.
        do{
            value = stateSource.getValue();
        }while (!stateSource.compareAndSet(value, CurrentNetworkState.copy(new CurrentNetworkState(false, null, false, false),
                true, null, false, false, 14)));

        // Registering only after the reset means readings the callback delivers land on a
        // listening state instead of being wiped by the reset.
        connectivityManager.registerDefaultNetworkCallback(callback);

    }

    @Override
    public StateFlow getNetworkState() {
        return networkState;
    }

    @Override
    public void stopMonitoring() {
        CurrentNetworkState currentNetwork = (CurrentNetworkState) stateSource.getValue();
        // Returning early when not listening means unregisterNetworkCallback runs only after a
        // start.
        if(!currentNetwork.isListening){
            return;
        }
        Object value;
        // Mask 14 keeps the last capabilities, availability and blocked flag but clears
        // isListening, which alone makes isNetworkUsable false; the next start resets the kept
        // readings.
        do{
            value = stateSource.getValue();
        }while (!stateSource.compareAndSet(value, CurrentNetworkState.copy((CurrentNetworkState) value,
                false, null, false, false, 14)));

        // Every callback mask includes bit 1, so a callback that still arrives before
        // unregistering leaves isListening false.
        connectivityManager.unregisterNetworkCallback(callback);

    }

    // Usable means listening, available and not blocked, with internet and validated
    // capabilities over Wi-Fi, VPN, cellular or Ethernet.
    public static boolean isNetworkUsable(CurrentNetworkState currentNetwork){
        // For example, listening, available and unblocked with INTERNET, VALIDATED and
        // TRANSPORT_CELLULAR gives true; the same without VALIDATED, with isBlocked true, or with
        // null capabilities gives false.
        return (!currentNetwork.isListening ||
                !currentNetwork.isAvailable) ||
                currentNetwork.isBlocked ? false : currentNetwork.networkCapabilities != null &&
                currentNetwork.networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                currentNetwork.networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                (
                    currentNetwork.networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            currentNetwork.networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                            currentNetwork.networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            currentNetwork.networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                ) ? true : false;
    }

    /**
     * Immutable snapshot of the readings; each update builds a new one, so a reader never sees a
     * half-applied change.
     */
    public static final class CurrentNetworkState{
        public final boolean isListening;
        public final NetworkCapabilities networkCapabilities;
        public final boolean isAvailable;
        public final boolean isBlocked;


        public CurrentNetworkState(boolean isListening, NetworkCapabilities networkCapabilities, boolean isAvailable, boolean isBlocked) {
            this.isListening = isListening;
            this.networkCapabilities = networkCapabilities;
            this.isAvailable = isAvailable;
            this.isBlocked = isBlocked;
        }

        /**
         * Returns a copy of the given state; each set bit of the mask keeps the state's own value
         * instead of the given one (1: isListening, 2: networkCapabilities, 4: isAvailable, 8: isBlocked).
         */
        public static CurrentNetworkState copy(CurrentNetworkState state, boolean isListening, NetworkCapabilities networkCapabilities, boolean isAvailable, boolean isBlocked, int mask) {
            // Example: mask 11 (1+2+8) keeps isListening, networkCapabilities and isBlocked from
            // the state and takes only isAvailable from the argument.
            return new CurrentNetworkState(
                    ((mask & 1) != 0 ? state.isListening : isListening),
                    ((mask & 2) != 0 ? state.networkCapabilities : networkCapabilities),
                    (mask & 4) != 0 ? state.isAvailable : isAvailable,
                    (mask & 8) != 0 ? state.isBlocked : isBlocked
            );
        }

        /**
         * Value equality over all four fields; MutableStateFlow.compareAndSet and StateFlow's
         * skipping of repeated values both compare with equals, so an update that changes nothing
         * emits nothing.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CurrentNetworkState)) {
                return false;
            }
            CurrentNetworkState currentNetwork = (CurrentNetworkState) other;
            if (this.isListening != currentNetwork.isListening) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value.
            if (!Intrinsics.areEqual(this.networkCapabilities, currentNetwork.networkCapabilities)) {
                return false;
            }
            return this.isAvailable == currentNetwork.isAvailable && this.isBlocked == currentNetwork.isBlocked;
        }

        @Override
        public final int hashCode() {
            // Combines the fields with a factor of 31, in step with equals; for example listening
            // true, null capabilities, available true and blocked false gives ((1*31+0)*31+1)*31+0
            // = 29822.
            return ((((((this.isListening ? 1 : 0) * 31) + (this.networkCapabilities == null ? 0 : this.networkCapabilities.hashCode())) * 31) + (this.isAvailable ? 1 : 0)) * 31) + (this.isBlocked ? 1 : 0);
        }

        @Override
        public final String toString() {
            return "CurrentNetwork(isListening=" + this.isListening + ", networkCapabilities=" + this.networkCapabilities + ", isAvailable=" + this.isAvailable + ", isBlocked=" + this.isBlocked + ")";
        }
    }

    /**
     * Inner class, so each callback writes to its own monitor's stateSource; every mask keeps
     * isListening (bit 1) from the current state.
     */
    public final class NetworkCallbackHandler extends ConnectivityManager.NetworkCallback{
        @Override
        public void onAvailable(Network network) {
            Intrinsics.checkNotNullParameter(network, "network");
            MutableStateFlow stateSource = NetworkMonitorImpl.this.stateSource;
            Object value;
            // Reads, then compareAndSet; if another thread changed the value in between, the
            // compare fails and the loop rereads. Mask 11 sets only isAvailable to true, because
            // capabilities are set only by onCapabilitiesChanged.
            do {
                value = stateSource.getValue();
            } while (!stateSource.compareAndSet(value, CurrentNetworkState.copy((CurrentNetworkState) value,
                    false, null, true, false, 11)));
        }

        @Override
        public void onLost(Network network) {
            Intrinsics.checkNotNullParameter(network, "network");
            MutableStateFlow stateSource = NetworkMonitorImpl.this.stateSource;
            Object value;
            // Mask 9 (1+8) keeps listening and blocking but resets capabilities to null and
            // availability to false.
            do {
                value = stateSource.getValue();
            } while (!stateSource.compareAndSet(value, CurrentNetworkState.copy((CurrentNetworkState) value,
                    false, null, false, false, 9)));
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            Intrinsics.checkNotNullParameter(network, "network");
            Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
            MutableStateFlow stateSource = NetworkMonitorImpl.this.stateSource;
            Object value;
            // Mask 13 (1+4+8) replaces only the capabilities with the ones reported.
            do {
                value = stateSource.getValue();
            } while (!stateSource.compareAndSet(value, CurrentNetworkState.copy((CurrentNetworkState) value,
                    false, networkCapabilities, false, false, 13)));
        }

        @Override
        public void onBlockedStatusChanged(Network network, boolean blocked) {
            Intrinsics.checkNotNullParameter(network, "network");
            MutableStateFlow stateSource = NetworkMonitorImpl.this.stateSource;
            Object value;
            // Mask 7 (1+2+4) replaces only isBlocked with the reported value.
            do {
                value = stateSource.getValue();
            } while (!stateSource.compareAndSet(value, CurrentNetworkState.copy((CurrentNetworkState) value,
                    false, null, false, blocked, 7)));
        }

        @Override
        public void onUnavailable() {
            MutableStateFlow stateSource = NetworkMonitorImpl.this.stateSource;
            Object value;
            // Uses the same mask 9 as onLost, clearing capabilities and availability.
            do {
                value = stateSource.getValue();
            } while (!stateSource.compareAndSet(value, CurrentNetworkState.copy((CurrentNetworkState) value,
                    false, null, false, false, 9)));
        }
    }
}

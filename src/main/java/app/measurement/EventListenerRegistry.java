/*
 * Registers an event listener with the measurement object. Each listener is recorded only once,
 * paired with an o1_2 wrapper, and the wrapper is what gets registered. Registration is tried on
 * the calling thread when measurement.h is non-null. When measurement.h is null, or that attempt
 * throws one of the caught exceptions, the wrapper is handed to measurement.b.
 */
package app.measurement;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.u1_2;

import events.MeasurementEventCallback;

public final class EventListenerRegistry {

    public final u1_2 measurement;

    public EventListenerRegistry(u1_2 appMeasurementSdk) {
        this.measurement = appMeasurementSdk;
    }

    public final void register(OnEventListener eventListener) {
        u1_2 measurement = this.measurement;
        o1_2 listenerWrapper;
        // The duplicate check and the add share one lock, so two threads registering the same
        // listener cannot both add it; listeners are matched with equals.
        synchronized (measurement.e) {
            for (int i = 0; i < measurement.e.size(); i++) {
                if (eventListener.equals(((Pair) measurement.e.get(i)).first)) {
                    Log.w(measurement.a, "OnEventListener already registered.");
                    return;
                }
            }
            listenerWrapper = new o1_2(eventListener);
            measurement.e.add(new Pair(eventListener, listenerWrapper));
        }
        // The pair is already stored here, outside the lock, so a repeat call for this listener
        // returns early whatever happens below.
        if (measurement.h != null) {
            try {
                measurement.h.registerOnMeasurementEventListener(listenerWrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException exception) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Fall back to registering on the dynamite thread.
        measurement.b(new e1_2(measurement, listenerWrapper, 1));
    }

    public interface OnEventListener extends MeasurementEventCallback {
    }
}

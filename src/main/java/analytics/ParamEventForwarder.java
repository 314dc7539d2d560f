/*
 * Forwards each registry event that has a non-null origin, and whose name is not in
 * EventFilter.ignored, to the hub's web sink as message 3. The name, timestamp and params are
 * packed into a new Bundle first.
 */
package analytics;

import android.os.Bundle;

import app.measurement.EventListenerRegistry;

import web.WebSink;

public final class ParamEventForwarder implements EventListenerRegistry.OnEventListener {

    public final AnalyticsHub owner;

    public ParamEventForwarder(AnalyticsHub owner) { this.owner = owner; }

    @Override
    public final void onEvent(long timestampInMillis, Bundle params,
                        String origin, String name) {
        if ((null != origin) && !EventFilter.ignored.contains(name)) {
            Bundle data = new Bundle();
            data.putString("name", name);
            data.putLong("timestampInMillis", timestampInMillis);
            data.putBundle("params", params);
            ((WebSink)this.owner.sink).send(3, data);
        }
    }
}

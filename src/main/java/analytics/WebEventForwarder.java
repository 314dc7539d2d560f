/*
 * Forwards registry events whose names are in the bridge's allowedEvents set to the bridge's web
 * sink as message 2, and the only thing sent is the event name under "events".
 */
package analytics;

import android.os.Bundle;

import flows.StateFlows;

import java.util.HashSet;

import app.measurement.EventListenerRegistry;

import scopes.ViewModelScopes;

import web.WebSink;

public final class WebEventForwarder implements EventListenerRegistry.OnEventListener {

    public final EventBridge bridge;

    public WebEventForwarder(EventBridge bridge) { this.bridge = bridge; }

    @Override
    public final void onEvent(long timestampInMillis, Bundle params,
                        String origin, String name) {
        if (this.bridge.allowedEvents.contains(name)) {
            Bundle data = new Bundle();
            HashSet ignored = EventFilter.ignored;
            // The name is mapped through the two StateFlows tables, and when localize returns null
            // the original name is sent unchanged.
            String mapped = ViewModelScopes.localize(name, StateFlows.sourceTable, StateFlows.targetTable);
            data.putString("events", mapped != null ? mapped : name);
            ((WebSink)this.bridge.listener).send(2, data);
        }
    }
}

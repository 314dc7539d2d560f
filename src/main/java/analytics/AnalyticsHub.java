/*
 * Registers a ParamEventForwarder with the given registry, so that registry events are passed on
 * to the stored web sink.
 */
package analytics;

import app.measurement.EventListenerRegistry;

import messaging.EventChannel;

import web.WebSink;

public final class AnalyticsHub {

    public final EventChannel.EventSink sink;

    public AnalyticsHub(EventListenerRegistry manager, WebSink sink) {
        this.sink = sink;
        manager.registerEventListener(new ParamEventForwarder(this));
    }
}

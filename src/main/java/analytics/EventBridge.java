/*
 * Registers a WebEventForwarder with the registry and keeps the web sink together with a set of
 * event names, and only names present in that set are forwarded.
 */
package analytics;

import java.util.HashSet;

import app.measurement.EventListenerRegistry;

import messaging.EventChannel;

import web.WebSink;

public final class EventBridge {

    public final EventChannel.EventSink listener;

    public final HashSet allowedEvents;

    public EventBridge(EventListenerRegistry manager, WebSink listener) {
        this.listener = listener;
        manager.registerEventListener(new WebEventForwarder(this));
        this.allowedEvents = new HashSet();
    }
}

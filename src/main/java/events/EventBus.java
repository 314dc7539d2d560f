/*
 * Maps event names to listener queues: publish calls each listener for a name in subscription
 * order, subscribeOnce wraps a listener so it removes itself on its first event, and unsubscribe
 * removes the first matching entry.
 */
package events;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Event Bus class.
 */
public class EventBus {
	public final ConcurrentHashMap<String, ConcurrentLinkedQueue<Listener>> listeners = new ConcurrentHashMap<>();

	public interface Listener {
		void onEvent(Object... args);
	}

	/** Removes itself on the first event, then forwards it. */
	public final class OnceListener implements Listener {
		public final Listener listener;
		public final String eventName;

		public OnceListener(String eventName, Listener listener) {
			this.eventName = eventName;
			this.listener = listener;
		}

		@Override
		public final void onEvent(Object... args) {
			unsubscribe(eventName, this);
			listener.onEvent(args);
		}
	}

	public EventBus publish(String eventName, Object... args) {
		ConcurrentLinkedQueue<Listener> list = listeners.get(eventName);

		if (list != null) {
			// The queue's iterator is weakly consistent, so a listener removed mid-loop, such as a
			// OnceListener, causes no ConcurrentModificationException.
			for (Listener listener : list) {
				listener.onEvent(args);
			}
		}

		return this;
	}

	public final void subscribe(String eventName, Listener listener) {
		ConcurrentLinkedQueue<Listener> list = listeners.get(eventName);

		if (list == null) {
			list = new ConcurrentLinkedQueue<>();

			// If another thread stored a queue first, putIfAbsent returns it and that queue is
			// used, so no subscription lands in a discarded queue.
			ConcurrentLinkedQueue<Listener> previous = this.listeners.putIfAbsent(eventName, list);

			if (previous != null) {
				list = previous;
			}
		}

		list.add(listener);
	}

	public final void subscribeOnce(String eventName, Listener listener) {
		subscribe(eventName, new OnceListener(eventName, listener));
	}

	public final void unsubscribe(String eventName, Listener listener) {
		ConcurrentLinkedQueue<Listener> list = listeners.get(eventName);

		if (list != null) {
			for (Iterator<Listener> iterator = list.iterator(); iterator.hasNext(); ) {
				Listener existing = iterator.next();

				// Matching a OnceListener by its inner listener lets callers cancel a one-shot
				// subscription with the object they passed; a listener added twice needs two
				// calls.
				if (listener.equals(existing) || (existing instanceof OnceListener && listener.equals(((OnceListener) existing).listener))) {
					iterator.remove();
					return;
				}
			}
		}
	}

}

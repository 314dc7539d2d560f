/*
 * Ignores its arguments and passes the message "transport closed" to the delegate's a.
 */
package engine;

public final class TransportClosedListener implements rb.a_2.a_3 {

    public final rb.a_2.a_3 delegate;

    public TransportClosedListener(ProbeErrorListener listener) { this.delegate = listener; }

    @Override
    public final void a(Object ... objArr) {
        this.delegate.a("transport closed");
    }
}

/*
 * Reacts to a transport event by comparing that transport's name with the one held in
 * transports[0]. When a transport is held there and the names differ, it logs at FINE and calls
 * fallback's a with no arguments. A matching name or an empty slot does nothing.
 */
package engine;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ProbeListener implements rb.a_2.a_3 {

    public final rb.a_2.a_3 fallback;

    public final Transport transports[];

    public ProbeListener(Transport [] transports, AbortProbeListener listener) {
        this.transports = transports;
        this.fallback = listener;
    }

    @Override
    public final void a(Object ... objArr) {
        Transport transport = (Transport)objArr[0];
        Transport other = this.transports[0];
        if (null != other && !transport.name.equals(other.name)) {
            Logger logger = Socket.LOGGER;
            if (logger.isLoggable(Level.FINE)) {
                logger.fine(String.format("\'%s\' works - aborting \'%s\'", transport.name, this.transports[0].name));
            }
            this.fallback.a(new Object[0]);
        }
    }
}

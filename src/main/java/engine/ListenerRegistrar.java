/*
 * When run, passes the open, error and close listeners to b on transports[0] under those event
 * names. It then passes the socket-closed and upgrade listeners to b on socket under "close" and
 * "upgrading".
 */
package engine;

public final class ListenerRegistrar implements Runnable {

    public final rb.a_2.a_3 onClose;

    public final rb.a_2.a_3 onError;

    public final rb.a_2.a_3 onOpen;

    public final rb.a_2.a_3 onSocketClose;

    public final rb.a_2.a_3 onUpgrade;

    public final Transport transports[];

    public final Socket socket;

    public ListenerRegistrar(Transport [] transports, ProbeOpenListener onOpen,
                      ProbeErrorListener onError, TransportClosedListener onClose,
                      Socket socket, SocketClosedListener onSocketClose,
                      ProbeListener onUpgrade) {
        this.transports = transports;
        this.onOpen = onOpen;
        this.onError = onError;
        this.onClose = onClose;
        this.socket = socket;
        this.onSocketClose = onSocketClose;
        this.onUpgrade = onUpgrade;
    }

    @Override
    public final void run() {
        // transports[0] is read when this task runs, not when it is built, so the transport used
        // is whatever the shared array holds at that moment.
        this.transports[0].b("open", this.onOpen);
        this.transports[0].b("error", this.onError);
        this.transports[0].b("close", this.onClose);
        this.socket.b("close", this.onSocketClose);
        this.socket.b("upgrading", this.onUpgrade);
    }
}

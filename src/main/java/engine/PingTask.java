/*
 * When run, sends a Packet built from null and "pong" through the socket, with null as the second
 * argument of sendPacket.
 */
package engine;

import engineio.parser.Packet;

public final class PingTask implements Runnable {

    public final Socket socket;

    public PingTask(Socket socket) { this.socket = socket; }

    @Override
    public final void run() { this.socket.sendPacket(new Packet<>(null, "pong"), null); }
}

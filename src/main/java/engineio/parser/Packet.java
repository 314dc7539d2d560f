/*
 * Immutable pair of a payload and a type name; the no-argument constructor always throws
 * NullPointerException.
 */
package engineio.parser;

import java.io.Serializable;

public final class Packet<T> {
    public final T data;
    public final String type;

    public Packet() {
        throw null;
    }

    public Packet(Serializable data, String type) {
        this.type = type;
        this.data = (T) data;
    }
}

package app.socket2;

import org.json.JSONArray;

/**
 * One Packet is One message
 */
public final class Packet<T> {
    public int type;
    public String namespace;
    /**
     * Defaults to -1, like type in the no-argument constructor.
     */
    public int id = -1;
    public int ackId;
    public T data;

    /**
     * Constructs a Packet without a type
     */
    public Packet(){
        this.type = -1;
    }

    /**
     * Constructs a default Packet
     * @param type int code for the packet type
     */
    public Packet(int type){
        this.type = type;
    }

    /**
     * A basic constructor for Packet
     * @param type integer represents the packet types
     * @param data a JSONArray data
     */
    public Packet(int type, JSONArray data){
        this.type = type;
        // Unchecked cast, so a mismatched T surfaces only where data is used as T.
        this.data = (T) data;
    }
}

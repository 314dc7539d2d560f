/*
 * Converts packets to and from text, where one leading digit carries the type and the rest is the
 * payload. Two maps tie the type names to digits 0 to 6 in both directions. decodePacket reads
 * through the digit-to-name map, and encodePacket reads through the name-to-digit map and hands
 * its output to a callback.
 */
package engineio.parser;

import java.util.HashMap;
import java.util.Map;

public final class EnginePacketCodec {
    public static final Packet<String> errorPacket;
    public static final HashMap<String, Integer> nameToType;
    public static final HashMap<Integer, String> typeToName;

    public interface PacketCallback<T> {
        void accept(T value);
    }

    static {
        HashMap<String, Integer> hashMap = new HashMap<String, Integer>() {
            {
                put("open", 0);
                put("close", 1);
                put("ping", 2);
                put("pong", 3);
                put("message", 4);
                put("upgrade", 5);
                put("noop", 6);
            }
        };
        nameToType = hashMap;
        // Built from the forward map, so the two maps always agree.
        HashMap<Integer, String> reverseMap = new HashMap<>();
        typeToName = reverseMap;
        for (Map.Entry<String, Integer> entry : hashMap.entrySet()) {
            reverseMap.put(entry.getValue(), entry.getKey());
        }
        errorPacket = new Packet<>("parser error", "error");
    }

    public static Packet<String> decodePacket(String encoded) {
        if (encoded == null) {
            return errorPacket;
        }
        try {
            // getNumericValue gives -1 for non-digits and 10 or more for letters, so the range
            // check turns both into errorPacket. "4hi" decodes to data "hi" with type "message",
            // and "2" to null data with type "ping".
            int digit = Character.getNumericValue(encoded.charAt(0));
            if (digit >= 0 && digit < typeToName.size()) {
                if (encoded.length() > 1) {
                    return new Packet<>(encoded.substring(1), typeToName.get(digit));
                }
                return new Packet<>(null, typeToName.get(digit));
            }
            return errorPacket;
        } catch (IndexOutOfBoundsException e) {
            return errorPacket;
        }
    }

    public static void encodePacket(Packet packet, PacketCallback packetCallback) {
        // Binary data is passed through unchanged. Otherwise Packet("hi", "message") becomes
        // "4hi", and a type absent from the map gives the prefix "null".
        if (packet.data instanceof byte[]) {
            packetCallback.accept(packet.data);
        } else {
            packetCallback.accept(String.valueOf(nameToType.get(packet.type)) + (packet.data != null ? String.valueOf(packet.data) : ""));
        }
    }
}

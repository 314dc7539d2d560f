/*
 * Callback that appends each encoded packet string to a shared builder, followed by character 30
 * unless omitSeparator is set.
 */
package engineio.parser;

public final class StringPacketWriter implements EnginePacketCodec.PacketCallback {
    public final StringBuilder builder;
    public final boolean omitSeparator;

    @Override
    public final void accept(Object value) {
        // Non-string values, such as a byte[] passed through by encodePacket, throw
        // ClassCastException here.
        String text = (String) value;
        this.builder.append(text);
        if (this.omitSeparator) {
            return;
        }
        // Record separator between encoded packets.
        this.builder.append((char) 30);
    }

    public StringPacketWriter(StringBuilder builder, boolean omitSeparator) {
        this.builder = builder;
        this.omitSeparator = omitSeparator;
    }
}

/*
 * Writes an object's hashCode in hexadecimal to the sink, using the encoder held by the base
 * writer.
 */
package unnamed;

public final class HashCodeHexWriter extends WriterBase {
    @Override
    public final void writeHashCodeHex(HashCodeSink hashCodeSink, Object obj) {
        hashCodeSink.write(obj.hashCode(), HexFormat.HEX, (HashCodeEncoder) this.encoder);
    }

    public HashCodeHexWriter(HashCodeEncoder hashCodeEncoder, int i) {
        super(hashCodeEncoder, i);
    }
}

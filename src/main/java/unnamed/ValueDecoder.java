/*
 * Decoder contract for primitives, strings, enums, inline values and structures.
 * decodeSerializableValue passes this decoder to the given strategy, which reads values back
 * through these methods.
 */
package unnamed;

import java.util.Objects;

public interface ValueDecoder {
    boolean decodeBoolean();
    byte decodeByte();
    short decodeShort();
    int decodeInt();
    long decodeLong();
    float decodeFloat();
    double decodeDouble();
    char decodeChar();
    String decodeString();

    int decodeEnum(SerialDescriptor descriptor);
    ValueDecoder decodeInline(SerialDescriptor descriptor);

    CompositeDecoder beginStructure(SerialDescriptor descriptor);
    boolean decodeNotNullMark();

    default Object decodeSerializableValue(DecodingStrategy deserializer) {
        Objects.requireNonNull(deserializer);
        return deserializer.deserialize(this);
    }
}

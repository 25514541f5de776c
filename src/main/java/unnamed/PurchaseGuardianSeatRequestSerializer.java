/*
 * Converts a guardian seat purchase request to and from kotlinx.serialization encoders and
 * decoders. The request has two required elements: the seat type at index 0 and the day count at
 * index 1. The static block builds the shared instance and descriptor. Decoding reads elements in
 * the order the decoder reports, collects a presence mask and builds the request. Encoding writes
 * type, then day.
 */
package unnamed;

import com.pk.data.serialize.NetworkGuardianSeatType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class PurchaseGuardianSeatRequestSerializer implements KSerializer {
    public static final PurchaseGuardianSeatRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PurchaseGuardianSeatRequestSerializer serializer = new PurchaseGuardianSeatRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.PurchaseGuardianSeatRequest", serializer, 2);
        // false marks each element as non-optional, and the call order fixes their indices as 0
        // and 1.
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("day", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        // Listed in index order: the seat type serializer, then the plain int serializer.
        return new KSerializer2[]{NetworkGuardianSeatTypeSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        int i2;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoder = valueDecoder.beginStructure(serialDescriptor);
        boolean reading = true;
        NetworkGuardianSeatType networkGuardianSeatType = null;
        // Bit 0 marks type and bit 1 marks day. A payload carrying only day gives mask 2.
        int mask = 0;
        // Stays 0 when day is absent; only the mask shows whether it was actually read.
        int day = 0;
        while (reading) {
            int index = decoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal and stops the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 raises an unknown-field error.
                        UnknownFieldException.raise(index);
                        return null;
                    }
                    day = decoder.decodeIntElement(serialDescriptor, 1);
                    i2 = mask | 2;
                } else {
                    networkGuardianSeatType = (NetworkGuardianSeatType) decoder.decodeSerializableElement(serialDescriptor, 0, NetworkGuardianSeatTypeSerializer.INSTANCE, networkGuardianSeatType);
                    i2 = mask | 1;
                }
                mask = i2;
            } else {
                reading = false;
            }
        }
        // endStructure runs only once the loop has seen the end signal.
        decoder.endStructure(serialDescriptor);
        return new PurchaseGuardianSeatRequest(mask, networkGuardianSeatType, day);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PurchaseGuardianSeatRequest value = (PurchaseGuardianSeatRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeSerializableElement(serialDescriptor, 0, NetworkGuardianSeatTypeSerializer.INSTANCE, value.type);
        output.encodeIntElement(serialDescriptor, 1, value.day);
        output.endStructure(serialDescriptor);
    }
}

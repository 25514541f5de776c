/*
 * Encodes and decodes RecommendGameTaskActionRequest as a two-element structure: a long id at
 * index 0 and an int action at index 1. The descriptor is built once in the static block and
 * shared by INSTANCE and every call. serialize writes both elements in index order. deserialize
 * accepts them in any order and records which ones arrived in a bitmask that it passes to the
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class RecommendGameTaskActionRequestSerializer implements KSerializer {
    public static final RecommendGameTaskActionRequestSerializer INSTANCE = new RecommendGameTaskActionRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.RecommendGameTaskActionRequest", INSTANCE, 2);
        // Both elements are registered as not optional, in the same index order that
        // childSerializers returns.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("action", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public RecommendGameTaskActionRequestSerializer() {
    }

    @Override // unnamed.KSerializer
    public final KSerializer2[] childSerializers() {
        return new KSerializer2[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override // unnamed.KSerializer
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = RecommendGameTaskActionRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        long id = 0L;
        boolean reading = true;
        // Bit 1 marks id and bit 2 marks action, so a payload with both gives 3 and a payload with
        // only action gives 2.
        int seenMask = 0;
        int action = 0;
        while (reading) {
            int elementIndex = composite.decodeElementIndex(descriptor);
            // A result of -1 from decodeElementIndex means there are no more elements and ends the
            // loop; an element that never arrives keeps its default of 0.
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex == 1) {
                        action = composite.decodeIntElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    // An index beyond the two declared elements is handed to throwUnknownField,
                    // and decoding stops with null.
                    UnknownFieldException.throwUnknownField(elementIndex);
                    return null;
                }
                id = composite.decodeLongElement(descriptor, 0);
                seenMask |= 1;
                continue;
            }
            reading = false;
        }
        composite.endStructure(descriptor);
        return new RecommendGameTaskActionRequest(id, seenMask, action);
    }

    @Override // unnamed.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.KSerializer
    public final void serialize(Encoder encoder, Object object) {
        RecommendGameTaskActionRequest request = (RecommendGameTaskActionRequest) object;
        SerialDescriptor descriptor = RecommendGameTaskActionRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeLongElement(descriptor, 0, request.id);
        // Argument order matches encodeLongElement: descriptor, index, then value.
        composite.encodeIntElement(descriptor, 1, request.action);
        composite.endStructure(descriptor);
    }
}

/*
 * Converts CreateGroupRequest to and from kotlinx.serialization's structured format by using a
 * fixed descriptor of seven named elements. serialize writes the five strings, the wall paper and
 * the audit flag in element-index order. deserialize reads elements in whatever order the decoder
 * reports them. It records each one it sees in a bitmask and passes that mask, with the values, to
 * the CreateGroupRequest constructor. childSerializers lists one serializer per element index, and
 * the same index numbering is shared by the descriptor and both directions.
 */
package unnamed;

import com.pk.data.serialize.BooleanSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class CreateGroupRequestSerializer implements KSerializer {
    /**
     * Must stay declared before the static block, because that block passes instance into the
     * descriptor; reversing the order would hand it null.
     */
    public static final CreateGroupRequestSerializer instance = new CreateGroupRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Each addElement call takes the next index from 0 to 6, and those indices are the ones
        // used in decode and encode; the second argument marks an element optional, which here is
        // only wall_paper.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.CreateGroupRequest", instance, 7);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("cover", false);
        pluginGeneratedSerialDescriptor.addElement("topic", false);
        pluginGeneratedSerialDescriptor.addElement("announcement", false);
        pluginGeneratedSerialDescriptor.addElement("subtitle", false);
        pluginGeneratedSerialDescriptor.addElement("wall_paper", true);
        pluginGeneratedSerialDescriptor.addElement("is_apply_audit", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position k serves element k; only index 5, wall_paper, is wrapped as nullable, matching
        // the nullable decode and encode calls.
        return new KSerializer2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializers.nullable(stringSerializer), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor descriptor = CreateGroupRequestSerializer.descriptor;
        CompositeDecoder beginStructure = valueDecoder.beginStructure(descriptor);
        boolean b = true;
        // Presence mask: bit k (value 1 << k) is set once element k is decoded; for example, input
        // with only title and is_apply_audit leaves n = 0x41.
        int n = 0;
        boolean booleanElement = false;
        String stringElement = null;
        String stringElement2 = null;
        String stringElement3 = null;
        String stringElement4 = null;
        String stringElement5 = null;
        String nullableStringElement = null;
        while (b) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                default: {
                    // An index outside 0..6 and not -1 is reported as an unknown field, and
                    // decoding stops with null.
                    SerializationErrors.unknownField(decodeElementIndex);
                    return null;
                }
                case 6: {
                    // The previous value is passed back in, so a repeated key decodes with the
                    // earlier value available to the serializer.
                    booleanElement = (Boolean) beginStructure.decodeSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, booleanElement);
                    n |= 0x40;
                    continue;
                }
                case 5: {
                    // A null here is kept as null, and the bit is still set to record that the key
                    // was present.
                    nullableStringElement = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, nullableStringElement);
                    n |= 0x20;
                    continue;
                }
                case 4: {
                    stringElement5 = beginStructure.decodeStringElement(descriptor, 4);
                    n |= 0x10;
                    continue;
                }
                case 3: {
                    stringElement4 = beginStructure.decodeStringElement(descriptor, 3);
                    n |= 0x8;
                    continue;
                }
                case 2: {
                    stringElement3 = beginStructure.decodeStringElement(descriptor, 2);
                    n |= 0x4;
                    continue;
                }
                case 1: {
                    stringElement2 = beginStructure.decodeStringElement(descriptor, 1);
                    n |= 0x2;
                    continue;
                }
                case 0: {
                    stringElement = beginStructure.decodeStringElement(descriptor, 0);
                    n |= 0x1;
                    continue;
                }
                case -1: {
                    // -1 is the decoder's signal that no elements remain, so the loop ends and
                    // endStructure closes the structure.
                    b = false;
                    continue;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // Elements that never appeared are still null or false at this point, and the mask n tells
        // the constructor which ones were actually read.
        return new CreateGroupRequest(n, stringElement, stringElement2, stringElement3, stringElement4, stringElement5, nullableStringElement, booleanElement);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CreateGroupRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        CreateGroupRequest createGroupRequest = (CreateGroupRequest) o;
        // Acts as a null check on the request before any encoding starts.
        createGroupRequest.getClass();
        SerialDescriptor descriptor = CreateGroupRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        String title = createGroupRequest.title;
        String wallPaper = createGroupRequest.wallPaper;
        output.encodeStringElement(descriptor, 0, title);
        output.encodeStringElement(descriptor, 1, createGroupRequest.cover);
        output.encodeStringElement(descriptor, 2, createGroupRequest.topic);
        output.encodeStringElement(descriptor, 3, createGroupRequest.announcement);
        output.encodeStringElement(descriptor, 4, createGroupRequest.subtitle);
        // wall_paper is left out when it is null, unless the encoder asks for default values; a
        // non-null value such as a file name is always written.
        if (output.shouldEncodeElementDefault(descriptor, 5) || wallPaper != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, wallPaper);
        }
        // The audit flag is always written, as element 6, after the strings so that the output
        // follows index order.
        output.encodeSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, createGroupRequest.isApplyAudit);
        output.endStructure(descriptor);
    }
}

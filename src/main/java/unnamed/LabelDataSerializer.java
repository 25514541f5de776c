/*
 * kotlinx.serialization serializer for LabelData with two required elements: an int id at index 0
 * and a string name at index 1. serialize writes both in order. deserialize reads elements in
 * whatever order the decoder reports and records which ones arrived in a bitmask. It passes that
 * mask with the values to LabelData's constructor.
 */
package unnamed;

import com.pk.data.network.response.LabelData;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class LabelDataSerializer implements KSerializer {
    public static final LabelDataSerializer INSTANCE = new LabelDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is built once with room for 2 elements; false marks each element as not
        // optional.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.LabelData", LabelDataSerializer.INSTANCE, 2);
        serialDesc.addElement("id", false);
        serialDesc.addElement("name", false);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        int id;
        SerialDescriptor desc = LabelDataSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String name = null;
        // Stays 1 until decodeElementIndex returns -1, which signals that no elements remain.
        int reading = 1;
        // Bit 1 records id and bit 2 records name; e.g. both read gives 3, and only id gives 1.
        int seenMask = 0;
        id = 0;
        while(reading != 0) {
            int index = composite.decodeElementIndex(desc);
            if(index != -1) {
                if(index != 0) {
                    if(index != 1) {
                        // Any index other than -1, 0 or 1 ends decoding through the helper.
                        ErrorHelpers.throwUnknownIndex(index);
                        return null;
                    }

                    name = composite.decodeStringElement(desc, 1);
                    seenMask |= 2;
                    continue;
                }

                // The decoded id is held in index and copied into id at the bottom of the loop. In
                // the end branch index is set back to id, so that copy keeps the value already
                // read.
                index = composite.decodeIntElement(desc, 0);
                seenMask |= 1;
            }
            else {
                index = id;
                reading = 0;
            }

            id = index;
        }

        composite.endStructure(desc);
        return new LabelData(seenMask, id, name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return LabelDataSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        LabelData data = (LabelData)object;
        SerialDescriptor desc = LabelDataSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeIntElement(desc, 0, data.id);
        composite.encodeStringElement(desc, 1, data.name);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer2[] childSerializers() {
        KSerializer2[] serializers = new KSerializer2[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        return serializers;
    }
}

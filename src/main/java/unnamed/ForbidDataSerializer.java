/*
 * Converts ForbidData to and from a two-element structure, the string group_id and the boolean
 * status, with kotlinx.serialization. deserialize reads elements in whatever order the decoder
 * reports them and hands the collected values plus a bitmask of the fields it saw to the
 * ForbidData constructor. serialize writes both elements in index order. The single INSTANCE and
 * its descriptor are built once in the static initializer.
 */
package unnamed;

import com.pk.data.serialize.BooleanSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class ForbidDataSerializer implements KSerializer {
    public static final ForbidDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ForbidDataSerializer forbidDataSerializer = new ForbidDataSerializer();
        INSTANCE = forbidDataSerializer;
        // The descriptor is given this serializer and an element count of 2, matching the two
        // addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.response.ForbidData", forbidDataSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("group_id", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Listed in element index order: string for 0, boolean for 1.
        return new ValueSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        int index;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoder = valueDecoder.beginStructure(serialDescriptor);
        String groupId = null;
        boolean z = true;
        boolean status = false;
        int i2 = 0;
        // Loops until decodeElementIndex returns -1, the end marker.
        while (z) {
            index = decoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    groupId = decoder.decodeStringElement(serialDescriptor, 0);
                    // Bit 1 of the mask records group_id and bit 2 records status; a payload with
                    // only group_id gives mask 1 and leaves status false.
                    i2 |= 1;
                } else {
                    if (index != 1) {
                        // Any other index goes to ErrorUtils.throwUnknownIndex; the null return is
                        // reached only if that call returns.
                        ErrorUtils.throwUnknownIndex(index);
                        return null;
                    }
                    // The current status is passed as the previous value for the element.
                    status = (Boolean) decoder.decodeSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, status);
                    i2 |= 2;
                }
            } else {
                z = false;
            }
        }
        decoder.endStructure(serialDescriptor);
        // groupId stays null if its element never arrived; the mask travels with the values.
        return new ForbidData(groupId, i2, status);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ForbidData forbidData = (ForbidData) obj;
        forbidData.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        structureEncoder.encodeStringElement(serialDescriptor, 0, forbidData.getGroupId());
        // isForbidden is written under the status element name.
        structureEncoder.encodeSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, forbidData.isForbidden());
        structureEncoder.endStructure(serialDescriptor);
    }
}

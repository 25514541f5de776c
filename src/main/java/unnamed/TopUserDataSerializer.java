/*
 * Serializes TopUserData as a structure of three required string elements: user_id, user_name and
 * user_avatar. deserialize accepts the elements in whatever order the decoder yields them and
 * records each index it sees as a bit. It passes that mask and the values to the TopUserData
 * constructor. serialize always writes all three elements in index order.
 */
package unnamed;

import com.pk.data.network.socket.response.TopUserData;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class TopUserDataSerializer implements PluginSerializer {
    public static final TopUserDataSerializer instance = new TopUserDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is named after TopUserData's full class name and sized for three
        // elements. The order of addElement calls fixes indices 0, 1 and 2, which deserialize and
        // serialize use.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.response.TopUserData", instance, 3);
        generatedDescriptor.addElement("user_id", false);
        generatedDescriptor.addElement("user_name", false);
        generatedDescriptor.addElement("user_avatar", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        KSerializer2 stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer2[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean decoding = true;
        // Bits 1, 2 and 4 mark user_id, user_name and user_avatar. With all three present the mask
        // is 7; with only user_id it is 1, and the other strings stay null.
        int seenMask = 0;
        String userId = null;
        String userName = null;
        String userAvatar = null;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            // An index of -1 signals the end of the structure and stops the loop.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                userId = beginStructure.decodeStringElement(descriptor2, 0);
                seenMask |= 1;
            } else if (index == 1) {
                userName = beginStructure.decodeStringElement(descriptor2, 1);
                seenMask |= 2;
            } else if (index == 2) {
                userAvatar = beginStructure.decodeStringElement(descriptor2, 2);
                seenMask |= 4;
            } else {
                // An index outside 0..2 goes to throwUnknownField instead of being skipped.
                SerializationErrors.throwUnknownField(index);
                return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new TopUserData(seenMask, userId, userName, userAvatar);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TopUserData data = (TopUserData) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder2 beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeStringElement(descriptor2, 0, data.userId);
        beginStructure.encodeStringElement(descriptor2, 1, data.userName);
        beginStructure.encodeStringElement(descriptor2, 2, data.userAvatar);
        beginStructure.endStructure(descriptor2);
    }
}

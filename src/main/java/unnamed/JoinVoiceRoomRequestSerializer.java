/*
 * Converts a JoinVoiceRoomRequest to and from four elements: a required room_id string and
 * nullable password, invite_id and position_type. Decoding takes elements in whatever order the
 * decoder gives them and sets one bit per element seen. It then builds the request from the mask
 * and the values, with fields not present left null. Encoding writes all four elements in index
 * order, taking position_type from the request's entryType.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class JoinVoiceRoomRequestSerializer implements KSerializer2 {

    public static final JoinVoiceRoomRequestSerializer INSTANCE = new JoinVoiceRoomRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.JoinVoiceRoomRequest", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("room_id", false);
        pluginGeneratedSerialDescriptor.addElement("password", false);
        pluginGeneratedSerialDescriptor.addElement("invite_id", false);
        pluginGeneratedSerialDescriptor.addElement("position_type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches element indices 0 to 3; only room_id uses the non-nullable string
        // serializer.
        return new KSerializer[]{stringSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(IntSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        int i = 0;
        String roomId = null;
        String password = null;
        String inviteId = null;
        Integer positionType = null;
        boolean running = true;
        while (running) {
            // -1 ends the loop; any index above 3 is unknown and makes the method return null.
            int index = compositeDecoder.g(descriptor2);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // room_id is read as a plain string, and bit value 1 marks it as seen.
                roomId = compositeDecoder.k(descriptor2, 0);
                i |= 1;
            } else if (index == 1) {
                // Nullable elements are read with their previous value passed in. Bits 2, 4 and 8
                // mark password, invite_id and position_type. For example, input with only room_id
                // and invite_id gives a mask of 1|4 = 5.
                password = (String) compositeDecoder.t(descriptor2, 1, StringSerializer.INSTANCE, password);
                i |= 2;
            } else if (index == 2) {
                inviteId = (String) compositeDecoder.t(descriptor2, 2, StringSerializer.INSTANCE, inviteId);
                i |= 4;
            } else {
                if (index != 3) {
                    TransitionEvent.unknownField(index);
                    return null;
                }
                positionType = (Integer) compositeDecoder.t(descriptor2, 3, IntSerializer.INSTANCE, positionType);
                i |= 8;
            }
        }
        compositeDecoder.n(descriptor2);
        return new JoinVoiceRoomRequest(i, roomId, password, inviteId, positionType);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JoinVoiceRoomRequest request = (JoinVoiceRoomRequest) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.b(descriptor2);
        // room_id is written as a plain string element because it is never encoded as null.
        compositeEncoder.encodeStringElement(descriptor2, 0, request.roomId);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nullable elements go through R with the string serializer, so a null password or
        // inviteId is still written.
        compositeEncoder.R(descriptor2, 1, stringSerializer, request.password);
        compositeEncoder.R(descriptor2, 2, stringSerializer, request.inviteId);
        // entryType is written at index 3, the position_type slot.
        compositeEncoder.R(descriptor2, 3, IntSerializer.INSTANCE, request.entryType);
        compositeEncoder.endStructure(descriptor2);
    }
}

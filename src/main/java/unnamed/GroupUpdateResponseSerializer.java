/*
 * Serializes and deserializes a group-update response with four elements in fixed index order:
 * code as an int, msg as a string, data as nullable chat group data and group_id as a nullable
 * string. The static descriptor names those elements. childSerializers lists their serializers in
 * the same index order, and both deserialize and serialize address elements by those indices.
 * Decoding records which elements were read in a bit mask, which goes to the response constructor
 * along with the values.
 */
package unnamed;

import com.pk.data.network.response.ChatGroupData;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class GroupUpdateResponseSerializer implements KSerializer {
    public static final GroupUpdateResponseSerializer INSTANCE = new GroupUpdateResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.pk.data.network.socket.response.GroupUpdateResponse", INSTANCE, 4);
        // Each element is added with the flag false; indices follow the order of these calls, 0 to
        // 3.
        serialDescriptor.addElement("code", false);
        serialDescriptor.addElement("msg", false);
        serialDescriptor.addElement("data", false);
        serialDescriptor.addElement("group_id", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer2[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer2 chatGroupDataSerializer = BuiltinSerializers.nullable(ChatGroupDataSerializer.INSTANCE);
        KSerializer2 nullableStringSerializer = BuiltinSerializers.nullable(stringSerializer);
        // Array position must match the element index in the descriptor: int, string, nullable
        // group data, nullable string.
        return new KSerializer2[]{IntSerializer.INSTANCE, stringSerializer, chatGroupDataSerializer, nullableStringSerializer};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        boolean running = true;
        // Bit n is set when element n is read. Reading only code and msg gives 1 | 2 = 3, and
        // reading all four gives 15.
        int bitMask = 0;
        int code = 0;
        String msg = null;
        ChatGroupData data = null;
        String groupId = null;

        while (running) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                // -1 is the decoder's signal that no elements remain, which ends the loop.
                case -1:
                    running = false;
                    break;
                case 0:
                    code = compositeDecoder.decodeIntElement(descriptor2, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    msg = compositeDecoder.decodeStringElement(descriptor2, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    // The value decoded so far is passed back as the previous value, so if the
                    // element repeats it is decoded with the earlier result in hand.
                    data = (ChatGroupData) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, ChatGroupDataSerializer.INSTANCE, data);
                    bitMask |= 4;
                    break;
                case 3:
                    groupId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, groupId);
                    bitMask |= 8;
                    break;
                default:
                    // Any index outside -1 to 3 goes to UnknownFieldException.raise; the return
                    // after it is reached only if raise returns.
                    UnknownFieldException.raise(index);
                    return null;
            }
        }

        compositeDecoder.endStructure(descriptor2);
        return new GroupUpdateResponse(bitMask, code, msg, data, groupId);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        GroupUpdateResponse value = (GroupUpdateResponse) obj;
        // getClass makes a null value fail with NullPointerException before the structure is
        // begun.
        value.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        compositeEncoder.encodeIntElement(descriptor2, 0, value.code);
        compositeEncoder.encodeStringElement(descriptor2, 1, value.msg);
        // Both nullable elements are always written, null included, through the nullable element
        // call.
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, ChatGroupDataSerializer.INSTANCE, value.data);
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, value.groupId);
        compositeEncoder.endStructure(descriptor2);
    }
}

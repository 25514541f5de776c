/*
 * kotlinx.serialization serializer for UpdateGreetingMsgRequest with two required elements:
 * message_id, an int at index 0, and content, a string at index 1. serialize always writes both in
 * index order. deserialize accepts them in any order and hands a bitmask of the fields it saw to
 * the request's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class UpdateGreetingMsgRequestSerializer implements KSerializer {
    public static final UpdateGreetingMsgRequestSerializer INSTANCE = new UpdateGreetingMsgRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.UpdateGreetingMsgRequest", INSTANCE, 2);
        // The false argument marks each element as not optional.
        pluginDescriptor.addElement("message_id", false);
        pluginDescriptor.addElement("content", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        // The order must match the element indices: IntSerializer for index 0, StringSerializer
        // for index 1.
        return new ElementSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UpdateGreetingMsgRequestSerializer.descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(descriptor);
        int reading = 1;
        int seen = 0;
        int messageId = 0;
        String content = null;
        // Reads elements until decodeElementIndex returns -1. Index 0 sets bit 1 of seen, index 1
        // sets bit 2, and any other index goes to throwUnknownIndex.
        while (reading != 0) {
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        content = beginStructure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    DecodingErrors.throwUnknownIndex(index);
                    return null;
                }
                messageId = beginStructure.decodeIntElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        beginStructure.endStructure(descriptor);
        // A missing field keeps its default, 0 or null, and its bit stays clear: input with only
        // content gives seen 2 and messageId 0.
        return new UpdateGreetingMsgRequest(seen, messageId, content);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UpdateGreetingMsgRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object2) {
        UpdateGreetingMsgRequest request = (UpdateGreetingMsgRequest) object2;
        // getClass makes a null request fail with NullPointerException before anything is written.
        request.getClass();
        SerialDescriptor descriptor = UpdateGreetingMsgRequestSerializer.descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeIntElement(descriptor, 0, request.messageId);
        beginStructure.encodeStringElement(descriptor, 1, request.content);
        beginStructure.endStructure(descriptor);
    }
}

/*
 * Converts DispatchBroadcastData to and from kotlinx.serialization through one shared INSTANCE and
 * a static five-element descriptor. serialize writes the five properties in descriptor index
 * order. deserialize accepts elements in whatever order the decoder reports them and sets one mask
 * bit per element read. The descriptor, the serializer array, the encode calls and the decode
 * branches share one index numbering, so a property added or moved must change in all four
 * together.
 */
package unnamed;

import com.pk.data.serialize.NetworkGender;
import com.pk.data.serialize.NetworkGenderSerializer;
import com.pk.data.serialize.NotificationDeepLinkType;
import com.pk.data.serialize.NotificationDeepLinkTypeSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class DispatchBroadcastDataSerializer implements StructSerializer {
    /**
     * Single shared instance, also named as the owner of the descriptor built below.
     */
    public static final DispatchBroadcastDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DispatchBroadcastDataSerializer serializer = new DispatchBroadcastDataSerializer();
        INSTANCE = serializer;
        // Five elements at indices 0 to 4, each added with the not-optional flag false.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.response.DispatchBroadcastData", serializer, 5);
        desc.addElement("nickname", false);
        desc.addElement("skill_name", false);
        desc.addElement("", false);
        desc.addElement("link", false);
        desc.addElement("user_id", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Element 2 accepts null, so its serializer is wrapped as nullable; the array order must
        // match the descriptor indices.
        KSerializer nullableSerializer = BuiltinSerializers.getNullable(NetworkGenderSerializer.INSTANCE);
        return new KSerializer[]{
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            nullableSerializer,
            NotificationDeepLinkTypeSerializer.INSTANCE,
            StringSerializer.INSTANCE
        };
    }

    @Override
    public final void serialize(Encoder output, Object value) {
        DispatchBroadcastData data = (DispatchBroadcastData) value;
        // A null value throws NullPointerException before anything is written.
        data.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = output.beginStructure(desc);
        composite.encodeStringElement(desc, 0, data.nickname);
        composite.encodeStringElement(desc, 1, data.skillName);
        // Only element 2 may be written as null; the other elements use non-null writers.
        composite.encodeNullableSerializableElement(desc, 2, NetworkGenderSerializer.INSTANCE, data.gender);
        composite.encodeSerializableElement(desc, 3, NotificationDeepLinkTypeSerializer.INSTANCE, data.deeplink);
        composite.encodeStringElement(desc, 4, data.userId);
        composite.endStructure(desc);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String nickname = null;
        String skillName = null;
        NetworkGender gender = null;
        NotificationDeepLinkType deeplink = null;
        String userId = null;
        boolean more = true;
        // Bit n is set once element n has been read: 0x1 is nickname and 0x10 is user_id.
        int fieldMask = 0;
        while (more) {
            int index = composite.decodeElementIndex(desc);
            // -1 means the structure has no more elements, which ends the loop.
            if (index != -1) {
                if (index == 0) {
                    nickname = composite.decodeStringElement(desc, 0);
                    fieldMask |= 0x1;
                } else if (index == 1) {
                    skillName = composite.decodeStringElement(desc, 1);
                    fieldMask |= 0x2;
                } else if (index == 2) {
                    // The value decoded so far is handed to the decoder as the previous value.
                    gender = (NetworkGender) composite.decodeNullableSerializableElement(desc, 2, NetworkGenderSerializer.INSTANCE, gender);
                    fieldMask |= 0x4;
                } else if (index == 3) {
                    deeplink = (NotificationDeepLinkType) composite.decodeSerializableElement(desc, 3, NotificationDeepLinkTypeSerializer.INSTANCE, deeplink);
                    fieldMask |= 0x8;
                } else if (index == 4) {
                    userId = composite.decodeStringElement(desc, 4);
                    fieldMask |= 0x10;
                } else {
                    // Any index above 4 goes to unknownIndex; if that call returns, the result is
                    // null and endStructure is skipped.
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
            } else {
                more = false;
            }
        }
        composite.endStructure(desc);
        // The mask tells the constructor which properties arrived; nickname and user_id alone give
        // 0x1 | 0x10 = 0x11, i.e. 17.
        return new DispatchBroadcastData(fieldMask, nickname, skillName, gender, deeplink, userId);
    }
}

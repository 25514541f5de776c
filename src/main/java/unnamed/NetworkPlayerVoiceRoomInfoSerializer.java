/*
 * Encodes and decodes NetworkVoiceRoomInfo as a two-element structure, with room_id at index 0 and
 * owner_nickname at index 1. The static descriptor fixes those names and indices, and deserialize
 * and serialize both address elements by index. The descriptor and both methods must therefore
 * change together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkPlayerVoiceRoomInfoSerializer implements GeneratedSerializer {
    public static final NetworkPlayerVoiceRoomInfoSerializer INSTANCE = new NetworkPlayerVoiceRoomInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkPlayerVoiceRoomInfo", INSTANCE, 2);
        // The false argument marks each element as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("room_id", false);
        pluginGeneratedSerialDescriptor.addElement("owner_nickname", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] b() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The child serializers are listed in index order, and both are the nullable form of the
        // string serializer.
        return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.b(descriptor2);
        boolean decoding = true;
        String roomId = null;
        String ownerNickname = null;
        int mask = 0;
        // Reads elements in whatever order the decoder reports until it returns -1, recording each
        // seen index as a bit. Only room_id present gives mask 1, and both present give 3.
        while (decoding) {
            int index = compositeDecoder.g(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                roomId = (String) compositeDecoder.t(descriptor2, 0, StringSerializer.INSTANCE, roomId);
                mask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0, 1 or -1 goes to throwUnknownIndex; the null return
                    // is reached only if that call returns.
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                }
                ownerNickname = (String) compositeDecoder.t(descriptor2, 1, StringSerializer.INSTANCE, ownerNickname);
                mask |= 2;
            }
        }
        compositeDecoder.n(descriptor2);
        // The mask goes into the constructor with both values, and a value stays null when its
        // element never appeared.
        return new NetworkVoiceRoomInfo(mask, roomId, ownerNickname);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NetworkVoiceRoomInfo info = (NetworkVoiceRoomInfo) value;
        Intrinsics.checkNotNullParameter(info, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.b(descriptor2);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.R(descriptor2, 0, stringSerializer, info.roomId);
        compositeEncoder.R(descriptor2, 1, stringSerializer, info.ownerNickname);
        compositeEncoder.endStructure(descriptor2);
    }
}

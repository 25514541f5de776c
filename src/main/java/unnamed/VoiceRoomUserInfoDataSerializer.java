/*
 * kotlinx.serialization serializer for a voice-room user record with five fields: string id and
 * user_id, two boolean ban flags and an optional privilege. The static block builds the descriptor
 * once. deserialize reads elements in any order into locals and records each one in a bit mask,
 * and serialize writes them back by index. The descriptor's element order fixes indices 0 to 4,
 * which both methods and childSerializers share.
 */
package unnamed;

import com.pk.data.serialize.BooleanSerializer;
import com.pk.data.serialize.RoomPrivilegeSerializer;

public final class VoiceRoomUserInfoDataSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must be set before the static block runs, because the descriptor constructor
     * receives it.
     */
    public static final VoiceRoomUserInfoDataSerializer INSTANCE = new VoiceRoomUserInfoDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.response.VoiceRoomUserInfoData", INSTANCE, 5);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("user_id", false);
        pluginDescriptor.addElement("is_ban_chat", false);
        pluginDescriptor.addElement("is_ban_from_room", false);
        // Only privilege is marked optional; the other four are added with false.
        pluginDescriptor.addElement("privilege", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must follow the descriptor indices: two strings, two booleans through the custom
        // BooleanSerializer, then the privilege serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, RoomPrivilegeSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = VoiceRoomUserInfoDataSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String id = null;
        String userId = null;
        BannerPlacement privilege = null;
        boolean isBanChat = false;
        boolean isBanFromRoom = false;
        boolean reading = true;
        // Bit mask of the fields present in the input.
        int mask = 0;
        while (reading) {
            // g returns the next element index, and -1 ends the loop.
            int index = input.g(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.decodeStringElement(descriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                userId = input.decodeStringElement(descriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                // The booleans go through the custom BooleanSerializer rather than a plain boolean
                // element read, and the current local is passed as the previous value.
                isBanChat = ((Boolean) input.o(descriptor, 2, BooleanSerializer.INSTANCE, Boolean.valueOf(isBanChat))).booleanValue();
                mask |= 4;
            } else if (index == 3) {
                isBanFromRoom = ((Boolean) input.o(descriptor, 3, BooleanSerializer.INSTANCE, Boolean.valueOf(isBanFromRoom))).booleanValue();
                mask |= 8;
            } else if (index == 4) {
                privilege = (BannerPlacement) input.o(descriptor, 4, RoomPrivilegeSerializer.INSTANCE, privilege);
                mask |= 16;
            } else {
                // An index outside 0 to 4 is handed to SerializerErrors.unknownField. If that call
                // returns, deserialize returns null without calling endStructure.
                SerializerErrors.unknownField(index);
                return null;
            }
        }
        input.endStructure(descriptor);
        // Fields absent from the input reach RoomEvent2 as null or false.
        return new RoomEvent2(mask, id, userId, isBanChat, isBanFromRoom, privilege);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RoomEvent2 data = (RoomEvent2) obj;
        SerialDescriptor descriptor = VoiceRoomUserInfoDataSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        String id = data.id;
        BannerPlacement privilege = data.privilege;
        output.encodeStringElement(descriptor, 0, id);
        output.encodeStringElement(descriptor, 1, data.userId);
        output.S(descriptor, 2, BooleanSerializer.INSTANCE, Boolean.valueOf(data.isBanChat));
        output.S(descriptor, 3, BooleanSerializer.INSTANCE, Boolean.valueOf(data.isBanFromRoom));
        // Privilege is written only when h0 returns true for the descriptor or the value is not
        // NORMAL. Otherwise a NORMAL privilege is left out, in line with its optional flag.
        if (output.h0(descriptor) || privilege != BannerPlacement.NORMAL) {
            output.S(descriptor, 4, RoomPrivilegeSerializer.INSTANCE, privilege);
        }
        output.endStructure(descriptor);
    }
}

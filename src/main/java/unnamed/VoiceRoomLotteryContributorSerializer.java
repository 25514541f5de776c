/*
 * Serializer for VoiceRoomLotteryContributorData with four elements in fixed index order: user_id,
 * nickname and avatar as strings, then point as an int. INSTANCE builds one shared descriptor when
 * the class loads. deserialize accepts elements in whatever order the decoder reports them, while
 * serialize writes all four in index order. Both open and close the structure with the same
 * descriptor.
 */
package unnamed;

import com.pk.data.network.socket.response.VoiceRoomLotteryContributorData;

public final class VoiceRoomLotteryContributorSerializer
        implements ModelSerializer {
    public static final VoiceRoomLotteryContributorSerializer INSTANCE =
            new VoiceRoomLotteryContributorSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The descriptor is named after the data class's full name. The element count 4 matches
        // the four addElement calls, whose order sets indices 0 to 3.
        GeneratedTypeDescriptor generated = new GeneratedTypeDescriptor("com.pk.data.network.socket.response.VoiceRoomLotteryContributorData", INSTANCE, 4);
        generated.addElement("user_id", false);
        generated.addElement("nickname", false);
        generated.addElement("avatar", false);
        generated.addElement("point", false);
        descriptor = generated;
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        // The serializers must stay in the same order as the element indices: three strings, then
        // the int.
        StringElementSerializer string = StringElementSerializer.INSTANCE;
        return new ElementSerializer[]{string, string, string, IntElementSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = VoiceRoomLotteryContributorSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor);
        String userId = null;
        String nickname = null;
        String avatar = null;

        boolean reading = true;
        int point = 0;
        // bit mask of the elements that were present in the input
        int seenMask = 0;

        while (reading) {
            // -1 ends the loop. Indices 0 to 3 fill the matching local and set its bit in
            // seenMask.
            int index = structure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    userId = structure.decodeStringElement(descriptor, 0);
                    // Example: input holding only user_id and point ends with seenMask 0x1 | 0x8 =
                    // 9.
                    seenMask |= 0x1;
                    break;
                case 1:
                    nickname = structure.decodeStringElement(descriptor, 1);
                    seenMask |= 0x2;
                    break;
                case 2:
                    avatar = structure.decodeStringElement(descriptor, 2);
                    seenMask |= 0x4;
                    break;
                case 3:
                    point = structure.decodeIntElement(descriptor, 3);
                    seenMask |= 0x8;
                    break;
                default:
                    // Any other index goes to SerializationErrors.throwUnknownIndex.
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
            }
        }

        structure.endStructure(descriptor);
        // Elements that never arrived stay null or 0. The constructor order differs from the
        // element order: userId, mask, point, nickname, avatar.
        return new VoiceRoomLotteryContributorData(userId, seenMask, point, nickname, avatar);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        VoiceRoomLotteryContributorData data = (VoiceRoomLotteryContributorData) value;
        TypeDescriptor descriptor = VoiceRoomLotteryContributorSerializer.descriptor;
        StructureEncoder structure = encoder.beginStructure(descriptor);
        // All four elements are written in index order, whatever their values.
        structure.encodeStringElement(descriptor, 0, data.userId);
        structure.encodeStringElement(descriptor, 1, data.nickname);
        structure.encodeStringElement(descriptor, 2, data.avatar);
        structure.encodeIntElement(descriptor, 3, data.point);
        structure.endStructure(descriptor);
    }
}

/*
 * Converts NetworkPlanMember to and from a structured format with four nullable string elements,
 * keyed user_id, username, nickname and avatar. serialize writes the four values in descriptor
 * order. deserialize reads elements in whatever order the decoder reports and collects which ones
 * appeared in a bitmask that goes to the constructor. The static block builds the descriptor
 * before either method can run.
 */
package unnamed;

public final class NetworkPlanMemberSerializer implements StructSerializer {

    public static final NetworkPlanMemberSerializer INSTANCE;
    private static final StructDescriptor descriptor;

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        NetworkPlanMember value = (NetworkPlanMember) obj;

        StructDescriptor serialDesc = descriptor;
        StructEncoder composite = encoder.beginStructure(serialDesc);

        StringTypeSerializer ss = StringTypeSerializer.INSTANCE;
        composite.encodeNullableElement(serialDesc, 0, ss, value.userId);
        // Index 1 is named username in the descriptor, so the account field is written and read
        // under that key.
        composite.encodeNullableElement(serialDesc, 1, ss, value.account);
        composite.encodeNullableElement(serialDesc, 2, ss, value.nickname);
        composite.encodeNullableElement(serialDesc, 3, ss, value.avatar);

        composite.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructDescriptor serialDesc = descriptor;
        StructDecoder composite = decoder.beginStructure(serialDesc);
        // Bit n is set once element n is read; input holding only user_id and avatar gives 1 | 8 =
        // 9.
        int i = 0;

        String s0 = null;
        String s1 = null;
        String s2 = null;
        String s3 = null;

        boolean read = true;
        while (read) {
            int index = composite.decodeElementIndex(serialDesc);
            switch (index) {
                // The decoder reports -1 when no elements remain.
                case -1:
                    read = false;
                    break;
                case 0:
                    // The current value is passed as the previous one, so a key that appears twice
                    // is decoded with the first read in hand.
                    s0 = (String) composite.decodeNullableElement(serialDesc, 0, StringTypeSerializer.INSTANCE, s0);
                    i |= 1;
                    break;
                case 1:
                    s1 = (String) composite.decodeNullableElement(serialDesc, 1, StringTypeSerializer.INSTANCE, s1);
                    i |= 2;
                    break;
                case 2:
                    s2 = (String) composite.decodeNullableElement(serialDesc, 2, StringTypeSerializer.INSTANCE, s2);
                    i |= 4;
                    break;
                case 3:
                    s3 = (String) composite.decodeNullableElement(serialDesc, 3, StringTypeSerializer.INSTANCE, s3);
                    i |= 8;
                    break;
                default:
                    // An index outside 0 to 3 is reported through unknownField; if that call
                    // returns, null is returned.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        composite.endStructure(serialDesc);
        return new NetworkPlanMember(i, s0, s1, s2, s3);
    }

    @Override
    public final StructDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final TypeSerializer[] childSerializers() {
        StringTypeSerializer ss = StringTypeSerializer.INSTANCE;
        // One nullable string serializer per element, in the same index order as the descriptor.
        return new TypeSerializer[] {SerializerUtils.nullable(ss), SerializerUtils.nullable(ss), SerializerUtils.nullable(ss), SerializerUtils.nullable(ss)};
    }

    static {
        INSTANCE = new NetworkPlanMemberSerializer();
        // Four is the element count and matches indexes 0 to 3 used in both methods.
        GeneratedStructDescriptor serialDesc = new GeneratedStructDescriptor("com.pk.data.network.response.request_song.NetworkPlanMember", INSTANCE, 4);
        serialDesc.addElement("user_id", false);
        serialDesc.addElement("username", false);
        serialDesc.addElement("nickname", false);
        serialDesc.addElement("avatar", false);
        descriptor = serialDesc;
    }
}

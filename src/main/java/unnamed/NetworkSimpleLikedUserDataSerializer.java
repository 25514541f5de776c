/*
 * Converts NetworkSimpleLikedUserData to and from a two-string structure with user_id at index 0
 * and nickname at index 1. The static block fixes those names and indices. deserialize reads
 * elements in any order the decoder reports, records them in a bit mask, and passes mask and
 * values to the constructor. serialize writes both in index order.
 */
package unnamed;

public final class NetworkSimpleLikedUserDataSerializer implements GeneratedSerializer {
    public static final NetworkSimpleLikedUserDataSerializer INSTANCE = new NetworkSimpleLikedUserDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of these addElement calls sets the indices that the switch in deserialize and
        // the childSerializers slots rely on.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.feed.NetworkSimpleLikedUserData", INSTANCE, 2);
        generatedDescriptor.addElement("user_id", false);
        generatedDescriptor.addElement("nickname", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        KSerializer2[] serializers = new KSerializer2[2];
        // Both slots share the one string serializer instance.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = NetworkSimpleLikedUserDataSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Bit 1 marks user_id and bit 2 marks nickname, so input with only nickname gives 2.
        // Absent strings stay null.
        int seenMask = 0;
        String nickname = null;
        String userId = null;
        boolean reading = true;

        while (reading) {
            // -1 ends the loop, and any index besides 0 or 1 throws through the default branch.
            int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    userId = beginStructure.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    nickname = beginStructure.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                default:
                    UnknownFieldException.throwUnknownField(index);
                    return null;
            }
        }

        beginStructure.endStructure(descriptor);
        // The constructor takes userId then nickname, the same order as the element indices.
        return new NetworkSimpleLikedUserData(seenMask, userId, nickname);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NetworkSimpleLikedUserData data = (NetworkSimpleLikedUserData) value;
        SerialDescriptor descriptor = NetworkSimpleLikedUserDataSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, data.userId);
        composite.encodeStringElement(descriptor, 1, data.nickname);
        composite.endStructure(descriptor);
    }
}

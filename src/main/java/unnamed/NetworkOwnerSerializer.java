/*
 * Converts NetworkOwner to and from a structured format with two non-null string fields, user_id
 * at index 0 and nickname at index 1. Decoding reads indices until -1 and records each field seen
 * in a bitmask for the constructor, while serialize always writes both strings.
 */
package unnamed;

public final class NetworkOwnerSerializer implements GeneratedTypeSerializer {
    public static final NetworkOwnerSerializer INSTANCE = new NetworkOwnerSerializer();
    private static final TypeDescriptor descriptor;

    static {
        GeneratedTypeDescriptor generatedDescriptor = new GeneratedTypeDescriptor("com.pk.data.network.response.NetworkOwner", INSTANCE, 2);
        generatedDescriptor.addElement("user_id", false);
        generatedDescriptor.addElement("nickname", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final TypeSerializer[] childSerializers() {
        TypeSerializer[] serializers = new TypeSerializer[2];
        // Both slots share the same plain (non-nullable) string serializer.
        serializers[1] = serializers[0] = StringTypeSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(TypeDecoder decoder) {
        TypeDescriptor descriptor = NetworkOwnerSerializer.descriptor;
        CompositeTypeDecoder input = decoder.beginStructure(descriptor);
        int continueReading = 1;
        // Bit 1 marks user_id and bit 2 marks nickname, so a payload with only nickname yields 2.
        int seenMask = 0;
        String userId = null;
        String nickname = null;
        while (continueReading != 0) {
            int index = input.decodeElementIndex(descriptor);
            // -1 ends the loop, 0 reads user_id and 1 reads nickname; any other index goes to
            // unknownIndex and the method returns null.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        nickname = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    SerializationErrors.unknownIndex(index);
                    return null;
                }
                userId = input.decodeStringElement(descriptor, 0);
                seenMask |= 1;
                continue;
            }
            continueReading = 0;
        }
        input.endStructure(descriptor);
        // A field that never arrived stays null with its bit clear.
        return new NetworkOwner(seenMask, userId, nickname);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(TypeEncoder encoder, Object value) {
        NetworkOwner owner = (NetworkOwner) value;
        TypeDescriptor descriptor = NetworkOwnerSerializer.descriptor;
        CompositeTypeEncoder output = encoder.beginStructure(descriptor);
        // Both fields are written unconditionally, in index order.
        output.encodeStringElement(descriptor, 0, owner.userId);
        output.encodeStringElement(descriptor, 1, owner.nickname);
        output.endStructure(descriptor);
    }
}

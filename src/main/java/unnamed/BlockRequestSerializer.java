/*
 * Converts BlockRequest to and from a two-field structure through one shared instance. Both
 * directions address fields by the indices fixed in the static descriptor: 0 is block_user_id as a
 * string and 1 is type as an int. deserialize records which fields arrived in a bitmask and hands
 * that mask, with the values, to the BlockRequest constructor.
 */
package unnamed;

public final class BlockRequestSerializer implements GeneratedSerializer {

    public static final BlockRequestSerializer INSTANCE = new BlockRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of these addElement calls fixes the indices used everywhere else, so
        // reordering them changes the structure.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.BlockRequest", INSTANCE, 2);
        serialDescriptor.addElement("block_user_id", false);
        serialDescriptor.addElement("type", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        int type = 0;
        String userId = null;
        // Bit 1 marks block_user_id as seen and bit 2 marks type; a payload carrying only type
        // yields mask 2.
        int seenMask = 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);

        while(true) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // The index -1 ends the loop; the two fields may arrive in either order.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        type = composite.decodeIntElement(serialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    }

                    SerializationErrors.throwUnknownField(index);
                    return null;
                }

                userId = composite.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
                continue;
            }

            break;
        }

        composite.endStructure(serialDescriptor);
        return new BlockRequest(seenMask, userId, type);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BlockRequest request = (BlockRequest)value;
        // Dereferences value, so a null argument throws NullPointerException before encoding
        // starts.
        request.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder structure = encoder.beginStructure(serialDescriptor);
        structure.encodeStringElement(serialDescriptor, 0, request.userId);
        structure.encodeIntElement(serialDescriptor, 1, request.type);
        structure.endStructure(serialDescriptor);
    }
}

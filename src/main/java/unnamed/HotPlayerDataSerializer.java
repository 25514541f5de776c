/*
 * Serializes and deserializes HotPlayerData as a two-element structure, banner and player, each
 * nullable and handled by its own serializer. One shared instance owns the static descriptor that
 * both directions read. deserialize records which elements it saw in a bitmask and passes it to
 * the HotPlayerData constructor.
 */
package unnamed;

public final class HotPlayerDataSerializer implements StructSerializer {

    public static final HotPlayerDataSerializer INSTANCE;

    private static final StructDescriptor descriptor;

    static {
        HotPlayerDataSerializer hotPlayerDataSerializer = new HotPlayerDataSerializer();
        INSTANCE = hotPlayerDataSerializer;
        // The order of the addElement calls fixes the element indices 0 and 1 that encoding and
        // decoding use.
        StructDescriptorImpl structDescriptor = new StructDescriptorImpl("com.pk.data.network.response.HotPlayerData", hotPlayerDataSerializer, 2);
        structDescriptor.addElement("banner", false);
        structDescriptor.addElement("player", false);
        descriptor = structDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // The order matches the element indices: banner first, player second.
        return new ValueSerializer[]{SerializerUtils.nullable(FreeTrialBannerDataSerializer.INSTANCE), SerializerUtils.nullable(NetworkPlayerDataSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructDescriptor serialDescriptor = descriptor;
        StructReader reader = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        int i = 0;
        FreeTrialBannerData freeTrialBannerData = null;
        NetworkPlayerData networkPlayerData = null;
        // Reads elements in whatever order the decoder reports them until it returns -1. Each seen
        // index sets a bit: banner sets 1 and player sets 2, so both present gives 3 and empty
        // input gives 0.
        while (z) {
            int index = reader.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // The last argument is the value read so far for this element, which is null
                    // the first time it appears.
                    freeTrialBannerData = (FreeTrialBannerData) reader.decodeNullableElement(serialDescriptor, 0, FreeTrialBannerDataSerializer.INSTANCE, freeTrialBannerData);
                    i |= 1;
                } else {
                    // Any index other than 0, 1 or -1 is reported through unknownField.
                    if (index != 1) {
                        ErrorUtils.unknownField(index);
                        return null;
                    }
                    networkPlayerData = (NetworkPlayerData) reader.decodeNullableElement(serialDescriptor, 1, NetworkPlayerDataSerializer.INSTANCE, networkPlayerData);
                    i |= 2;
                }
            } else {
                z = false;
            }
        }
        // Reached only when the loop ends normally, so an unknown field skips endStructure.
        reader.endStructure(serialDescriptor);
        return new HotPlayerData(i, freeTrialBannerData, networkPlayerData);
    }

    @Override
    public final StructDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        HotPlayerData value = (HotPlayerData) obj;
        StructDescriptor serialDescriptor = descriptor;
        StructWriter writer = encoder.beginStructure(serialDescriptor);
        // Writes both elements in index order, whether or not they are null.
        writer.encodeNullableElement(serialDescriptor, 0, FreeTrialBannerDataSerializer.INSTANCE, value.banner);
        writer.encodeNullableElement(serialDescriptor, 1, NetworkPlayerDataSerializer.INSTANCE, value.player);
        writer.endStructure(serialDescriptor);
    }
}

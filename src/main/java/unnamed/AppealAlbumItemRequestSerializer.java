/*
 * Converts AppealAlbumItemRequest objects to and from a structure with one required string
 * element, photo_id. The static block builds the shared singleton and its one descriptor.
 * deserialize walks the element indices the decoder reports and records in a bitmask which ones it
 * saw. serialize writes the single field between beginStructure and endStructure.
 */
package unnamed;

public final class AppealAlbumItemRequestSerializer implements GeneratedSerializer {

    public static final AppealAlbumItemRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        AppealAlbumItemRequestSerializer serializer = new AppealAlbumItemRequestSerializer();
        INSTANCE = serializer;

        // The descriptor declares exactly one element, and the false flag marks photo_id as
        // required rather than optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.AppealAlbumItemRequest", serializer, 1);
        serialDescriptor.addElement("photo_id", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AppealAlbumItemRequestSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        boolean keepDecoding = true;
        // Presence mask passed to the constructor along with the value: bit 1 is set when photo_id
        // arrives, and a mask of 0 means the field was absent and photoId is still null.
        int index = 0;
        String photoId = null;
        while (keepDecoding) {
            int i = structure.decodeElementIndex(descriptor);
            if (i == -1) {
                keepDecoding = false;
            } else if (i == 0) {
                photoId = structure.decodeStringElement(descriptor, 0);
                index |= 1;
            } else {
                Failures.invalidIndex(i);
                return null;
            }
        }
        structure.endStructure(descriptor);
        return new AppealAlbumItemRequest(index, photoId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        AppealAlbumItemRequest request = (AppealAlbumItemRequest) object;
        request.getClass();
        SerialDescriptor descriptor = AppealAlbumItemRequestSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeStringElement(descriptor, 0, request.photoId);
        structure.endStructure(descriptor);
    }
}

/*
 * Converts NetworkDecorationMeta to and from a two-element structure. "type" sits at index 0 and
 * goes through DecorationCategorySerializer; "id" sits at index 1 as a string, and both are
 * declared required. The static block builds the single instance and the shared descriptor.
 * deserialize accepts elements in whatever order the decoder yields them, while serialize writes
 * them in index order.
 */
package unnamed;

import com.pk.data.serialize.DecorationCategorySerializer;

public final class NetworkDecorationMetaSerializer implements GeneratedSerializer {
    public static final NetworkDecorationMetaSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NetworkDecorationMetaSerializer obj = new NetworkDecorationMetaSerializer();
        INSTANCE = obj;
        // Element indexes used below follow the order of the addElement calls, so reordering those
        // calls changes which index means which field.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkDecorationMeta", obj, 2);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{DecorationCategorySerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int decodeElementIndex;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bit mask of the elements seen, with 1 for type and 2 for id. A payload holding both
        // gives 3, and one holding only id gives 2. The mask is passed to the constructor together
        // with the values.
        int i = 0;
        DecorationCategory decorationCategory2 = null;
        String str = null;
        while (decoding) {
            decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 marks the end of the structure and stops the loop normally.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                decorationCategory2 = (DecorationCategory) beginStructure.o(serialDescriptor, 0, DecorationCategorySerializer.INSTANCE, decorationCategory2);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str = beginStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else {
                // An index outside the descriptor leaves decoding here without calling
                // endStructure.
                zld.c(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor takes mask, id, type, which is not the element order.
        return new NetworkDecorationMeta(i, str, decorationCategory2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NetworkDecorationMeta self = (NetworkDecorationMeta) obj;
        self.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Written in descriptor order, type before id, matching the indexes given in the static
        // block.
        output.S(serialDesc, 0, DecorationCategorySerializer.INSTANCE, self.type);
        output.encodeStringElement(serialDesc, 1, self.id);
        output.endStructure(serialDesc);
    }
}

/*
 * Serializes a sticker's extra data as six fields in a fixed order: five strings, then a boolean
 * read and written through `BooleanSerializer`. The static descriptor names the fields as they
 * appear in the serialized form. Its element indices are the ones `deserialize` switches on and
 * `serialize` writes, so the descriptor and both methods must change together. `deserialize` also
 * records which fields it saw in a bit mask that goes to the `StickerExtraData` constructor.
 */
package unnamed;

import com.pk.data.serialize.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class StickerExtraDataSerializer implements GeneratedTypeSerializer {

    public static final StickerExtraDataSerializer INSTANCE = new StickerExtraDataSerializer();

    private static final TypeDescriptor descriptor;

    static {
        // `INSTANCE` is initialised by the field declaration above, before this static block runs,
        // so it is not null when passed here as the generated serializer.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.StickerExtraData", INSTANCE, 6);
        // Each `addElement` call passes false for `isOptional`, so all six names are registered as
        // required.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("sticker_name", false);
        pluginGeneratedSerialDescriptor.addElement("sticker_img", false);
        pluginGeneratedSerialDescriptor.addElement("sticker_end_img", false);
        pluginGeneratedSerialDescriptor.addElement("sticker_animate", false);
        pluginGeneratedSerialDescriptor.addElement("is_random_sticker", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final TypeSerializer[] elementSerializers() {
        // The order must match the descriptor: indices 0 to 4 are strings and index 5 is the
        // boolean.
        TypeSerializer[] serializers = new TypeSerializer[6];
        StringTypeSerializer stringSerializer = StringTypeSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = BooleanSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        boolean z = true;
        int i = 0;
        boolean isRandomSticker = false;
        String id = null;
        String stickerName = null;
        String stickerImg = null;
        String stickerEndImg = null;
        String stickerAnimate = null;
        // Loops until `decodeElementIndex` returns -1, the end marker. Fields may arrive in any
        // order, and a repeated field overwrites the earlier value.
        while (z) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    z = false;
                    continue;
                case 0:
                    id = compositeDecoder.decodeString(descriptor2, 0);
                    // Each field sets its own bit, from 1 for `id` up to 32 for
                    // `is_random_sticker`. E.g. `id`, `sticker_name` and `is_random_sticker` give
                    // 1|2|32 = 35, and all six give 63.
                    i |= 1;
                    continue;
                case 1:
                    stickerName = compositeDecoder.decodeString(descriptor2, 1);
                    i |= 2;
                    continue;
                case 2:
                    stickerImg = compositeDecoder.decodeString(descriptor2, 2);
                    i |= 4;
                    continue;
                case 3:
                    stickerEndImg = compositeDecoder.decodeString(descriptor2, 3);
                    i |= 8;
                    continue;
                case 4:
                    stickerAnimate = compositeDecoder.decodeString(descriptor2, 4);
                    i |= 16;
                    continue;
                case 5:
                    // Passes the current value as the previous value, which is false unless this
                    // field was decoded earlier.
                    isRandomSticker = (Boolean) compositeDecoder.decodeSerializable(descriptor2, 5, BooleanSerializer.INSTANCE, isRandomSticker);
                    i |= 32;
                    continue;
                default:
                    // An index outside 0 to 5, other than -1, is passed to
                    // `UnknownFieldException.raise`.
                    UnknownFieldException.raise(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // Fields never seen stay null or false; their absence shows only as a clear bit in the
        // mask.
        return new StickerExtraData(i, id, stickerName, stickerImg, stickerEndImg, stickerAnimate, isRandomSticker);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes all six fields in index order, with no mask. A null value is rejected by the
     * `getClass` call after the cast.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        StickerExtraData data = (StickerExtraData) value;
        data.getClass();
        TypeDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        compositeEncoder.encodeString(descriptor2, 0, data.id);
        compositeEncoder.encodeString(descriptor2, 1, data.stickerName);
        compositeEncoder.encodeString(descriptor2, 2, data.stickerImg);
        compositeEncoder.encodeString(descriptor2, 3, data.stickerEndImg);
        compositeEncoder.encodeString(descriptor2, 4, data.stickerAnimate);
        compositeEncoder.encodeSerializable(descriptor2, 5, BooleanSerializer.INSTANCE, data.isRandomSticker);
        compositeEncoder.endStructure(descriptor2);
    }
}

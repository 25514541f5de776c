/*
 * kotlinx.serialization serializer for a tradable bag gift with six nullable fields: id, image
 * URL, name, count, price and a transferable flag. The descriptor fixes the field names and their
 * index order, and childSerializers, deserialize and serialize all follow that order. Decoding
 * takes fields in whatever order they arrive, records which indices were seen in a bit mask, and
 * hands the mask with the values to the gift's constructor. Encoding writes all six fields in
 * index order, nulls included.
 */
package unnamed;

import com.pk.data.serialize.NullableBooleanSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class NetworkTradableBagGiftSerializer
implements KSerializer {
    /**
     * Created before the static block runs, which passes it to the descriptor.
     */
    public static final NetworkTradableBagGiftSerializer INSTANCE = new NetworkTradableBagGiftSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 6 matches the addElement calls below, and the order of those calls
        // sets each field's index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkTradableBagGift", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("img_url", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("count", false);
        pluginGeneratedSerialDescriptor.addElement("price", false);
        // is_transferable uses NullableBooleanSerializer rather than a plain boolean serializer.
        pluginGeneratedSerialDescriptor.addElement("is_transferable", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer2 nullableInt = BuiltinSerializers.nullable(intSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position i serves element i of the descriptor: id, count and price use the int
        // serializer and the two texts the string serializer, each wrapped as nullable.
        return new KSerializer2[]{nullableInt, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(intSerializer), BuiltinSerializers.nullable(intSerializer), BuiltinSerializers.nullable(NullableBooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = valueDecoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        Integer id = null;
        String imageUrl = null;
        String name = null;
        Integer count = null;
        Integer price = null;
        Object isTransferable = null;
        // Bit i is set once element i has been decoded; e.g. input holding only id and name leaves
        // 1 | 4 = 5.
        int seenMask = 0;
        while (decoding) {
            // Indices may come in any order; -1 ends the loop and any index outside 0 to 5 raises
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                default: {
                    UnknownFieldException.raise(index);
                    return null;
                }
                case 5: {
                    // The current value is passed as the previous one, so a repeated element is
                    // decoded against what was read before.
                    isTransferable = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, NullableBooleanSerializer.INSTANCE, isTransferable);
                    seenMask |= 32;
                    continue;
                }
                case 4: {
                    price = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, price);
                    seenMask |= 16;
                    continue;
                }
                case 3: {
                    count = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, count);
                    seenMask |= 8;
                    continue;
                }
                case 2: {
                    name = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, name);
                    seenMask |= 4;
                    continue;
                }
                case 1: {
                    imageUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, imageUrl);
                    seenMask |= 2;
                    continue;
                }
                case 0: {
                    id = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, id);
                    seenMask |= 1;
                    continue;
                }
                // -1 has no body; it leaves the switch and reaches the line that ends the loop.
                case -1: 
            }
            decoding = false;
        }
        // Closes the structure only after the loop has consumed every element.
        compositeDecoder.endStructure(serialDescriptor);
        return new NetworkTradableBagGift(seenMask, id, imageUrl, name, count, price, (Boolean)isTransferable);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NetworkTradableBagGift gift = (NetworkTradableBagGift)value;
        // Throws NullPointerException on a null gift before anything is written.
        gift.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Written in descriptor index order; null fields are encoded as nulls, not skipped.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, intSerializer, gift.id);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, gift.image);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, gift.name);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, intSerializer, gift.count);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, intSerializer, gift.price);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, NullableBooleanSerializer.INSTANCE, gift.isTransferable);
        compositeEncoder.endStructure(serialDescriptor);
    }
}

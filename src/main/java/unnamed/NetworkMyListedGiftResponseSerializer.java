/*
 * Encodes and decodes NetworkMyListedGiftResponse with kotlinx.serialization as a structure with
 * one element, items, a nullable list. The shared descriptor names that element. serialize writes
 * it, and deserialize reads elements by index until the decoder reports the end. The response is
 * then built from the collected list and a bitmask recording which elements appeared.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class NetworkMyListedGiftResponseSerializer implements KSerializer {

    public static final NetworkMyListedGiftResponseSerializer INSTANCE = new NetworkMyListedGiftResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The element count of 1 matches the single addElement call below, and false marks items
        // as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkMyListedGiftResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("items", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer2[] childSerializers() {
        // The element serializer is fetched lazily from NetworkMyListedGiftResponse's
        // childSerializers and wrapped so it also accepts null.
        return new KSerializer2[]{BuiltinSerializers.nullable((KSerializer2) NetworkMyListedGiftResponse.childSerializers[0].getValue())};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        ValueHolder6[] childSerializers = NetworkMyListedGiftResponse.childSerializers;
        int decoding = 1;
        int seenMask = 0;
        List items = null;
        // A decodeElementIndex result of -1 ends the loop. Index 0 may appear more than once, and
        // each decode receives the previous items as its old value.
        while (decoding != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    items = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 0, (DecodingStrategy) childSerializers[0].getValue(), items);
                    // Bit 0 records that items appeared. Decoding {"items":null} gives mask 1 with
                    // a null list, while {} gives mask 0.
                    seenMask = 1;
                    continue;
                }
                // Any index other than 0 is handed to throwUnknownField.
                SerializationErrors.throwUnknownField(decodeElementIndex);
                return null;
            }
            decoding = 0;
        }
        beginStructure.endStructure(descriptor2);
        return new NetworkMyListedGiftResponse(seenMask, items);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        NetworkMyListedGiftResponse networkMyListedGiftResponse = (NetworkMyListedGiftResponse) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // items is written every time, null included, because it goes through the nullable-element
        // encoder.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, (KSerializer2) NetworkMyListedGiftResponse.childSerializers[0].getValue(), networkMyListedGiftResponse.items);
        beginStructure.endStructure(descriptor2);
    }
}

/*
 * Encodes and decodes a gift-transfer request as a three-element structure: backpack_item_id (int)
 * at index 0, to_user_id (string) at 1 and count (int) at 2. The static descriptor fixes that
 * order, and childSerializers, serialize and deserialize all follow it. INSTANCE is the single
 * shared serializer, created together with the descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class GiftTransferRequestSerializer implements KSerializer {
    public static final GiftTransferRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GiftTransferRequestSerializer giftTransferRequestSerializer = new GiftTransferRequestSerializer();
        INSTANCE = giftTransferRequestSerializer;
        // The descriptor receives this serializer and an element count of 3, matching the three
        // addElement calls that follow, each passed false.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.GiftTransferRequest", giftTransferRequestSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("backpack_item_id", false);
        pluginGeneratedSerialDescriptor.addElement("to_user_id", false);
        pluginGeneratedSerialDescriptor.addElement("count", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Order must match the element indices: int, string, int.
        return new KSerializer2[]{intSerializer, StringSerializer.INSTANCE, intSerializer};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = valueDecoder.beginStructure(serialDescriptor);
        // seenFields records which elements arrived: 1 for index 0, 2 for index 1 and 4 for index
        // 2. Input with only backpack_item_id and count yields 5, which goes to
        // GiftTransferRequest along with the values.
        boolean reading = true;
        int seenFields = 0;
        int backpackItemId = 0;
        int count = 0;
        String toUserId = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 means no elements remain. Indices may arrive in any order, and a repeated index
            // overwrites the earlier value.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex == 2) {
                        count = beginStructure.decodeIntElement(serialDescriptor, 2);
                        seenFields |= 4;
                    } else {
                        // An index outside 0 to 2 is reported through SerializationErrors, and
                        // decoding returns null at once.
                        SerializationErrors.unknownField(decodeElementIndex);
                        return null;
                    }
                } else {
                    toUserId = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                }
            } else {
                backpackItemId = beginStructure.decodeIntElement(serialDescriptor, 0);
                seenFields |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor order differs from the element order: count comes before toUserId here.
        return new GiftTransferRequest(seenFields, backpackItemId, count, toUserId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GiftTransferRequest request = (GiftTransferRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // All three elements are written unconditionally, in index order.
        beginStructure.encodeIntElement(serialDescriptor, 0, request.backpackItemId);
        beginStructure.encodeStringElement(serialDescriptor, 1, request.toUserId);
        beginStructure.encodeIntElement(serialDescriptor, 2, request.count);
        beginStructure.endStructure(serialDescriptor);
    }
}

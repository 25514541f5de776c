/*
 * kotlinx.serialization serializer for a structure with one required element, bagGift, whose value
 * is a GiftOrder handled by GiftOrderSerializer. The static descriptor is shared by getDescriptor,
 * deserialize and serialize, and element index 0 in each must match the position in
 * childSerializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ListingSettingSerializer implements KSerializer {

    public static final ListingSettingSerializer INSTANCE = new ListingSettingSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.pk.feature.gift_transaction.navigation.GiftTransactionDestination.ListingSetting",
                INSTANCE, 1
        );
        // false marks the element as not optional in the descriptor.
        serialDescriptor.addElement("bagGift", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        return new KSerializer2[]{GiftOrderSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit 0 records that bagGift was read; the mask goes to the ListingSetting constructor,
        // which receives 0 when the input lacked the element.
        int mask = 0;
        GiftOrder giftOrder = null;
        boolean running = true;
        while (running) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The value read so far is passed as the previous value, so a repeated key hands
                // the decoder the earlier GiftOrder.
                giftOrder = (GiftOrder) beginStructure.decodeSerializableElement(
                        serialDescriptor, 0, GiftOrderSerializer.INSTANCE, giftOrder);
                mask = 1;
            } else {
                ErrorUtils.throwUnknownIndex(index);
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ListingSetting(mask, giftOrder);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ListingSetting listingSetting = (ListingSetting) obj;
        // Throws NullPointerException for a null obj before any output is started.
        listingSetting.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeSerializableElement(
                serialDescriptor, 0, GiftOrderSerializer.INSTANCE, listingSetting.getBagGift());
        beginStructure.endStructure(serialDescriptor);
    }
}

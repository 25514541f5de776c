/*
 * Converts AccountData to and from a two-element structure, is_enable at index 0 and gift at index
 * 1. Encoding writes both elements in index order. Decoding reads elements in whatever order the
 * decoder yields them and builds a presence mask that goes to the constructor together with the
 * values.
 */
package unnamed;

import com.pk.data.serialize.BooleanSerializer;

public final class ChatGiftSerializer implements GeneratedSerializer {
    public static final ChatGiftSerializer INSTANCE = new ChatGiftSerializer();
    /**
     * Built once in the static block; its element order fixes the indexes used by serialize,
     * deserialize and childSerializers.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.ChatGift", INSTANCE, 2);
        serialDescriptor.addElement("is_enable", false);
        serialDescriptor.addElement("gift", false);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AccountData data = (AccountData)value;
        // Forces a NullPointerException on a null value before anything is written.
        data.getClass();
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeSerializableElement(desc, 0, BooleanSerializer.INSTANCE, data.isEnabled);
        output.encodeSerializableElement(desc, 1, ChatGiftInfoSerializer.INSTANCE, data.gift);
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Stays null, and canEnable stays false, when the matching element never appears in the
        // input.
        ProductInfo gift = null;
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder c = decoder.beginStructure(desc);
        boolean canEnable = false;
        // Holds the latest element index returned by the decoder, not a bit count.
        int totalBits = 0;
        // Presence mask with bit 0 for is_enable and bit 1 for gift; for example, input with only
        // gift gives 2 and input with both gives 3.
        int bits = 0;
        boolean decodeAll = true;

        while(decodeAll) {
            switch(totalBits = c.decodeElementIndex(desc)) {
                // The decoder returns -1 once no elements remain, which ends the loop.
                case -1:
                    decodeAll = false;
                    break;
                case 0:
                    // The current value is passed in as the previous value for the element
                    // serializer to use.
                    canEnable = (Boolean)c.decodeSerializableElement(desc, 0, BooleanSerializer.INSTANCE, canEnable);
                    bits |= 1;
                    break;
                case 1:
                    gift = (ProductInfo)c.decodeSerializableElement(desc, 1, ChatGiftInfoSerializer.INSTANCE, gift);
                    bits |= 2;
                    break;
                default:
                    // Any index outside 0 and 1 is reported through ErrorUtils.unknownField; the
                    // null return is reached only if that call returns normally.
                    ErrorUtils.unknownField(totalBits);
                    return null;
            }
        }

        c.endStructure(desc);
        return new AccountData(bits, canEnable, gift);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match the descriptor indexes: the boolean serializer at 0 and the gift
        // serializer at 1.
        return new KSerializer[]{BooleanSerializer.INSTANCE, ChatGiftInfoSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor)descriptor;
    }

}

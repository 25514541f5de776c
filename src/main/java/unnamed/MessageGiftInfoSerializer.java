/*
 * Converts gift info messages to and from kotlinx serialization form with four required elements:
 * name, number, img_url and img_type. The static block builds one descriptor shared by all calls.
 * Decoding loops over element indices in whatever order the decoder gives them, records each seen
 * element in a bit mask, and hands the values plus the mask to the MessageGiftInfo constructor.
 */
package unnamed;

public final class MessageGiftInfoSerializer implements GeneratedSerializer {
    public static final MessageGiftInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MessageGiftInfoSerializer messageGiftInfoSerializer = new MessageGiftInfoSerializer();
        INSTANCE = messageGiftInfoSerializer;
        // Element indices 0 to 3 follow the addElement order below, and false marks each as not
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.response.MessageGiftInfo", messageGiftInfoSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("number", false);
        pluginGeneratedSerialDescriptor.addElement("img_url", false);
        pluginGeneratedSerialDescriptor.addElement("img_type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Order must match the element indices: string, int, string, int.
        return new KSerializer[]{stringSerializer, intSerializer, stringSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder c2 = decoder.beginStructure(descriptor2);
        String str = null;
        String str2 = null;
        // bit mask of the elements that were present in the input
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        boolean z2 = true;
        while (z2) {
            // -1 signals the end of the structure and ends the loop.
            int decodeElementIndex = c2.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z2 = false;
            } else if (decodeElementIndex == 0) {
                str = c2.decodeStringElement(descriptor2, 0);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                i3 = c2.decodeIntElement(descriptor2, 1);
                i2 |= 2;
            } else if (decodeElementIndex == 2) {
                str2 = c2.decodeStringElement(descriptor2, 2);
                i2 |= 4;
            } else if (decodeElementIndex == 3) {
                i4 = c2.decodeIntElement(descriptor2, 3);
                i2 |= 8;
            } else {
                // An index outside 0 to 3 is reported through unknownField, and null is returned
                // after it.
                SerialErrors.unknownField(decodeElementIndex);
                return null;
            }
        }
        c2.endStructure(descriptor2);
        // Arguments differ from element order: name, mask, number, img_type, img_url. If only name
        // and img_url arrived, the mask is 1 | 4 = 5 and both ints stay 0.
        return new MessageGiftInfo(str, i2, i3, i4, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        MessageGiftInfo giftInfo = (MessageGiftInfo) value;
        SerialDescriptor descriptor2 = descriptor;
        StructureEncoder c2 = encoder.beginStructure(descriptor2);
        // Writes all four elements in index order.
        c2.encodeStringElement(descriptor2, 0, giftInfo.name);
        c2.encodeIntElement(descriptor2, 1, giftInfo.number);
        c2.encodeStringElement(descriptor2, 2, giftInfo.imgUrl);
        c2.encodeIntElement(descriptor2, 3, giftInfo.imgType);
        c2.endStructure(descriptor2);
    }
}

/*
 * Encodes and decodes SpinWheelGameGiftInfo under a network gift-record serial name, with a
 * nullable string name at index 0 and a nullable int count at index 1. The static descriptor fixes
 * that order, which serialize, deserialize and childSerializers all depend on.
 */
package unnamed;

public final class SpinWheelGiftInfoSerializer implements GeneratedSerializer {

    public static final SpinWheelGiftInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SpinWheelGiftInfoSerializer spinWheelGiftInfoSerializer = new SpinWheelGiftInfoSerializer();
        INSTANCE = spinWheelGiftInfoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkSpinWheelGameRecordGiftInfo", spinWheelGiftInfoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("count", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each child serializer is wrapped with CommonFunctions.nullable, matching the nullable
        // element reads and writes below.
        return new KSerializer[]{CommonFunctions.nullable(StringSerializer.INSTANCE), CommonFunctions.nullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder value) {
        String str = null;
        SerialDescriptor descriptor = SpinWheelGiftInfoSerializer.descriptor;
        CompositeDecoder beginStructure = value.beginStructure(descriptor);
        Integer num = null;
        boolean z = true;
        // Presence mask: bit 1 for name, bit 2 for count. Input holding only count gives i = 2 and
        // leaves name null.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The current str is handed in as the previous value; a null read and an absent
                // element both end with str null, and only bit 1 of i tells them apart.
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, num);
                i |= 2;
            } else {
                // Any index besides 0 and 1 goes to SerializationErrors.unknownField.
                SerializationErrors.unknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor);
        return new SpinWheelGameGiftInfo(i, str, num);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SpinWheelGameGiftInfo spinWheelGameGiftInfo = (SpinWheelGameGiftInfo) value;
        SerialDescriptor descriptor = SpinWheelGiftInfoSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Both fields go through the nullable element form, so null name or count are handed to
        // the encoder as they are.
        beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, spinWheelGameGiftInfo.name);
        beginStructure.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, spinWheelGameGiftInfo.count);
        beginStructure.endStructure(descriptor);
    }
}

/*
 * kotlinx.serialization serializer for a quota record with seven nullable fields. A single static
 * descriptor defines the field names and indices. deserialize reads fields in any order and tracks
 * which ones appeared in a bitmask, and serialize writes all seven in index order. The positions
 * in childSerializers, the descriptor and both methods must stay aligned.
 */
package unnamed;

public final class HotPointQuotaSerializer implements GeneratedSerializer {
    public static final HotPointQuotaSerializer INSTANCE = new HotPointQuotaSerializer();
    /**
     * Every element is added with optional set to false, and the element order here fixes the
     * index each field uses below.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.noble.NetworkNobleVoiceRoomHotPointQuota", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.addElement("required_level", false);
        pluginGeneratedSerialDescriptor.addElement("required_level_name", false);
        pluginGeneratedSerialDescriptor.addElement("remaining_amount", false);
        pluginGeneratedSerialDescriptor.addElement("total_amount", false);
        pluginGeneratedSerialDescriptor.addElement("add_point", false);
        pluginGeneratedSerialDescriptor.addElement("max_level", false);
        pluginGeneratedSerialDescriptor.addElement("duration_hours", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        Integer num = null;
        String str = null;
        Integer num2 = null;
        Integer num3 = null;
        Integer num4 = null;
        Integer num5 = null;
        Integer num6 = null;
        int i2 = 0;
        while (z) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // The current value is passed back in as the previous value, as the
                    // decodeNullableSerializableElement contract requires.
                    num = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, num);
                    i2 |= 1;
                    break;
                case 1:
                    str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    i2 |= 2;
                    break;
                case 2:
                    num2 = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num2);
                    i = i2 | 4;
                    i2 = i;
                    break;
                case 3:
                    num3 = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, num3);
                    i = i2 | 8;
                    i2 = i;
                    break;
                case 4:
                    num4 = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, num4);
                    i2 |= 16;
                    break;
                case 5:
                    num5 = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, num5);
                    i2 |= 32;
                    break;
                case 6:
                    num6 = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, num6);
                    i2 |= 64;
                    break;
                default:
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The presence mask goes to HotPointQuota together with the decoded values, so the class
        // can tell a missing field from an explicit null.
        return new HotPointQuota(i2, num, str, num2, num3, num4, num5, num6);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HotPointQuota hotPointQuota = (HotPointQuota) obj;
        hotPointQuota.getClass();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        SerialDescriptor serialDescriptor = descriptor;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, intSerializer, hotPointQuota.requiredLevel);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, hotPointQuota.requiredLevelName);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, intSerializer, hotPointQuota.remainingAmount);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, intSerializer, hotPointQuota.totalAmount);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, intSerializer, hotPointQuota.addPoint);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, intSerializer, hotPointQuota.maxLevel);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, intSerializer, hotPointQuota.durationHours);
        compositeEncoder.endStructure(serialDescriptor);
    }
}

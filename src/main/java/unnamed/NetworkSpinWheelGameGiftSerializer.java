/*
 * Converts NetworkSpinWheelGameGift objects to and from a four-field structure keyed gift_id,
 * gift_name, gift_img and price. A descriptor built once when the class loads gives each key its
 * index. The child serializers, deserialize and serialize all use the same index order: a long,
 * two strings, then an int. Every field may be null. deserialize reads fields in whatever order
 * the decoder reports them and records which ones it saw in a bit mask.
 */
package unnamed;

public final class NetworkSpinWheelGameGiftSerializer implements KSerializer2 {
    /**
     * INSTANCE must be declared before the static block, because the block passes INSTANCE to the
     * descriptor. Moving it later would hand the descriptor a null serializer.
     */
    public static final NetworkSpinWheelGameGiftSerializer INSTANCE = new NetworkSpinWheelGameGiftSerializer();

    static {
        GeneratedFieldDescriptor pluginGeneratedSerialDescriptor = new GeneratedFieldDescriptor("com.pk.data.network.response.NetworkSpinWheelGameGift", INSTANCE, 4);
        // Keys are added in index order 0 to 3. Each key gets false as its second argument.
        pluginGeneratedSerialDescriptor.addElement("gift_id", false);
        pluginGeneratedSerialDescriptor.addElement("gift_name", false);
        pluginGeneratedSerialDescriptor.addElement("gift_img", false);
        pluginGeneratedSerialDescriptor.addElement("price", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }


    @Override
    public final ValueSerializer[] childSerializers() {
        // Each of the four serializers is wrapped as nullable, so an explicit null is accepted for
        // any field.
        ValueSerializer idSerializer = Serializers.nullable(LongValueSerializer.INSTANCE);
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        return new ValueSerializer[]{idSerializer, Serializers.nullable(stringSerializer), Serializers.nullable(stringSerializer), Serializers.nullable(IntValueSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Long aLong = null;
        String text = null;
        String text2 = null;
        Integer integer = null;
        // Bit n is set once element n has been read. For example, a payload with only gift_id and
        // price gives 1 | 8 = 9, and that mask goes to the constructor.
        int i = 0;
        boolean z = true;
        FieldDescriptor serialDescriptor = NetworkSpinWheelGameGiftSerializer.INSTANCE.getDescriptor();
        StructureDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        while (z) {
            // An index of -1 means there are no more elements and ends the loop.
            int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (elementIndex != -1) {
                if (elementIndex == 0) {
                    // The previously decoded value is passed in, so a repeated key is decoded with
                    // the earlier value as its starting point.
                    aLong = (Long) beginStructure.decodeNullableElement(serialDescriptor, 0, LongValueSerializer.INSTANCE, aLong);
                    i |= 1;
                } else if (elementIndex == 1) {
                    text = (String) beginStructure.decodeNullableElement(serialDescriptor, 1, StringValueSerializer.INSTANCE, text);
                    i |= 2;
                } else if (elementIndex == 2) {
                    text2 = (String) beginStructure.decodeNullableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, text2);
                    i |= 4;
                } else if (elementIndex == 3) {
                    integer = (Integer) beginStructure.decodeNullableElement(serialDescriptor, 3, IntValueSerializer.INSTANCE, integer);
                    i |= 8;
                } else {
                    // For an index outside 0 to 3, the method reports it and returns null without
                    // calling endStructure.
                    SerializationErrors.unknownField(elementIndex);
                    return null;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new NetworkSpinWheelGameGift(i, aLong, text, text2, integer);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        NetworkSpinWheelGameGift spinwheelgamegift = (NetworkSpinWheelGameGift) obj;
        FieldDescriptor serialDescriptor = NetworkSpinWheelGameGiftSerializer.INSTANCE.getDescriptor();
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Every field is written in index order, whether or not it is null.
        beginStructure.encodeNullableElement(serialDescriptor, 0, LongValueSerializer.INSTANCE, spinwheelgamegift.giftId);
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        beginStructure.encodeNullableElement(serialDescriptor, 1, stringSerializer, spinwheelgamegift.giftName);
        beginStructure.encodeNullableElement(serialDescriptor, 2, stringSerializer, spinwheelgamegift.giftImg);
        beginStructure.encodeNullableElement(serialDescriptor, 3, IntValueSerializer.INSTANCE, spinwheelgamegift.price);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final FieldDescriptor getDescriptor() {
        return NetworkSpinWheelGameGiftSerializer.descriptor;
    }

    /**
     * Assigned only in the static block. getDescriptor returns it.
     */
    private static final FieldDescriptor descriptor;
}

/*
 * kotlinx.serialization serializer for NetworkMemberPlan with eight nullable elements. Its
 * descriptor is built once in the static block. serialize writes every element in index order.
 * deserialize reads elements in whatever order the decoder reports them and records each one in a
 * bitmask, which it passes to the NetworkMemberPlan constructor along with the values. Element 7,
 * the members list, uses the serializer held in NetworkMemberPlan.childSerializers rather than a
 * built-in one.
 */
package unnamed;

import java.util.List;

public final class NetworkMemberPlanSerializer implements GeneratedSerializer {
    public static final NetworkMemberPlanSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        NetworkMemberPlanSerializer obj = new NetworkMemberPlanSerializer();
        INSTANCE = obj;
        // The serial name and the element count of 8 must match the addElement calls below. Each
        // false marks its element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new
                PluginGeneratedSerialDescriptor("com.pk.data.network.response.request_song.NetworkMemberPlan", obj, 8);

        // This order fixes the indices used everywhere else: tier_id 0, tier_no 1, name 2,
        // host_price 3, companion_price 4, member_count 5, is_effective 6, members 7.
        serialDescriptor.addElement("tier_id", false);
        serialDescriptor.addElement("tier_no", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("host_price", false);
        serialDescriptor.addElement("companion_price", false);
        serialDescriptor.addElement("member_count", false);
        serialDescriptor.addElement("is_effective", false);
        serialDescriptor.addElement("members", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        ValueHolder6[] packageName = NetworkMemberPlan.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer2[]{
                BuiltinSerializers.nullable(stringSerializer),
                BuiltinSerializers.nullable(IntSerializer.INSTANCE),
                BuiltinSerializers.nullable(stringSerializer),
                BuiltinSerializers.nullable(IntSerializer.INSTANCE),
                BuiltinSerializers.nullable(IntSerializer.INSTANCE),
                BuiltinSerializers.nullable(IntSerializer.INSTANCE),
                BuiltinSerializers.nullable(BooleanSerializer.INSTANCE),
                BuiltinSerializers.nullable((KSerializer2) packageName[7].getValue())};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor serialDesc = getDescriptor();
        // i stays 1 until the decoder returns -1, which marks the end of the structure.
        int i = 1;
        CompositeDecoder decoder = valueDecoder.beginStructure(serialDesc);
        ValueHolder6[] childSerializers = NetworkMemberPlan.childSerializers;
        String s = null;
        List list = null;
        Boolean d = null;
        Integer num = null;
        Integer num1 = null;
        String s1 = null;
        Integer num2 = null;
        Integer num4 = null;
        // Bitmask of elements seen: bit n is set when element n is read. For example, input
        // holding only tier_id and name gives 1 | 4 = 5.
        int i2 = 0;
        while (i != 0) {
            int elementIndex = decoder.decodeElementIndex(serialDesc);
            switch (elementIndex) {
                case -1:
                    i = 0;
                    break;
                case 0:
                    // The current value is passed as the previous value, and a repeated key sets
                    // the same bit again.
                    s = (String) decoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, s);
                    i2 |= 1;
                    break;
                case 1:
                    num1 = (Integer) decoder.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, num1);
                    i2 |= 2;
                    break;
                case 2:
                    s1 = (String) decoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, s1);
                    i2 |= 4;
                    break;
                case 3:
                    num2 = (Integer) decoder.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, num2);
                    i2 |= 8;
                    break;
                case 4:
                    num = (Integer) decoder.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, num);
                    i2 |= 16;
                    break;
                case 5:
                    num4 = (Integer) decoder.decodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, num4);
                    i2 |= 32;
                    break;
                case 6:
                    d = (Boolean) decoder.decodeNullableSerializableElement(serialDesc, 6, BooleanSerializer.INSTANCE, d);
                    i2 |= 64;
                    break;
                case 7:
                    list = (List) decoder.decodeNullableSerializableElement(serialDesc, 7, (DecodingStrategy) childSerializers[7].getValue(), list);
                    i2 |= 128;
                    break;
                default:
                    // Any index other than -1 and 0 to 7 is handed to
                    // SerializationErrors.unknownField.
                    SerializationErrors.unknownField(elementIndex);
                    return null;
            }
        }
        // endStructure closes the structure opened above before the object is built.
        decoder.endStructure(serialDesc);
        // Arguments follow the element indices, whatever the local names suggest: num1 is tier_no,
        // num2 host_price, num companion_price and num4 member_count.
        return new NetworkMemberPlan(i2, s, num1, s1, num2, num, num4, d, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        // The cast means any object other than a NetworkMemberPlan fails with ClassCastException.
        // Null fields are still written, as nullable elements.
        NetworkMemberPlan networkMemberPlan = (NetworkMemberPlan) object;
        SerialDescriptor serialDesc = getDescriptor();
        ConfigCacheStore compositeEncoder = encoder.beginStructure(serialDesc);
        ValueHolder6[] childSerializers = NetworkMemberPlan.childSerializers;
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, networkMemberPlan.tierId);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, networkMemberPlan.tierNo);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, networkMemberPlan.name);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, networkMemberPlan.hostPrice);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, networkMemberPlan.companionPrice);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, networkMemberPlan.memberCount);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 6, BooleanSerializer.INSTANCE, networkMemberPlan.isEffective);
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 7, (KSerializer2) childSerializers[7].getValue(), networkMemberPlan.members);
        compositeEncoder.endStructure(serialDesc);
    }
}

/*
 * Serializer for an order review with a star rating, optional labels, optional text content and
 * two time strings. The descriptor is built once along with the singleton. deserialize loops over
 * the element indices the decoder returns, keeps the last value seen for each, and passes a
 * presence bitmask to the model. serialize writes all five fields in index order, using nullable
 * wrappers for labels and content.
 */
package unnamed;

import com.pk.data.network.response.OrderReviewInfo;

import java.util.List;

public final class OrderReviewInfoSerializer implements GeneratedSerializer {
    public static final OrderReviewInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OrderReviewInfoSerializer orderReviewInfoSerializer = new OrderReviewInfoSerializer();
        INSTANCE = orderReviewInfoSerializer;
        // Five required elements; indices 0 to 4 follow the addElement order, and both the decode
        // and encode branches depend on it.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.OrderReviewInfo", orderReviewInfoSerializer, 5);
        serialDescriptor.addElement("star", false);
        serialDescriptor.addElement("labels", false);
        serialDescriptor.addElement("content", false);
        serialDescriptor.addElement("insert_time", false);
        serialDescriptor.addElement("update_time", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor: labels and content are wrapped to accept null,
        // while star and both times are not.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializers.nullable((KSerializer) OrderReviewInfo.childSerializers[1].getValue()), BuiltinSerializers.nullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder s = valueDecoder.beginStructure(serialDescriptor);
        ValueHolder6[] valueHolder6Arr = OrderReviewInfo.childSerializers;
        int i = 1;
        int i2 = 0;
        List list = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        // star stays 0 and the other fields stay null if their elements never arrive; the mask
        // tells the model which ones were set.
        int i3 = 0;
        while (i != 0) {
            int beginStructure = s.decodeElementIndex(serialDescriptor);
            if (beginStructure == -1) {
                i = 0;
            } else if (beginStructure == 0) {
                i3 = s.decodeIntElement(serialDescriptor, 0);
                // Mask bits 1, 2, 4, 8 and 16 stand for indices 0 to 4, so a record with every
                // element present gives 31.
                i2 |= 1;
            } else if (beginStructure == 1) {
                // The list read so far is passed in as the previous value for this element.
                list = (List) s.decodeNullableSerializableElement(serialDescriptor, 1, (DecodingStrategy) valueHolder6Arr[1].getValue(), list);
                i2 |= 2;
            } else if (beginStructure == 2) {
                str3 = (String) s.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                i2 |= 4;
            } else if (beginStructure == 3) {
                str = s.decodeStringElement(serialDescriptor, 3);
                i2 |= 8;
            } else if (beginStructure == 4) {
                str2 = s.decodeStringElement(serialDescriptor, 4);
                i2 |= 16;
            } else {
                SerializationErrors.unknownField(beginStructure);
                return null;
            }
        }
        s.endStructure(serialDescriptor);
        // Constructor arguments differ from element order: content comes before the two times, and
        // labels come last.
        return new OrderReviewInfo(i2, i3, str3, str, str2, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OrderReviewInfo orderReviewInfo = (OrderReviewInfo) obj;
        // A null record throws here, before any structure is begun.
        orderReviewInfo.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder b = encoder.beginStructure(serialDescriptor);
        ValueHolder6[] valueHolder6Arr = OrderReviewInfo.childSerializers;
        b.encodeIntElement(serialDescriptor, 0, orderReviewInfo.star);
        b.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) valueHolder6Arr[1].getValue(), orderReviewInfo.labels);
        b.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, orderReviewInfo.content);
        b.encodeStringElement(serialDescriptor, 3, orderReviewInfo.createTime);
        b.encodeStringElement(serialDescriptor, 4, orderReviewInfo.updateTime);
        b.endStructure(serialDescriptor);
    }
}

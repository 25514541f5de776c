/*
 * Reads and writes a structure with one element, orders, whose serializer comes from a lazily
 * resolved value in NetworkDispatchOrderListData.childSerializers. Decoding gathers the list and a
 * bitmask of the elements seen and passes both to the data constructor. Encoding always writes the
 * list.
 */
package unnamed;

import java.util.List;

/**
 * Serializer for {@link NetworkDispatchOrderListData}.
 */
public final class NetworkDispatchOrderListDataSerializer implements ModelSerializer {
    public static final NetworkDispatchOrderListDataSerializer INSTANCE = new NetworkDispatchOrderListDataSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The descriptor is built once, at class load, with an element count of 1, which agrees
        // with the single element added below.
        ClassDescriptorBuilder builder = new ClassDescriptorBuilder("com.pk.data.network.response.NetworkDispatchOrderListData", INSTANCE, 1);
        builder.addElement("orders", false);
        descriptor = builder;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{(ValueSerializer) NetworkDispatchOrderListData.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = NetworkDispatchOrderListDataSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor);
        LazyValue[] serializers = NetworkDispatchOrderListData.childSerializers;
        int reading = 1;
        int seenMask = 0;
        List list = null;
        // Loops until decodeElementIndex returns -1. Any other index besides 0 goes to
        // unknownField, and null is returned only if that call comes back.
        while (reading != 0) {
            int index = structure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    // The list decoded so far is passed back in, and bit 0 of seenMask records
                    // that orders was present. If orders never appears, the list stays null and
                    // the mask stays 0.
                    list = (List) structure.decodeSerializableElement(descriptor, 0, (ValueDeserializer) serializers[0].getValue(), list);
                    seenMask = 1;
                    continue;
                }
                SerializationErrors.unknownField(index);
                return null;
            }
            reading = 0;
        }
        structure.endStructure(descriptor);
        return new NetworkDispatchOrderListData(seenMask, list);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object o) {
        NetworkDispatchOrderListData value = (NetworkDispatchOrderListData) o;
        TypeDescriptor descriptor = NetworkDispatchOrderListDataSerializer.descriptor;
        StructureEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeSerializableElement(descriptor, 0, (ValueSerializer) NetworkDispatchOrderListData.childSerializers[0].getValue(), value.orders);
        structure.endStructure(descriptor);
    }
}

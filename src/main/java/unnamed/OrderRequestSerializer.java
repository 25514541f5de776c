/*
 * Serializes OrderRequest as a structure with one required long element, order_id, at index 0. The
 * shared INSTANCE and the static descriptor serve every call.
 */
package unnamed;

public final class OrderRequestSerializer implements GeneratedSerializer {

    public static final OrderRequestSerializer INSTANCE = new OrderRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.OrderRequest", INSTANCE, 1);
        generatedDescriptor.addElement("order_id", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor sd=descriptor;
        CompositeDecoder composite = decoder.beginStructure(sd);
        long orderId = 0;
        boolean reading = true;
        // seen becomes 1 once order_id is read. If the input lacks that element, seen and orderId
        // both stay 0, and both values are handed to the OrderRequest constructor.
        int seen = 0;
        while (reading) {
            int index = composite.decodeElementIndex(sd);
            if (index == -1) {
                reading = false;
            } else {
                // Any index besides 0 is an unknown field and stops decoding. -1 ends the loop
                // normally.
                if (index != 0) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
                orderId = composite.decodeLongElement(sd, 0);
                seen = 1;
            }
        }
        composite.endStructure(sd);
        return new OrderRequest(orderId, seen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        OrderRequest orderRequest = (OrderRequest) o;
        // Throws NullPointerException on a null argument before the structure is begun.
        orderRequest.getClass();
        SerialDescriptor sd=descriptor;
        StructureEncoder structure = encoder.beginStructure(sd);
        structure.encodeLongElement(sd, 0, orderRequest.orderId);
        structure.endStructure(sd);
    }
}

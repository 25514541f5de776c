/*
 * Encodes and decodes PurchaseDecorationRequest as a two-string structure, decorate_id then
 * package_id. One shared INSTANCE owns a static descriptor whose element order fixes the indices 0
 * and 1 used by serialize, deserialize and childSerializers, so reordering the addElement calls
 * would swap the fields.
 */
package unnamed;

public final class PurchaseDecorationRequestSerializer implements GeneratedSerializer {

    public static final PurchaseDecorationRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PurchaseDecorationRequestSerializer purchaseDecorationRequestSerializer = new PurchaseDecorationRequestSerializer();
        INSTANCE = purchaseDecorationRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.PurchaseDecorationRequest", purchaseDecorationRequestSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("decorate_id", false);
        pluginGeneratedSerialDescriptor.addElement("package_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        // Both elements use the string serializer.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(ValueDecoder value) {
        SerialDescriptor descriptor = PurchaseDecorationRequestSerializer.descriptor;
        CompositeDecoder beginStructure = value.beginStructure(descriptor);
        // i is a presence mask: bit 1 is set when decorate_id is read and bit 2 for package_id, so
        // complete input gives 3; a field that never arrives stays null and its bit stays clear.
        boolean z = true;
        String str = null;
        String str2 = null;
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 ends the loop; elements may arrive in any order.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(descriptor, 1);
                i |= 2;
            } else {
                // Any index besides 0 and 1 goes to SerializationErrors.unknownField.
                SerializationErrors.unknownField(decodeElementIndex);
                return null;
            }
        }
        // Closes the structure opened by beginStructure once the loop has ended.
        beginStructure.endStructure(descriptor);
        return new PurchaseDecorationRequest(i, str, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PurchaseDecorationRequest purchaseDecorationRequest = (PurchaseDecorationRequest) value;
        SerialDescriptor descriptor = PurchaseDecorationRequestSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeStringElement(descriptor, 0, purchaseDecorationRequest.decorationId);
        beginStructure.encodeStringElement(descriptor, 1, purchaseDecorationRequest.packageId);
        beginStructure.endStructure(descriptor);
    }
}

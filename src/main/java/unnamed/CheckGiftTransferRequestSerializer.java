/*
 * Reads and writes CheckGiftTransferRequest as two required int elements, backpack_item_id and
 * count. The static block creates the singleton and its descriptor. deserialize loops over the
 * element indices from the decoder, tracks the elements it saw in a bitmask, and hands the mask
 * and both ints to the constructor. serialize writes id and then quantity, in descriptor order.
 */
package unnamed;

public final class CheckGiftTransferRequestSerializer implements GeneratedSerializer {

    public static final CheckGiftTransferRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        CheckGiftTransferRequestSerializer serializer = new CheckGiftTransferRequestSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.CheckGiftTransferRequest", serializer, 2);
        serialDescriptor.addElement("backpack_item_id", false);
        serialDescriptor.addElement("count", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements are ints, so the same IntSerializer fills both slots, in element order.
        KSerializer serializer2 = IntSerializer.INSTANCE;
        return new KSerializer[]{serializer2, serializer2};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CheckGiftTransferRequestSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        boolean decodingContinue = true;
        // objId receives count (element 1) and decodedId receives backpack_item_id (element 0);
        // either stays 0 if the input omits it.
        int objId = 0;
        // Presence mask: bit 1 marks element 0 and bit 2 marks element 1, so input holding only
        // count yields mask 2.
        int index = 0;
        int decodedId = 0;
        while (decodingContinue) {
            int i = structure.decodeElementIndex(descriptor);
            if (i == -1) {
                decodingContinue = false;
            } else if (i == 0) {
                decodedId = structure.decodeIntElement(descriptor, 0);
                index |= 1;
            } else if (i == 1) {
                objId = structure.decodeIntElement(descriptor, 1);
                index |= 2;
            } else {
                // An index outside 0..1 goes to Failures.invalidIndex, and null is returned only
                // if that call returns.
                Failures.invalidIndex(i);
                return null;
            }
        }
        structure.endStructure(descriptor);
        return new CheckGiftTransferRequest(index, decodedId, objId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        CheckGiftTransferRequest request = (CheckGiftTransferRequest) object;
        request.getClass();
        SerialDescriptor descriptor = CheckGiftTransferRequestSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeIntElement(descriptor, 0, request.id);
        structure.encodeIntElement(descriptor, 1, request.quantity);
        structure.endStructure(descriptor);
    }
}

/*
 * Serializes and deserializes BigRedEnvelopeData as a three-element structure. A static descriptor
 * names the elements owner_name, title and amt at indices 0, 1 and 2, all marked as required.
 * childSerializers, deserialize and serialize all follow that same index order. The single
 * INSTANCE is shared by every call. The static block that builds the descriptor runs after
 * INSTANCE is assigned, because static initializers run in textual order and the descriptor
 * constructor needs INSTANCE.
 */
package unnamed;

public final class BigRedEnvelopeDataSerializer implements GeneratedSerializer {

    public static final BigRedEnvelopeDataSerializer INSTANCE = new BigRedEnvelopeDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.response.BigRedEnvelopeData", INSTANCE, 3);
        generatedDescriptor.addElement("owner_name", false);
        generatedDescriptor.addElement("title", false);
        generatedDescriptor.addElement("amt", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer floatSerializer = FloatSerializer.INSTANCE;
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, floatSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String userName = null;
        String groupName = null;
        float diamond = 0.0f;
        boolean endOfComposite = true;
        // Bit mask of the elements that arrived: 1 for owner_name, 2 for title and 4 for amt. For
        // example, a payload with only title and amt leaves 6. The mask is passed to the
        // constructor with the values; absent strings stay null and amt stays 0.0.
        int seen = 0;
        while (endOfComposite) {
            int elementIndex = composite.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal. Any index other than 0 to 2 is rejected
            // as an unknown field.
            if (elementIndex == -1) {
                endOfComposite = false;
            } else if (elementIndex != 0) {
                if (elementIndex != 1) {
                    if (elementIndex == 2) {
                        diamond = composite.decodeFloatElement(serialDescriptor, 2);
                        seen |= 4;
                    } else {
                        SerializationErrors.throwUnknownField(elementIndex);
                        return null;
                    }
                } else {
                    groupName = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                }
            } else {
                userName = composite.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            }
        }
        composite.endStructure(serialDescriptor);
        return new BigRedEnvelopeData(diamond, seen, userName, groupName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BigRedEnvelopeData bigRedEnvelopeData = (BigRedEnvelopeData) obj;
        // getClass throws NullPointerException when obj is null, before any structure is begun on
        // the encoder.
        bigRedEnvelopeData.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Elements are written in descriptor index order 0, 1, 2, matching the order the
        // descriptor declares.
        beginStructure.encodeStringElement(serialDescriptor, 0, bigRedEnvelopeData.userName);
        beginStructure.encodeStringElement(serialDescriptor, 1, bigRedEnvelopeData.groupName);
        float f = bigRedEnvelopeData.diamond;
        beginStructure.encodeElement(serialDescriptor, 2);
        beginStructure.encodeFloat(f);
        beginStructure.endStructure(serialDescriptor);
    }
}

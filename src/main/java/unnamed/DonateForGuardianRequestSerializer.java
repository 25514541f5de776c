/*
 * Converts DonateForGuardianRequest to and from a two-element structure. Element 0,
 * "protect_user_id", holds the string playerId, and element 1, "protect_value", holds the int
 * totalDonateAmount. Both directions and getDescriptor share the one static descriptor, which is
 * built once.
 */
package unnamed;

public final class DonateForGuardianRequestSerializer implements GeneratedSerializer {
    public static final DonateForGuardianRequestSerializer INSTANCE = new DonateForGuardianRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.DonateForGuardianRequest", INSTANCE, 2);
        // false marks the element as not optional.
        descriptorBuilder.addElement("protect_user_id", false);
        descriptorBuilder.addElement("protect_value", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = DonateForGuardianRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String playerId = null;
        boolean reading = true;
        // Bit mask of the elements seen: bit 1 for index 0 and bit 2 for index 1, so reading both
        // gives 3. The mask goes to the request constructor together with the values.
        int individualField = 0;
        int totalDonateAmount = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure index.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    // Any index other than 0, 1 or -1 is passed to throwUnknownField, and null is
                    // returned only if that call returns.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
                totalDonateAmount = composite.decodeIntElement(descriptor, 1);
                individualField |= 2;
            } else {
                playerId = composite.decodeStringElement(descriptor, 0);
                individualField |= 1;
            }
        }
        // Runs after the loop so the structure is closed before the object is built.
        composite.endStructure(descriptor);
        return new DonateForGuardianRequest(individualField, playerId, totalDonateAmount);
    }

    @Override
    public final KSerializer2[] childSerializers() {
        // The order follows the element indices: the string serializer for 0, the int serializer
        // for 1.
        return new KSerializer2[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DonateForGuardianRequest request = (DonateForGuardianRequest) value;
        request.getClass();
        SerialDescriptor descriptor = DonateForGuardianRequestSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, request.playerId);
        composite.encodeIntElement(descriptor, 1, request.totalDonateAmount);
        composite.endStructure(descriptor);
    }
}

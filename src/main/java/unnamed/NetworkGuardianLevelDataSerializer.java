/*
 * Converts NetworkGuardianLevelData to and from a two-element structure of ints, with
 * protect_level at index 0 and protect_value at index 1. The static block creates the single
 * instance and its descriptor. deserialize collects values by index until the decoder reports the
 * end, and serialize writes both ints in index order.
 */
package unnamed;

public final class NetworkGuardianLevelDataSerializer implements GeneratedSerializer {
    public static final NetworkGuardianLevelDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = NetworkGuardianLevelDataSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int protectValue = 0;
        int shouldContinue = 1;
        // Bit 0 marks protect_level and bit 1 marks protect_value. Both present gives 3, only
        // protect_value gives 2, and unread ints stay 0.
        int loaded = 0;
        int protectLevel = 0;
        while (shouldContinue != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                shouldContinue = 0;
            } else if (index == 0) {
                protectLevel = composite.decodeIntElement(descriptor, 0);
                loaded |= 1;
            } else if (index == 1) {
                protectValue = composite.decodeIntElement(descriptor, 1);
                loaded |= 2;
            } else {
                // Any index other than 0 or 1 goes to UnknownFieldException.c, and null is
                // returned without endStructure.
                UnknownFieldException.c(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        // The mask is the first constructor argument, followed by level and then value.
        return new NetworkGuardianLevelData(loaded, protectLevel, protectValue);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, intSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NetworkGuardianLevelData data = (NetworkGuardianLevelData) value;
        SerialDescriptor descriptor = NetworkGuardianLevelDataSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // P takes the index first, then the int, then the descriptor.
        composite.P(0, data.protectLevel, descriptor);
        composite.P(1, data.protectValue, descriptor);
        composite.endStructure(descriptor);
    }

    static {
        // The instance comes first because the descriptor is built with it. The count 2 matches
        // the two addElement calls.
        NetworkGuardianLevelDataSerializer instance = new NetworkGuardianLevelDataSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkGuardianLevelData", instance, 2);
        serialDescriptor.addElement("protect_level", false);
        serialDescriptor.addElement("protect_value", false);
        descriptor = serialDescriptor;
    }
}

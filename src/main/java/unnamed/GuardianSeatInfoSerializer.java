/*
 * Serializer for a two-field network record made up of a protected user and a list of protector
 * seats. The singleton builds the descriptor once. deserialize reads elements in whatever order
 * the decoder yields them and records which ones arrived in a bitmask that it passes to the
 * model's constructor. serialize writes both fields in index order.
 */
package unnamed;

import java.util.List;

public final class GuardianSeatInfoSerializer implements GeneratedSerializer {
    public static final GuardianSeatInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GuardianSeatInfoSerializer guardianSeatInfoSerializer = new GuardianSeatInfoSerializer();
        INSTANCE = guardianSeatInfoSerializer;
        // The descriptor is named by the model's qualified class name and declares 2 elements;
        // false marks each one as required rather than optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkGuardianSeatInfo", guardianSeatInfoSerializer, 2);
        serialDescriptor.addElement("protected_user", false);
        serialDescriptor.addElement("protector_seats", false);
        descriptor = serialDescriptor;
    }

    public final KSerializer[] childSerializers() {
        // The list serializer is taken from the model's child serializer holders at index 1, so
        // encoding and decoding use the same one.
        return new KSerializer[]{NetworkOwnerSerializer.INSTANCE, (KSerializer) NetworkGuardianSeatInfo.childSerializers[1].getValue()};
    }

    public final Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder s = valueDecoder.beginStructure(serialDescriptor);
        ValueHolder6[] valueHolder6Arr = NetworkGuardianSeatInfo.childSerializers;
        int i = 1;
        int i2 = 0;
        NetworkOwner networkOwner = null;
        List list = null;
        while (i != 0) {
            // A return of -1 means no more elements and ends the loop.
            int beginStructure = s.decodeElementIndex(serialDescriptor);
            if (beginStructure == -1) {
                i = 0;
            } else if (beginStructure == 0) {
                networkOwner = (NetworkOwner) s.decodeSerializableElement(serialDescriptor, 0, NetworkOwnerSerializer.INSTANCE, networkOwner);
                // Bit 1 marks protected_user as seen and bit 2 marks protector_seats, so the mask
                // is 3 when both arrived.
                i2 |= 1;
            } else if (beginStructure == 1) {
                list = (List) s.decodeSerializableElement(serialDescriptor, 1, (DecodingStrategy) valueHolder6Arr[1].getValue(), list);
                i2 |= 2;
            } else {
                // An unexpected index goes to the error helper; the null return is reached only if
                // that helper returns.
                SerializationErrors.unknownField(beginStructure);
                return null;
            }
        }
        s.endStructure(serialDescriptor);
        return new NetworkGuardianSeatInfo(i2, networkOwner, list);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        NetworkGuardianSeatInfo seatInfo = (NetworkGuardianSeatInfo) obj;
        seatInfo.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder b = encoder.beginStructure(serialDescriptor);
        ValueHolder6[] valueHolder6Arr = NetworkGuardianSeatInfo.childSerializers;
        b.encodeSerializableElement(serialDescriptor, 0, NetworkOwnerSerializer.INSTANCE, seatInfo.protectedUser);
        b.encodeSerializableElement(serialDescriptor, 1, (KSerializer) valueHolder6Arr[1].getValue(), seatInfo.protectorSeats);
        b.endStructure(serialDescriptor);
    }
}

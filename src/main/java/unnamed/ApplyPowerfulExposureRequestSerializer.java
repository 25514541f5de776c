/*
 * Converts ApplyPowerfulExposureRequest to and from a structure of three date-time elements: date,
 * start_time and end_time. DateTimeSerializer handles each of the three. The static block builds
 * the descriptor once, and both directions share it. deserialize reads elements in whatever order
 * the decoder reports them, records which ones appeared in a bit mask, and passes the mask and
 * values to the request constructor. serialize writes all three in index order.
 */
package unnamed;

import com.pk.data.serialize.DateTimeSerializer;

import java.time.LocalDateTime;

public final class ApplyPowerfulExposureRequestSerializer implements GeneratedSerializer {
    public static final ApplyPowerfulExposureRequestSerializer INSTANCE = new ApplyPowerfulExposureRequestSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer2[] childSerializers() {
        // Array slots match element indices 0 to 2, and one DateTimeSerializer instance fills
        // every slot.
        KSerializer2[] serializers = new KSerializer2[3];
        DateTimeSerializer serializer = DateTimeSerializer.INSTANCE;
        serializers[0] = serializer;
        serializers[1] = serializer;
        serializers[2] = serializer;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ApplyPowerfulExposureRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit 1 marks date, bit 2 start_time and bit 4 end_time, so input holding only date and
        // end_time yields 5. Fields left unset stay null.
        int seenMask = 0;
        LocalDateTime date = null;
        LocalDateTime startTime = null;
        LocalDateTime endTime = null;

        while(reading) {
            // The decoder returns -1 once no elements remain. Any index outside 0 to 2 reaches the
            // default branch and throws.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The value decoded so far is passed back in. If an element repeats, the
                    // decoder sees the earlier value, and the last one read is kept.
                    date = (LocalDateTime)composite.decodeNullableSerializableElement(descriptor, 0, DateTimeSerializer.INSTANCE, date);
                    seenMask |= 1;
                    break;
                case 1:
                    startTime = (LocalDateTime)composite.decodeNullableSerializableElement(descriptor, 1, DateTimeSerializer.INSTANCE, startTime);
                    seenMask |= 2;
                    break;
                case 2:
                    endTime = (LocalDateTime)composite.decodeNullableSerializableElement(descriptor, 2, DateTimeSerializer.INSTANCE, endTime);
                    seenMask |= 4;
                    break;
                default:
                    UnknownFieldException.throwUnknownField(index);
                    return null;
            }
        }

        // Runs only after the loop sees -1, so an unknown index leaves the structure unclosed
        // because the method exits by throwing.
        composite.endStructure(descriptor);
        return new ApplyPowerfulExposureRequest(seenMask, date, startTime, endTime);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApplyPowerfulExposureRequest request = (ApplyPowerfulExposureRequest) value;
        SerialDescriptor descriptor = ApplyPowerfulExposureRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        DateTimeSerializer serializer = DateTimeSerializer.INSTANCE;
        composite.encodeSerializableElement(descriptor, 0, serializer, request.date);
        composite.encodeSerializableElement(descriptor, 1, serializer, request.startTime);
        composite.encodeSerializableElement(descriptor, 2, serializer, request.endTime);
        composite.endStructure(descriptor);
    }

    static {
        // Elements are added in index order, so the names here must stay aligned with the switch
        // indices and the childSerializers slots.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.ApplyPowerfulExposureRequest", INSTANCE, 3);
        generatedDescriptor.addElement("date", false);
        generatedDescriptor.addElement("start_time", false);
        generatedDescriptor.addElement("end_time", false);
        descriptor = generatedDescriptor;
    }
}

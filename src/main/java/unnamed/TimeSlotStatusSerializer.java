/*
 * A kotlinx serializer for NetworkPowerfulExposureTimeSlotStatus with three elements: start_time,
 * end_time and selectable. The two times use DateTimeSerializer. selectable goes through the
 * nullable path, so it may be absent or null. deserialize records a bitmask of the elements it saw
 * and hands it to the data constructor, and serialize writes all three in index order.
 */
package unnamed;

import com.pk.data.serialize.DateTimeSerializer;
import com.pk.data.serialize.NullableBooleanSerializer;

import java.time.LocalDateTime;

public final class TimeSlotStatusSerializer implements GeneratedSerializer {
    public static final TimeSlotStatusSerializer INSTANCE = new TimeSlotStatusSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Built once in the static block. The element indices 0–2 fixed here are the ones the
        // decode and encode paths hard-code.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.powerful_exposure.NetworkPowerfulExposureTimeSlotStatus", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("start_time", false);
        pluginGeneratedSerialDescriptor.addElement("end_time", false);
        pluginGeneratedSerialDescriptor.addElement("selectable", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only index 2 is wrapped as nullable; one DateTimeSerializer instance serves both time
        // elements.
        KSerializer selectableSerializer = BuiltinSerializers.nullable(NullableBooleanSerializer.INSTANCE);
        KSerializer[] kSerializerArr = new KSerializer[3];
        DateTimeSerializer dateTimeSerializer = DateTimeSerializer.INSTANCE;
        kSerializerArr[0] = dateTimeSerializer;
        kSerializerArr[1] = dateTimeSerializer;
        kSerializerArr[2] = selectableSerializer;
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bit n of i is set when element n appears. For example, start_time plus selectable gives
        // 1 | 4 = 5, with endTime left null.
        int i = 0;
        LocalDateTime startTime = null;
        LocalDateTime endTime = null;
        Boolean selectable = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 ends the loop. Indices 0 and 1 decode times, passing the earlier value back in
            // case a key repeats.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                startTime = (LocalDateTime) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, DateTimeSerializer.INSTANCE, startTime);
                i |= 1;
            } else if (index == 1) {
                endTime = (LocalDateTime) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, DateTimeSerializer.INSTANCE, endTime);
                i |= 2;
            } else {
                if (index != 2) {
                    // Any index other than 0–2 goes to SerializationErrors.unknownField, and null
                    // is returned without calling endStructure.
                    SerializationErrors.unknownField(index);
                    return null;
                }
                // This uses the nullable decode call, so an explicit null is stored as null while
                // bit 4 is still set to record that the element appeared.
                selectable = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, NullableBooleanSerializer.INSTANCE, selectable);
                i |= 4;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new NetworkPowerfulExposureTimeSlotStatus(i, startTime, endTime, selectable);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NetworkPowerfulExposureTimeSlotStatus value = (NetworkPowerfulExposureTimeSlotStatus) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        DateTimeSerializer dateTimeSerializer = DateTimeSerializer.INSTANCE;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, dateTimeSerializer, value.startTime);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, dateTimeSerializer, value.endTime);
        // selectable is written through the nullable encode call, so a null value is accepted.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, NullableBooleanSerializer.INSTANCE, value.selectable);
        compositeEncoder.endStructure(serialDescriptor);
    }
}

/*
 * Serializer for RoomHourlyRankingListData with two elements: an optional, nullable end_time
 * date-time and a required rank list. The descriptor is built once in the static block and shared
 * by every operation. deserialize reads elements in whatever order the decoder yields them and
 * records in a bit mask which ones arrived. serialize writes them by index.
 */
package unnamed;

import com.pk.data.serialize.DateTimeSerializer;

import java.time.LocalDateTime;
import java.util.List;

public final class RoomHourlyRankingListSerializer implements GeneratedSerializer {
    public static final RoomHourlyRankingListSerializer INSTANCE = new RoomHourlyRankingListSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.RoomHourlyRankingListData", INSTANCE, 2);
        // true marks end_time as optional, so input may leave it out.
        pluginGeneratedSerialDescriptor.addElement("end_time", true);
        pluginGeneratedSerialDescriptor.addElement("rank", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        LazyRef[] lazyRefArr = RoomHourlyRankingListData.$childSerializers;
        // Order must match the descriptor indices: index 0 is the nullable date-time, index 1 the
        // lazily created list serializer.
        return new KSerializer2[]{BuiltinSerializers.getNullable(DateTimeSerializer.INSTANCE), (KSerializer2) lazyRefArr[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyRef[] lazyRefArr = RoomHourlyRankingListData.$childSerializers;
        int i = 0;
        boolean z = true;
        Object obj = null;
        Object obj2 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                obj = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, DateTimeSerializer.INSTANCE, obj);
                // Bit 0 records end_time and bit 1 records rank. With both present the mask is 3,
                // with only rank it is 2; the mask goes to the data constructor.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                obj2 = beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyRefArr[1].getValue(), obj2);
                i |= 2;
            } else {
                ErrorUtils.throwUnknownIndex(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new RoomHourlyRankingListData(i, (LocalDateTime) obj, (List) obj2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RoomHourlyRankingListData roomHourlyRankingListData = (RoomHourlyRankingListData) obj;
        // Throws NullPointerException when obj is null.
        roomHourlyRankingListData.getClass();
        LocalDateTime localDateTime = roomHourlyRankingListData.endTime;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyRef[] lazyRefArr = RoomHourlyRankingListData.$childSerializers;
        // A null end_time is left out unless the encoder asks for defaults; a non-null one is
        // always written.
        if (beginStructure.shouldEncodeDefaults(serialDescriptor) || localDateTime != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, DateTimeSerializer.INSTANCE, localDateTime);
        }
        // rank has no such check and is always encoded.
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer2) lazyRefArr[1].getValue(), roomHourlyRankingListData.rankingList);
        beginStructure.endStructure(serialDescriptor);
    }
}

/*
 * A kotlinx.serialization serializer that maps RoomSignalEvent to the serial name ending in
 * NetworkPkStatusInfo. Its static descriptor lists eight elements, and childSerializers,
 * deserialize and serialize all depend on that index order. Every element is nullable. deserialize
 * accepts elements in whatever order the decoder yields them and records which ones arrived in a
 * bitmask. serialize writes all eight elements in index order.
 */
package unnamed;

import com.pk.data.serialize.NetworkPkResult;
import com.pk.data.serialize.NetworkPkStatus;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class NetworkPkStatusInfoSerializer implements KSerializer {
    public static final NetworkPkStatusInfoSerializer INSTANCE = new NetworkPkStatusInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is built with INSTANCE and a count of 8. The elements must stay at eight
        // and in this order, because indices 0 to 7 elsewhere refer to these positions. Each
        // element is added with its optional flag set to false.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkPkStatusInfo", INSTANCE, 8);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("status", false);
        generatedDescriptor.addElement("host", false);
        generatedDescriptor.addElement("team_a_score", false);
        generatedDescriptor.addElement("team_b_score", false);
        generatedDescriptor.addElement("score_ratio", false);
        generatedDescriptor.addElement("result", false);
        generatedDescriptor.addElement("ttl", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Entries must follow the descriptor's index order. The id, scores, ratio and ttl share
        // one IntSerializer, and every serializer is wrapped as nullable so null values are
        // accepted.
        return new KSerializer2[]{BuiltinSerializers.nullable(intSerializer), BuiltinSerializers.nullable(NetworkPkStatusSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(intSerializer), BuiltinSerializers.nullable(intSerializer), BuiltinSerializers.nullable(intSerializer), BuiltinSerializers.nullable(NetworkPkResultSerializer.INSTANCE), BuiltinSerializers.nullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = NetworkPkStatusInfoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        int mask = 0;
        Integer first = null;
        NetworkPkStatus status = null;
        String host = null;
        Integer teamAScore = null;
        Integer teamBScore = null;
        Integer scoreRatio = null;
        NetworkPkResult result = null;
        Integer ttl = null;

        // decodeElementIndex returns -1 when the structure has no more elements, which ends the
        // loop; endStructure must run before the object is built.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // Each case stores the decoded value and sets that element's bit in mask, from
                    // 1 for index 0 up to 128 for index 7. Example: input carrying only id and ttl
                    // gives mask = 1 | 128 = 129 and leaves the other six fields null.
                    first = (Integer) composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, first);
                    mask |= 1;
                    continue;
                case 1:
                    status = (NetworkPkStatus) composite.decodeNullableSerializableElement(descriptor, 1, NetworkPkStatusSerializer.INSTANCE, status);
                    mask |= 2;
                    continue;
                case 2:
                    host = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, host);
                    mask |= 4;
                    continue;
                case 3:
                    teamAScore = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, teamAScore);
                    mask |= 8;
                    continue;
                case 4:
                    teamBScore = (Integer) composite.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, teamBScore);
                    mask |= 16;
                    continue;
                case 5:
                    scoreRatio = (Integer) composite.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, scoreRatio);
                    mask |= 32;
                    continue;
                case 6:
                    result = (NetworkPkResult) composite.decodeNullableSerializableElement(descriptor, 6, NetworkPkResultSerializer.INSTANCE, result);
                    mask |= 64;
                    continue;
                case 7:
                    ttl = (Integer) composite.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, ttl);
                    mask |= 128;
                    continue;
                default:
                    // Any index other than -1 and 0 to 7 is passed to
                    // ErrorUtils.throwUnknownIndex.
                    ErrorUtils.throwUnknownIndex(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // mask is handed to the RoomSignalEvent constructor with the eight values. An element
        // missing from the input and one decoded as null both arrive as null, and only mask tells
        // them apart.
        return new RoomSignalEvent(mask, first, status, host, teamAScore, teamBScore, scoreRatio, result, ttl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RoomSignalEvent event = (RoomSignalEvent) value;
        SerialDescriptor descriptor = NetworkPkStatusInfoSerializer.descriptor;
        CompositeEncoder2 composite = encoder.beginStructure(descriptor);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The encoder is called for every element in index order, whether its value is null or
        // not; how a null is written depends on the encoder's format.
        composite.encodeNullableSerializableElement(descriptor, 0, intSerializer, event.first);
        composite.encodeNullableSerializableElement(descriptor, 1, NetworkPkStatusSerializer.INSTANCE, event.status);
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, event.host);
        composite.encodeNullableSerializableElement(descriptor, 3, intSerializer, event.teamAScore);
        composite.encodeNullableSerializableElement(descriptor, 4, intSerializer, event.teamBScore);
        composite.encodeNullableSerializableElement(descriptor, 5, intSerializer, event.scoreRatio);
        composite.encodeNullableSerializableElement(descriptor, 6, NetworkPkResultSerializer.INSTANCE, event.result);
        composite.encodeNullableSerializableElement(descriptor, 7, intSerializer, event.ttl);
        composite.endStructure(descriptor);
    }
}

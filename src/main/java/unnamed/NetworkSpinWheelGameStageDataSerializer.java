/*
 * Serializer for RoomRankEvent, written under the network name NetworkSpinWheelGameStageData with
 * seven nullable elements: phase, stage, players, game_info, loser, winner and ttl. A static block
 * builds the single instance and its descriptor. childSerializers, deserialize and serialize all
 * address elements by the descriptor's index order, and the players list serializer is taken
 * lazily from RoomRankEvent.childSerializers[2]. Decoding records which elements appeared in a bit
 * mask, which is passed to the RoomRankEvent constructor with the values.
 */
package unnamed;

import com.pk.data.serialize.SpinWheelGamePhaseType;

import java.util.List;

public final class NetworkSpinWheelGameStageDataSerializer implements GeneratedSerializer {
    public static final NetworkSpinWheelGameStageDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new NetworkSpinWheelGameStageDataSerializer();
        // The count 7 must match the addElement calls below, the index cases in deserialize and
        // the writes in serialize. A new field means changing all of these and childSerializers.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkSpinWheelGameStageData", INSTANCE, 7);
        generatedDescriptor.addElement("phase", false);
        generatedDescriptor.addElement("stage", false);
        generatedDescriptor.addElement("players", false);
        generatedDescriptor.addElement("game_info", false);
        generatedDescriptor.addElement("loser", false);
        generatedDescriptor.addElement("winner", false);
        generatedDescriptor.addElement("ttl", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        LazyValue[] lazySerializers = RoomRankEvent.childSerializers;
        // Entries follow descriptor indices 0 to 6, and each is wrapped as nullable. The list
        // serializer at index 2 comes from the lazy array rather than being built here.
        return new KSerializer2[]{BuiltinSerializers.nullable(SpinWheelGamePhaseTypeSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer2) lazySerializers[2].getValue()), BuiltinSerializers.nullable(NetworkSpinWheelGameInfoSerializer.INSTANCE), BuiltinSerializers.nullable(NetworkSpinWheelGameUserSerializer.INSTANCE), BuiltinSerializers.nullable(NetworkSpinWheelGameUserSerializer.INSTANCE), BuiltinSerializers.nullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(serialDesc);
        LazyValue[] lazySerializers = RoomRankEvent.childSerializers;
        SpinWheelGamePhaseType type = null;
        List list = null;
        NetworkSpinWheelGameInfo gameInfo = null;
        NetworkSpinWheelGameUser loser = null;
        NetworkSpinWheelGameUser winner = null;
        Long ttl = null;
        // This variable collects the presence mask: bit n is set when element n is decoded. The
        // decoded stage value itself goes into status.
        int stage = 0;
        // Loop flag that stays 1 until the decoder reports the end of the structure.
        int phase = 1;
        Integer status = null;
        while (phase != 0) {
            // Gives the index of the next element in the input, or -1 at the end. Elements may
            // arrive in any order, and absent ones are never returned.
            int index = decoder2.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    phase = 0;
                    continue;
                case 0:
                    // The current value is passed as the previous value, which the decoder can use
                    // if the element appears twice.
                    type = (SpinWheelGamePhaseType) decoder2.decodeNullableSerializableElement(serialDesc, 0, SpinWheelGamePhaseTypeSerializer.INSTANCE, type);
                    stage |= 1;
                    continue;
                case 1:
                    status = (Integer) decoder2.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, status);
                    stage |= 2;
                    continue;
                case 2:
                    list = (List) decoder2.decodeNullableSerializableElement(serialDesc, 2, (DeserializationStrategy) lazySerializers[2].getValue(), list);
                    stage |= 4;
                    continue;
                case 3:
                    gameInfo = (NetworkSpinWheelGameInfo) decoder2.decodeNullableSerializableElement(serialDesc, 3, NetworkSpinWheelGameInfoSerializer.INSTANCE, gameInfo);
                    stage |= 8;
                    continue;
                case 4:
                    loser = (NetworkSpinWheelGameUser) decoder2.decodeNullableSerializableElement(serialDesc, 4, NetworkSpinWheelGameUserSerializer.INSTANCE, loser);
                    stage |= 16;
                    continue;
                case 5:
                    winner = (NetworkSpinWheelGameUser) decoder2.decodeNullableSerializableElement(serialDesc, 5, NetworkSpinWheelGameUserSerializer.INSTANCE, winner);
                    stage |= 32;
                    continue;
                case 6:
                    ttl = (Long) decoder2.decodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, ttl);
                    stage |= 64;
                    continue;
                default:
                    // An index outside 0 to 6 is reported through unknownField, and decoding stops
                    // without ending the structure or building an object.
                    SerializerErrors.unknownField(index);
                    return null;
            }
        }
        decoder2.endStructure(serialDesc);
        // Example: input holding only phase and ttl yields mask 1 | 64 = 65, with the other five
        // values null.
        return new RoomRankEvent(stage, type, status, list, gameInfo, loser, winner, ttl);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        RoomRankEvent value = (RoomRankEvent) o;

        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder2 output = encoder.beginStructure(serialDesc);
        LazyValue[] lazySerializers = RoomRankEvent.childSerializers;
        // All seven elements are written in index order, nulls included.
        output.encodeNullableSerializableElement(serialDesc, 0, SpinWheelGamePhaseTypeSerializer.INSTANCE, value.phase);
        output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, value.stage);
        output.encodeNullableSerializableElement(serialDesc, 2, (KSerializer2) lazySerializers[2].getValue(), value.players);
        output.encodeNullableSerializableElement(serialDesc, 3, NetworkSpinWheelGameInfoSerializer.INSTANCE, value.gameInfo);
        output.encodeNullableSerializableElement(serialDesc, 4, NetworkSpinWheelGameUserSerializer.INSTANCE, value.loser);
        output.encodeNullableSerializableElement(serialDesc, 5, NetworkSpinWheelGameUserSerializer.INSTANCE, value.winner);
        output.encodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, value.ttl);
        output.endStructure(serialDesc);
    }
}

/*
 * Converts NetworkSpinWheelGameBetData to and from a structured format with two nullable fields,
 * players and game_info. The players serializer is read each time from the first lazy holder in
 * NetworkSpinWheelGameBetData.childSerializers, so childSerializers, deserialize and serialize all
 * use the same one. Both fields pass through nullable element calls, so null values are written
 * and read back.
 */
package unnamed;

import java.util.List;

public final class SpinWheelGameBetDataSerializer implements GeneratedSerializer {
    public static final SpinWheelGameBetDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SpinWheelGameBetDataSerializer spinWheelGameBetDataSerializer = new SpinWheelGameBetDataSerializer();
        INSTANCE = spinWheelGameBetDataSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkSpinWheelGameBetData", spinWheelGameBetDataSerializer, 2);
        // Both elements are marked not optional.
        pluginGeneratedSerialDescriptor.addElement("players", false);
        pluginGeneratedSerialDescriptor.addElement("game_info", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        // Wraps both child serializers as nullable, matching the nullable decode and encode calls
        // below.
        return new KSerializer2[]{BuiltinSerializers.nullable((KSerializer2) NetworkSpinWheelGameBetData.childSerializers[0].getValue()), BuiltinSerializers.nullable(NetworkSpinWheelGameInfoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        ValueHolder6[] childSerializers = NetworkSpinWheelGameBetData.childSerializers;
        // Presence mask: 1 for players and 2 for game_info. A payload with both gives 3; one with
        // only game_info gives 2.
        int i2 = 0;
        NetworkSpinWheelGameInfo networkSpinWheelGameInfo = null;
        List list = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // Passes the earlier list back in, so a repeated players element is decoded with
                // the previous result available.
                list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), list);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                networkSpinWheelGameInfo = (NetworkSpinWheelGameInfo) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, NetworkSpinWheelGameInfoSerializer.INSTANCE, networkSpinWheelGameInfo);
                i2 |= 2;
            } else {
                // Any index other than -1, 0 or 1 goes to throwUnknownIndex.
                ErrorUtils.throwUnknownIndex(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // An unread field stays null, and the mask lets the constructor tell it apart from an
        // explicit null.
        return new NetworkSpinWheelGameBetData(i2, list, networkSpinWheelGameInfo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NetworkSpinWheelGameBetData self = (NetworkSpinWheelGameBetData) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, (KSerializer2) NetworkSpinWheelGameBetData.childSerializers[0].getValue(), self.players);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, NetworkSpinWheelGameInfoSerializer.INSTANCE, self.gameInfo);
        beginStructure.endStructure(serialDescriptor);
    }
}

/*
 * Converts GachaBattleResult to and from a structured encoding of seven elements: battle_id,
 * treasure_box, join_member_amount, amount, winner_id, gacha and result. The descriptor is built
 * once in the static block, and its element order fixes the indices 0–6 that childSerializers,
 * deserialize and serialize all rely on. Two child serializers, at indices 1 and 6, come from the
 * lazy holders in GachaBattleResult.childSerializers; the rest are fixed singletons. deserialize
 * takes elements in whatever order the decoder reports and records each one in a bitmask, while
 * serialize always writes all seven in index order.
 */
package unnamed;

import java.util.List;

public final class GachaBattleResultSerializer implements GeneratedSerializer {
    /**
     * Declared above the static block, so INSTANCE is already set when the descriptor is built
     * with it; moving it below would hand the descriptor a null serializer.
     */
    public static final GachaBattleResultSerializer INSTANCE = new GachaBattleResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 7 must equal the number of addElement calls, and each call's position
        // becomes that element's index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkGachaBattleResult", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.addElement("battle_id", false);
        pluginGeneratedSerialDescriptor.addElement("treasure_box", false);
        pluginGeneratedSerialDescriptor.addElement("join_member_amount", false);
        pluginGeneratedSerialDescriptor.addElement("amount", false);
        pluginGeneratedSerialDescriptor.addElement("winner_id", false);
        pluginGeneratedSerialDescriptor.addElement("gacha", false);
        pluginGeneratedSerialDescriptor.addElement("result", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        ValueHolder6[] lazySerializers = GachaBattleResult.childSerializers;
        // Array position must match element index: treasure_box at 1 is wrapped by getNullable,
        // gacha at 5 uses NetworkGachaInfoSerializer, and result at 6 uses the lazy serializer
        // unwrapped.
        return new KSerializer2[]{StringSerializer.INSTANCE, BuiltinSerializers.getNullable((KSerializer2) lazySerializers[1].getValue()), IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, NetworkGachaInfoSerializer.INSTANCE, (KSerializer2) lazySerializers[6].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        ValueHolder6[] lazySerializers = GachaBattleResult.childSerializers;
        boolean decoding = true;
        // Bit i is set when element i is decoded; reading battle_id, amount and result gives 1 | 8
        // | 64 = 73.
        int seenMask = 0;
        // Ints stay 0 and references stay null for any element the input does not contain; the
        // mask is what records which ones actually arrived.
        int participantCount = 0;
        int totalGachaCount = 0;
        String battleId = null;
        List treasureBoxPrizeList = null;
        String winnerUserId = null;
        NetworkGachaInfo gachaInfo = null;
        List result = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 from decodeElementIndex ends the loop; continue then re-tests decoding and
                // exits.
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    battleId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    // treasure_box is the only element read through the nullable path, matching
                    // the getNullable wrapper in childSerializers.
                    treasureBoxPrizeList = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), treasureBoxPrizeList);
                    seenMask |= 2;
                    continue;
                case 2:
                    participantCount = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    totalGachaCount = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    winnerUserId = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    continue;
                case 5:
                    gachaInfo = (NetworkGachaInfo) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, NetworkGachaInfoSerializer.INSTANCE, gachaInfo);
                    seenMask |= 32;
                    continue;
                case 6:
                    result = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazySerializers[6].getValue(), result);
                    seenMask |= 64;
                    continue;
                default:
                    // Any index outside 0–6 goes to UnknownFieldException.raise.
                    UnknownFieldException.raise(index);
                    return null;
            }
        }
        // endStructure is called only after the loop has seen -1, and before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask is passed first, then the decoded values in element order, to the
        // GachaBattleResult constructor.
        return new GachaBattleResult(seenMask, battleId, treasureBoxPrizeList, participantCount, totalGachaCount, winnerUserId, gachaInfo, result);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GachaBattleResult gachaBattleResult = (GachaBattleResult) value;
        // A null value throws here, before beginStructure is called on the encoder.
        gachaBattleResult.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder2 compositeEncoder = encoder.beginStructure(serialDescriptor);
        ValueHolder6[] lazySerializers = GachaBattleResult.childSerializers;
        // Every element is written, in index order, with no check for defaults.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, gachaBattleResult.battleId);
        // treasureBoxPrizeList may be null; the nullable encode path accepts that, while the other
        // reference fields are written with non-nullable calls.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer2) lazySerializers[1].getValue(), gachaBattleResult.treasureBoxPrizeList);
        compositeEncoder.encodeIntElement(serialDescriptor, 2, gachaBattleResult.participantCount);
        compositeEncoder.encodeIntElement(serialDescriptor, 3, gachaBattleResult.totalGachaCount);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, gachaBattleResult.winnerUserId);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, NetworkGachaInfoSerializer.INSTANCE, gachaBattleResult.gachaInfo);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 6, (KSerializer2) lazySerializers[6].getValue(), gachaBattleResult.result);
        compositeEncoder.endStructure(serialDescriptor);
    }
}

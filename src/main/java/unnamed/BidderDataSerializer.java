/*
 * Converts BidderData to and from a four-element structure named dispatch_id, companion_user_id,
 * companion_info and companion_skill_info. Indices 0–3 tie together the descriptor, the encode
 * order, childSerializers and the decode switch, so adding or reordering a field means changing
 * all four together. The first two elements are strings. The last two are nullable objects handled
 * by the OrderUser and CandidateSkillData serializers.
 */
package unnamed;

import com.pk.data.network.response.OrderUserData;

public final class BidderDataSerializer implements GeneratedSerializer {
    public static final BidderDataSerializer INSTANCE = new BidderDataSerializer();
    /**
     * Built once in the static block; every element is added as not optional.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.response.BidderData", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("dispatch_id", false);
        pluginGeneratedSerialDescriptor.addElement("companion_user_id", false);
        pluginGeneratedSerialDescriptor.addElement("companion_info", false);
        pluginGeneratedSerialDescriptor.addElement("companion_skill_info", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BidderData value = (BidderData) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // Property names differ from wire names: playerUserId is written as companion_user_id and
        // playerInfo as companion_info.
        beginStructure.encodeStringElement(serialDesc, 0, value.dispatchId);
        beginStructure.encodeStringElement(serialDesc, 1, value.playerUserId);
        beginStructure.encodeNullableSerializableElement(serialDesc, 2, OrderUserSerializer.INSTANCE, value.playerInfo);
        beginStructure.encodeNullableSerializableElement(serialDesc, 3, CandidateSkillDataSerializer.INSTANCE, value.candidateSkill);
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer serves both string elements; the array order must match the element
        // indices.
        KSerializer childSerializers = StringSerializer.INSTANCE;
        KSerializer playerInfoSerializer = BuiltinSerializers.getNullable(OrderUserSerializer.INSTANCE);
        KSerializer candidateSkillSerializer = BuiltinSerializers.getNullable(CandidateSkillDataSerializer.INSTANCE);
        return new KSerializer[]{childSerializers, childSerializers, playerInfoSerializer, candidateSkillSerializer};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        boolean reading = true;
        String dispatchId = null;
        String playerUserId = null;
        OrderUserData orderUserData = null;
        CandidateSkillData candidateSkillData = null;
        int i = 0;
        // Elements may arrive in any order and the loop ends when decodeElementIndex returns -1.
        // Each index sets bit 1 << index in i, so all four fields give mask 15 and a missing
        // companion_info gives 11.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        if (decodeElementIndex != 3) {
                            // An index outside 0–3 is passed to SerializationErrors.unknownField,
                            // and deserialize returns null instead of an object.
                            SerializationErrors.unknownField(decodeElementIndex);
                            return null;
                        }
                        candidateSkillData = (CandidateSkillData) beginStructure.decodeNullableSerializableElement(serialDesc, 3, CandidateSkillDataSerializer.INSTANCE, candidateSkillData);
                        i |= 8;
                    } else {
                        // The previous value is passed back, so a repeated element is decoded
                        // against what was already read.
                        orderUserData = (OrderUserData) beginStructure.decodeNullableSerializableElement(serialDesc, 2, OrderUserSerializer.INSTANCE, orderUserData);
                        i |= 4;
                    }
                } else {
                    playerUserId = beginStructure.decodeStringElement(serialDesc, 1);
                    i |= 2;
                }
            } else {
                dispatchId = beginStructure.decodeStringElement(serialDesc, 0);
                i |= 1;
            }
        }
        beginStructure.endStructure(serialDesc);
        // The presence mask goes to BidderData with the values, so that constructor sees which
        // fields were read.
        return new BidderData(i, dispatchId, playerUserId, orderUserData, candidateSkillData);
    }
}

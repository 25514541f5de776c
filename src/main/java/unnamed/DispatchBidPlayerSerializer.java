/*
 * Encodes and decodes NetworkAddedDispatchBidPlayer with kotlinx.serialization as a three-element
 * structure: a long dispatch_id followed by two nullable objects. One shared INSTANCE and one
 * static descriptor serve every call. childSerializers lists the element serializers in the same
 * index order as the descriptor. deserialize accepts the elements in whatever order the decoder
 * reports them and records which ones arrived in a bitmask, which it passes to the constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class DispatchBidPlayerSerializer implements KSerializer {

    public static final DispatchBidPlayerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new DispatchBidPlayerSerializer();
        // The string is the serial name. The three addElement calls fix indices 0, 1 and 2, which
        // serialize and deserialize use directly, and false marks each element as not optional.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.response.dispatch.NetworkAddedDispatchBidPlayer", INSTANCE, 3);
        serialDesc.addElement("dispatch_id", false);
        serialDesc.addElement("companion_info", false);
        serialDesc.addElement("companion_skill_info", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        KSerializer2 nullableCompanion = BuiltinSerializers.nullable(CompanionInfoSerializer.INSTANCE);
        KSerializer2 nullableSkill = BuiltinSerializers.nullable(SkillInfoSerializer.INSTANCE);
        return new KSerializer2[] {LongSerializer.INSTANCE, nullableCompanion, nullableSkill};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        long dispatchId = 0L;
        CompanionInfo companionInfo = null;
        CompanionSkillInfo companionSkillInfo = null;
        // bits records the elements seen: 1 for dispatch_id, 2 for companion_info, 4 for
        // companion_skill_info. Input carrying only dispatch_id and companion_info gives 1 | 2 =
        // 3.
        int bits = 0;

        while (reading) {
            int index = input.decodeElementIndex(desc);
            // The decoder returns -1 when no elements remain, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                dispatchId = input.decodeLongElement(desc, index);
                bits |= 1;
            } else if (index == 1) {
                // The value read so far is passed in as the previous value, so a repeated element
                // is handled by the decoder rather than silently dropped here.
                companionInfo = (CompanionInfo) input.decodeNullableSerializableElement(desc, 1, CompanionInfoSerializer.INSTANCE, companionInfo);
                bits |= 2;
            } else if (index == 2) {
                companionSkillInfo = (CompanionSkillInfo) input.decodeNullableSerializableElement(desc, 2, SkillInfoSerializer.INSTANCE, companionSkillInfo);
                bits |= 4;
            } else {
                // Any index above 2 is rejected here; the return null after it is reached only if
                // that call returns.
                UnknownFieldException.throwUnknownIndex(index);
                return null;
            }
        }

        input.endStructure(desc);
        return new NetworkAddedDispatchBidPlayer(bits, dispatchId, companionInfo, companionSkillInfo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NetworkAddedDispatchBidPlayer player = (NetworkAddedDispatchBidPlayer) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // All three elements are written in index order on every call, including the null ones.
        output.encodeLongElement(desc, 0, player.dispatchId);
        output.encodeNullableSerializableElement(desc, 1, CompanionInfoSerializer.INSTANCE, player.companionInfo);
        output.encodeNullableSerializableElement(desc, 2, SkillInfoSerializer.INSTANCE, player.companionSkillInfo);
        output.endStructure(desc);
    }
}

/*
 * kotlinx.serialization serializer for NetworkDispatchBidPlayer with two elements, companion_info
 * and companion_skill_info, both nullable in childSerializers. deserialize reads elements in
 * whatever order the decoder reports them and passes the constructor a bitmask of those that
 * arrived. serialize always writes both elements, nulls included. The shared descriptor is built
 * once in the static initializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NetworkDispatchBidPlayerSerializer implements KSerializer {
    private static final SerialDescriptor descriptor;
    public static final NetworkDispatchBidPlayerSerializer INSTANCE;

    @Override
    public final KSerializer2[] childSerializers() {
        // The order must match the descriptor's element indices 0 and 1.
        return new KSerializer2[] { BuiltinSerializers.nullable(CompanionInfoSerializer.INSTANCE), BuiltinSerializers.nullable(SkillInfoSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = NetworkDispatchBidPlayerSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        int reading = 1;
        CompanionInfo companionInfo = null;
        SkillInfo skillInfo = null;
        // Bit 0x1 marks companion info as seen and 0x2 skill info, so a payload with both gives 3
        // and one with only skill info gives 2.
        int n = 0;
        while (reading != 0) {
            // -1 means there are no more elements and ends the loop. Any index other than 0 or 1
            // is reported, and null is returned without ending the structure.
            final int decodeElementIndex = composite.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        // The value read so far is passed as the previous value, so a repeated
                        // element is decoded with the earlier one in hand.
                        skillInfo = (SkillInfo)composite.decodeSerializableElement(descriptor, 1, SkillInfoSerializer.INSTANCE, skillInfo);
                        n |= 0x2;
                        continue;
                    }
                    ErrorUtils.reportUnknownIndex(decodeElementIndex);
                    return null;
                }
                companionInfo = (CompanionInfo)composite.decodeSerializableElement(descriptor, 0, CompanionInfoSerializer.INSTANCE, companionInfo);
                n |= 0x1;
                continue;
            }
            reading = 0;
        }
        composite.endStructure(descriptor);
        return new NetworkDispatchBidPlayer(n, companionInfo, skillInfo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final NetworkDispatchBidPlayer networkDispatchBidPlayer = (NetworkDispatchBidPlayer)o;
        // Throws on a null value before anything is written.
        networkDispatchBidPlayer.getClass();
        final SerialDescriptor descriptor = NetworkDispatchBidPlayerSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeNullableSerializableElement(descriptor, 0, CompanionInfoSerializer.INSTANCE, networkDispatchBidPlayer.playerInfo);
        composite.encodeNullableSerializableElement(descriptor, 1, SkillInfoSerializer.INSTANCE, networkDispatchBidPlayer.skillInfo);
        composite.endStructure(descriptor);
    }

    static {
        INSTANCE = new NetworkDispatchBidPlayerSerializer();
        // INSTANCE must be assigned first because the descriptor is built with it. Both elements
        // are added as non-optional.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.dispatch.NetworkDispatchBidPlayer", NetworkDispatchBidPlayerSerializer.INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("companion_info", false);
        pluginGeneratedSerialDescriptor.addElement("companion_skill_info", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}

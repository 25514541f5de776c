/*
 * Converts BidDispatchVoiceOrderRequest to and from a structured encoding with four fields:
 * dispatch_id, voice, voice_len and hide, at element indices 0 to 3. One shared descriptor, built
 * once in the static block, drives both directions, and childSerializers lists the element
 * serializers in the same index order.
 */
package unnamed;

import com.pk.data.serialize.BooleanSerializer;

public final class BidDispatchVoiceOrderRequestSerializer implements GeneratedSerializer {
    public static final BidDispatchVoiceOrderRequestSerializer INSTANCE = new BidDispatchVoiceOrderRequestSerializer();
    /**
     * Names the elements in index order, each added as non-optional.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.pk.data.network.request.BidDispatchVoiceOrderRequest",
                        INSTANCE,
                        4);
        pluginGeneratedSerialDescriptor.addElement("dispatch_id", false);
        pluginGeneratedSerialDescriptor.addElement("voice", false);
        pluginGeneratedSerialDescriptor.addElement("voice_len", false);
        pluginGeneratedSerialDescriptor.addElement("hide", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor's indices: long, string, int, boolean.
        return new KSerializer[] {
            LongSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = BidDispatchVoiceOrderRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean hide = false;
        // One bit per decoded element: dispatch_id 1, voice 2, voice_len 4, hide 8. A payload with
        // every field gives 15; one missing only voice gives 13.
        int seenMask = 0;
        int voiceLen = 0;
        long dispatchId = 0L;
        String voice = null;
        int decoding = 1;
        while (decoding != 0) {
            // Elements may arrive in any order. The loop dispatches on each index until the
            // decoder reports -1, and absent fields keep the defaults above (0, null, 0, false).
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                // hide goes through BooleanSerializer with the current value
                                // passed as the previous one, unlike the primitive decoders used
                                // for the other fields.
                                hide = (Boolean) compositeDecoder.decodeSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, hide);
                                seenMask |= 8;
                                continue;
                            }
                            // Any index past 3 is handled as an unknown field.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                        voiceLen = compositeDecoder.decodeIntElement(descriptor, 2);
                        seenMask |= 4;
                        continue;
                    }
                    voice = compositeDecoder.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    continue;
                }
                dispatchId = compositeDecoder.decodeLongElement(descriptor, 0);
                seenMask |= 1;
                continue;
            }
            decoding = 0;
        }
        compositeDecoder.endStructure(descriptor);
        // The constructor arguments are not in element order, and the seen mask travels with the
        // values.
        return new BidDispatchVoiceOrderRequest(voice, hide, dispatchId, seenMask, voiceLen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        BidDispatchVoiceOrderRequest request = (BidDispatchVoiceOrderRequest) value;
        // Dereferences the request, so a null value fails before any structure is begun.
        request.getClass();
        SerialDescriptor descriptor = BidDispatchVoiceOrderRequestSerializer.descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(descriptor);
        structureEncoder.encodeLongElement(descriptor, 0, request.dispatchId);
        structureEncoder.encodeStringElement(descriptor, 1, request.voice);
        structureEncoder.encodeIntElement(descriptor, 2, request.voiceLen);
        structureEncoder.encodeSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, request.hide);
        structureEncoder.endStructure(descriptor);
    }
}

/*
 * Serializer for ExtraContentRequest with two nullable elements, voice_url as a string and
 * voice_len as an int, described once in a static descriptor used by both directions. Decoding
 * reads element indices until -1, keeps each value and sets one bit per element in a mask, then
 * builds the request from the mask and the two values. Encoding always writes both elements, nulls
 * included, taken from getAudioUrl and getAudioLength.
 */
package unnamed;

public final class ExtraContentRequestSerializer implements GeneratedSerializer {
    public static final ExtraContentRequestSerializer INSTANCE = new ExtraContentRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement calls fixes the indices used below: voice_url is 0 and voice_len
        // is 1, matching the count of 2.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.request.ExtraContentRequest", INSTANCE, 2);
        generatedDescriptor.addElement("voice_url", false);
        generatedDescriptor.addElement("voice_len", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor index order and are both wrapped as nullable, so a null url or
        // length is allowed.
        return new KSerializer[]{BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ExtraContentRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Integer num = null;
        String str = null;
        boolean reading = true;
        int first = 0;
        while (reading) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        // Bit value 2 marks voice_len as read; the current num is passed in as the
                        // previous value.
                        num = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, num);
                        first |= 2;
                    } else {
                        // Any index other than 0 or 1 goes to throwUnknownField, and the null
                        // return ends decoding after it.
                        SerializationErrors.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                } else {
                    // Bit value 1 marks voice_url, so reading both gives mask 3, and reading
                    // neither leaves 0 with both values null.
                    str = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str);
                    first |= 1;
                }
            } else {
                reading = false;
            }
        }
        // The structure is closed only after the -1 index ends the loop.
        compositeDecoder.endStructure(descriptor);
        return new ExtraContentRequest(first, str, num);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ExtraContentRequest extraContentRequest = (ExtraContentRequest) obj;
        extraContentRequest.getClass();
        SerialDescriptor descriptor = ExtraContentRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, extraContentRequest.getAudioUrl());
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, extraContentRequest.getAudioLength());
        compositeEncoder.endStructure(descriptor);
    }
}

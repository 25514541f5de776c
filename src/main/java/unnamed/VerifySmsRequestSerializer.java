/*
 * Serializer for a request with phone, region code and verify code, built on a three-element
 * descriptor. deserialize reads elements by index in whatever order the decoder yields them. It
 * records each element seen in a bit mask and passes the mask, along with the values, to the
 * VerifySmsRequest constructor. serialize always writes phone and verify code, and writes region
 * code only when it is non-null or the encoder asks for defaults. childSerializers lists the
 * element serializers in descriptor order.
 */
package unnamed;

public final class VerifySmsRequestSerializer implements GeneratedSerializer {
    public static final VerifySmsRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VerifySmsRequestSerializer serializer = new VerifySmsRequestSerializer();
        INSTANCE = serializer;
        // The element count 3 matches the three addElement calls. Only region_code is flagged
        // true, which marks it as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.VerifySmsRequest", serializer, 3);
        pluginGeneratedSerialDescriptor.addElement("phone", false);
        pluginGeneratedSerialDescriptor.addElement("region_code", true);
        pluginGeneratedSerialDescriptor.addElement("verify_code", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches descriptor indices 0, 1 and 2. Only the region code serializer is
        // wrapped so that it accepts null.
        return new KSerializer2[]{stringSerializer, BuiltinSerializers.nullable(stringSerializer), stringSerializer};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor descriptor = VerifySmsRequestSerializer.descriptor;
        StructureDecoder decodeStructure = valueDecoder.beginStructure(descriptor);
        boolean decoding = true;
        // Bit value 1 is phone, 2 is region code and 4 is verify code. Input with only phone and
        // verify_code ends with mask 1 | 4 = 5, leaving the region code bit clear.
        int seenMask = 0;
        String phone = null;
        String regionCode = null;
        String verifyCode = null;
        while (decoding) {
            int decodeElementIndex = decodeStructure.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure marker and ends the loop.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                phone = decodeStructure.decodeStringElement(descriptor, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                // The value decoded so far (null on first sight) is passed as the previous value
                // for this element.
                regionCode = (String) decodeStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, regionCode);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                verifyCode = decodeStructure.decodeStringElement(descriptor, 2);
                seenMask |= 4;
            } else {
                // An index outside 0 to 2 goes to UnknownFieldException.raise. This path then
                // returns null without calling endStructure.
                UnknownFieldException.raise(decodeElementIndex);
                return null;
            }
        }
        // Reached only after the end marker, so the structure is closed once all elements have
        // been read.
        decodeStructure.endStructure(descriptor);
        return new VerifySmsRequest(seenMask, phone, regionCode, verifyCode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        VerifySmsRequest verifySmsRequest = (VerifySmsRequest) obj;
        // Null-checks the request before any encoding starts.
        verifySmsRequest.getClass();
        SerialDescriptor descriptor = VerifySmsRequestSerializer.descriptor;
        StructureEncoder b = encoder.beginStructure(descriptor);
        String phone = verifySmsRequest.phone;
        String regionCode = verifySmsRequest.regionCode;
        b.encodeStringElement(descriptor, 0, phone);
        // When regionCode is null and the encoder does not ask for defaults, the element is left
        // out entirely. A non-null region code is always written.
        if (b.shouldEncodeElementDefault(descriptor, 1) || regionCode != null) {
            b.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, regionCode);
        }
        // verifyCode is written last, at index 2, after the optional region code.
        b.encodeStringElement(descriptor, 2, verifySmsRequest.verifyCode);
        b.endStructure(descriptor);
    }
}

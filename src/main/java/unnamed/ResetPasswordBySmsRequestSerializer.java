/*
 * Serializes and deserializes ResetPasswordBySmsRequest with kotlinx.serialization, using four
 * elements: region_code, phone, verify_code and password. The static descriptor fixes their order
 * as indices 0 to 3, and childSerializers supplies their value serializers. Both directions walk a
 * composite structure by those indices. Only region_code is optional and nullable; the other three
 * are required strings.
 */
package unnamed;

public final class ResetPasswordBySmsRequestSerializer implements GeneratedSerializer {
    public static final ResetPasswordBySmsRequestSerializer INSTANCE = new ResetPasswordBySmsRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.ResetPasswordBySmsRequest", INSTANCE, 4);
        // true marks the element as optional, so input may leave out region_code.
        pluginGeneratedSerialDescriptor.addElement("region_code", true);
        pluginGeneratedSerialDescriptor.addElement("phone", false);
        pluginGeneratedSerialDescriptor.addElement("verify_code", false);
        pluginGeneratedSerialDescriptor.addElement("password", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String country = null;
        String phone = null;
        String authCode = null;
        String password = null;
        // Each decoded element sets one bit: index 0 sets 1, index 1 sets 2, index 2 sets 4 and
        // index 3 sets 8. For example, input with phone, verify_code and password but no
        // region_code gives 2 | 4 | 8 = 14, which is passed to the constructor along with the
        // values.
        int seenMask = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements, and the other indices may arrive in any
            // order.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The current country is passed as the previous value for the nullable decode.
                country = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, country);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                phone = beginStructure.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                authCode = beginStructure.decodeStringElement(serialDescriptor, 2);
                seenMask |= 4;
            } else if (decodeElementIndex == 3) {
                password = beginStructure.decodeStringElement(serialDescriptor, 3);
                seenMask |= 8;
            } else {
                // Any index outside 0 to 3 is handed to throwUnknownField.
                UnknownFieldException.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ResetPasswordBySmsRequest(seenMask, country, phone, authCode, password);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ResetPasswordBySmsRequest resetPasswordBySmsRequest = (ResetPasswordBySmsRequest) obj;
        resetPasswordBySmsRequest.getClass();
        String country = resetPasswordBySmsRequest.country;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // region_code is written only when it is non-null or when the encoder asks for default
        // values. The three required strings are always written, in index order.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || country != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, country);
        }
        beginStructure.encodeStringElement(serialDescriptor, 1, resetPasswordBySmsRequest.phone);
        beginStructure.encodeStringElement(serialDescriptor, 2, resetPasswordBySmsRequest.authCode);
        beginStructure.encodeStringElement(serialDescriptor, 3, resetPasswordBySmsRequest.password);
        beginStructure.endStructure(serialDescriptor);
    }
}

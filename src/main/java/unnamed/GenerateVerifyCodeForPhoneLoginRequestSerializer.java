/*
 * Converts a GenerateVerifyCodeForPhoneLoginRequest to and from a four-element structure. phone
 * and country are plain strings, while ticket and randstr are nullable strings. The static block
 * creates the single instance and the descriptor that every method shares. Element indexes 0 to 3
 * must match across that block, childSerializers, deserialize and serialize.
 */
package unnamed;

public final class GenerateVerifyCodeForPhoneLoginRequestSerializer implements GeneratedSerializer {
    public static final GenerateVerifyCodeForPhoneLoginRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = GenerateVerifyCodeForPhoneLoginRequestSerializer.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        int shouldContinue = 1;
        // Strings that are not read stay null.
        String phone = null;
        String country = null;
        String ticket = null;
        String randstr = null;
        // Bitmask of elements read, with bit n for element n. phone and country alone give 1 | 2 =
        // 3. The mask goes to the constructor as its first argument.
        int loaded = 0;
        while (shouldContinue != 0) {
            int index = decoder2.decodeElementIndex(descriptor);
            // -1 ends the loop. Elements may arrive in any order because each is dispatched by its
            // index.
            if (index == -1) {
                shouldContinue = 0;
            } else if (index == 0) {
                phone = decoder2.decodeStringElement(descriptor, 0);
                loaded |= 1;
            } else if (index == 1) {
                country = decoder2.decodeStringElement(descriptor, 1);
                loaded |= 2;
            } else if (index == 2) {
                // Nullable decoding accepts an explicit null. The earlier ticket is passed as the
                // previous value in case the element repeats.
                ticket = (String) decoder2.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, ticket);
                loaded |= 4;
            } else if (index == 3) {
                randstr = (String) decoder2.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, randstr);
                loaded |= 8;
            } else {
                // Any index above 3 is handed to UnknownFieldException.c, and null is returned
                // without endStructure.
                UnknownFieldException.c(index);
                return null;
            }
        }
        decoder2.endStructure(descriptor);
        return new GenerateVerifyCodeForPhoneLoginRequest(loaded, phone, country, ticket, randstr);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // ticket and randstr are wrapped with getNullable so their serializers accept null,
        // matching the nullable decode and encode calls.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GenerateVerifyCodeForPhoneLoginRequest request = (GenerateVerifyCodeForPhoneLoginRequest) value;
        SerialDescriptor descriptor = GenerateVerifyCodeForPhoneLoginRequestSerializer.descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
        encoder2.encodeStringElement(descriptor, 0, request.phone);
        encoder2.encodeStringElement(descriptor, 1, request.country);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // ticket and randstr are written even when null, both using the same StringSerializer
        // reference.
        encoder2.encodeNullableSerializableElement(descriptor, 2, stringSerializer, request.ticket);
        encoder2.encodeNullableSerializableElement(descriptor, 3, stringSerializer, request.randstr);
        encoder2.endStructure(descriptor);
    }

    static {
        // The instance is created before the descriptor because the descriptor is built with it.
        // The count 4 matches the four addElement calls.
        GenerateVerifyCodeForPhoneLoginRequestSerializer instance = new GenerateVerifyCodeForPhoneLoginRequestSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.GenerateVerifyCodeForPhoneLoginRequest", instance, 4);
        serialDescriptor.addElement("phone", false);
        serialDescriptor.addElement("country", false);
        serialDescriptor.addElement("ticket", false);
        serialDescriptor.addElement("randstr", false);
        descriptor = serialDescriptor;
    }
}

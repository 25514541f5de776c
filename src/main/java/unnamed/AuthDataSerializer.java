/*
 * Converts AuthData to and from the serialized form with kotlinx.serialization, using four
 * elements in a fixed order: user_id, user_token, refresh_token and first_login. The first three
 * are plain strings and the fourth is a nullable Boolean. Deserialization reads elements in
 * whatever order the decoder reports them, records which ones it saw in a bit mask, and passes
 * that mask to the AuthData constructor. Serialization always writes all four elements in index
 * order.
 */
package unnamed;

import com.pk.data.serialize.NullableBooleanSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class AuthDataSerializer implements KSerializer {
    /**
     * One shared instance, created in the static block before the descriptor so that the
     * descriptor can refer to it.
     */
    public static final AuthDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AuthDataSerializer authDataSerializer = new AuthDataSerializer();
        INSTANCE = authDataSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.AuthData", authDataSerializer, 4);
        // The false argument marks each element as not optional, and the order of these calls
        // fixes the element indices 0 to 3 that deserialize and serialize use.
        pluginGeneratedSerialDescriptor.addElement("user_id", false);
        pluginGeneratedSerialDescriptor.addElement("user_token", false);
        pluginGeneratedSerialDescriptor.addElement("refresh_token", false);
        pluginGeneratedSerialDescriptor.addElement("first_login", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Must line up index by index with the descriptor's elements: three string serializers,
        // then a nullable wrapper for first_login.
        return new KSerializer2[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializers.nullable(NullableBooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoder = valueDecoder.beginStructure(serialDescriptor);
        // Bit n is set once element n has been read. For example, input holding only user_id and
        // first_login gives 1 | 8 = 9.
        int seenMask = 0;
        String refreshToken = null;
        String userToken = null;
        String userId = null;
        Boolean firstLogin = null;
        boolean reading = true;
        while (reading) {
            int index = decoder.decodeElementIndex(serialDescriptor);
            // An index of -1 is the decoder's end-of-structure signal and stops the loop. Any
            // other index selects one element.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                userId = decoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                userToken = decoder.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                refreshToken = decoder.decodeStringElement(serialDescriptor, 2);
                seenMask |= 4;
            } else {
                if (index != 3) {
                    // An index outside 0 to 3 means a field the descriptor does not know, and it
                    // is reported through UnknownFieldException.
                    UnknownFieldException.throwUnknownField(index);
                    return null;
                }
                // The current firstLogin value is passed as the old value, so a repeated
                // first_login element is decoded with the earlier value as its starting point.
                firstLogin = (Boolean) decoder.decodeSerializableElement(serialDescriptor, 3, NullableBooleanSerializer.INSTANCE, firstLogin);
                seenMask |= 8;
            }
        }
        // endStructure must run after the loop so the decoder can close the structure before the
        // object is built.
        decoder.endStructure(serialDescriptor);
        return new AuthData(seenMask, userId, userToken, refreshToken, firstLogin);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AuthData authData = (AuthData) obj;
        // Fails fast with a NullPointerException if a null object is passed in.
        authData.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, authData.userId);
        // The accessToken field is written under element 1, which is named user_token in the
        // descriptor.
        compositeEncoder.encodeStringElement(serialDescriptor, 1, authData.accessToken);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, authData.refreshToken);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, NullableBooleanSerializer.INSTANCE, authData.isFirstLogin);
        compositeEncoder.endStructure(serialDescriptor);
    }
}

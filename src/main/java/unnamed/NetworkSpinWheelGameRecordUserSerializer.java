/*
 * Converts a network spin-wheel record user to and from kotlinx.serialization encoders and
 * decoders. The static block creates one shared instance and its descriptor, which names three
 * string elements: user_id, username and nickname, at indices 0 to 2. Decoding accepts the
 * elements in whatever order the decoder reports. It records which ones were seen in a bit mask
 * that is passed to the model's constructor. Encoding always writes all three in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class NetworkSpinWheelGameRecordUserSerializer implements KSerializer {
    public static final NetworkSpinWheelGameRecordUserSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NetworkSpinWheelGameRecordUserSerializer serializer = new NetworkSpinWheelGameRecordUserSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkSpinWheelGameRecordUser", serializer, 3);
        // false marks the element as not optional, and the order of these calls fixes the indices
        // that serialize and deserialize use.
        pluginGeneratedSerialDescriptor.addElement("user_id", false);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("nickname", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every element may be null, so the string serializer is wrapped as nullable for each. The
        // array order matches the descriptor indices.
        return new KSerializer2[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        int i;
        int i2;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoder = valueDecoder.beginStructure(serialDescriptor);
        String userId = null;
        String username = null;
        String nickname = null;
        // Bit 0 marks user_id, bit 1 username and bit 2 nickname. Reading only user_id and
        // nickname gives 1 | 4 = 5.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = decoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that the structure has no more elements, and it ends the
            // loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // An index outside 0 to 2 raises an unknown-field error instead of
                            // building a record.
                            UnknownFieldException.raise(index);
                            return null;
                        }
                        // The current value is passed in as the previous one, so a repeated
                        // element overwrites it and the mask bit is set again.
                        nickname = (String) decoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, nickname);
                        i = mask | 4;
                        i2 = i;
                        mask = i2;
                    } else {
                        username = (String) decoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, username);
                        i = mask | 2;
                        i2 = i;
                        mask = i2;
                    }
                } else {
                    userId = (String) decoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, userId);
                    i = mask | 1;
                    i2 = i;
                    mask = i2;
                }
            } else {
                reading = false;
            }
        }
        // endStructure is called only after the loop has seen the end signal.
        decoder.endStructure(serialDescriptor);
        // Fields never read stay null, and the mask records which ones were present.
        return new NetworkSpinWheelGameRecordUser(mask, userId, username, nickname);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NetworkSpinWheelGameRecordUser value = (NetworkSpinWheelGameRecordUser) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All three are written in descriptor order, including null values.
        output.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, value.userId);
        output.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.username);
        output.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.nickname);
        output.endStructure(serialDescriptor);
    }
}

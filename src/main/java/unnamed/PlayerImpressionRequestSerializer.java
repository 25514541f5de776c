/*
 * kotlinx.serialization serializer for PlayerImpressionRequest, which has three required elements:
 * user_id as a string, then position and type as ints, at indices 0, 1 and 2. serialize always
 * writes all three in index order. deserialize accepts them in whatever order the decoder reports.
 * It records each index it has seen as a bit in a mask and passes that mask, with the values, to
 * the PlayerImpressionRequest constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class PlayerImpressionRequestSerializer implements KSerializer {
    public static final PlayerImpressionRequestSerializer INSTANCE = new PlayerImpressionRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The names and order added here fix indices 0, 1 and 2 for every encode and decode call
        // below. The false flag marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.PlayerImpressionRequest", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("user_id", false);
        pluginGeneratedSerialDescriptor.addElement("position", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        // The order matches the descriptor indices: a string serializer for 0 and int serializers
        // for 1 and 2.
        return new KSerializer2[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = valueDecoder.beginStructure(serialDescriptor);
        int reading = 1;
        // Bit n is set once element n is decoded. Reading only user_id and type gives 1 | 4 = 5.
        int mask = 0;
        int position = 0;
        int type = 0;
        String userId = null;
        while (reading != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements, which ends the loop.
            if (decodeElementIndex == -1) {
                reading = 0;
            } else if (decodeElementIndex == 0) {
                userId = beginStructure.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                position = beginStructure.decodeIntElement(serialDescriptor, 1);
                mask |= 2;
            } else if (decodeElementIndex != 2) {
                ThrowHelpers.throwUnknownField(decodeElementIndex);
                return null;
            } else {
                type = beginStructure.decodeIntElement(serialDescriptor, 2);
                mask |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Elements the input lacked keep their start values (null, 0, 0), and their bits stay
        // clear in mask.
        return new PlayerImpressionRequest(mask, position, type, userId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlayerImpressionRequest playerImpressionRequest = (PlayerImpressionRequest) obj;
        // getClass() throws NullPointerException right away when obj is null.
        playerImpressionRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, playerImpressionRequest.userId);
        beginStructure.encodeIntElement(serialDescriptor, 1, playerImpressionRequest.position);
        beginStructure.encodeIntElement(serialDescriptor, 2, playerImpressionRequest.type);
        beginStructure.endStructure(serialDescriptor);
    }
}

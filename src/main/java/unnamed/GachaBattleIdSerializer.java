/*
 * Serializes GachaBattleIdData as a structure with a single string element, battle_id, at index 0.
 * The static block builds the single instance and its descriptor together, passing the instance
 * into the descriptor. deserialize and serialize both walk that descriptor, and childSerializers
 * supplies the string serializer for the same index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

/**
 * 盒子 战斗 标识 序列化器
 */
public final class GachaBattleIdSerializer implements KSerializer {
    // 类型: GachaBattleIdSerializer
    public static final GachaBattleIdSerializer INSTANCE;

    // 类型: SerialDescriptor
    private static final SerialDescriptor descriptor;

    static {
        GachaBattleIdSerializer gachaBattleIdSerializer = new GachaBattleIdSerializer();
        INSTANCE = gachaBattleIdSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.response.GachaBattleIdData", gachaBattleIdSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("battle_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        return new KSerializer2[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = valueDecoder.beginStructure(serialDescriptor);
        String str = null;
        boolean z = true;
        int i2 = 0;
        while (z) {
            int iDecodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal, and it ends the loop.
            if (iDecodeElementIndex == -1) {
                z = false;
            } else {
                // Any index other than 0 cannot belong to this one-element descriptor, so it is
                // reported as an unknown field.
                if (iDecodeElementIndex != 0) {
                    UnknownFieldException.throwUnknownField(iDecodeElementIndex);
                    return null;
                }
                str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // i2 is a seen-mask: bit 0 is set once battle_id has been read.
                i2 = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask travels with the value. Input without battle_id yields GachaBattleIdData(0,
        // null), and a repeated battle_id keeps the last string read.
        return new GachaBattleIdData(i2, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GachaBattleIdData data = (GachaBattleIdData) obj;
        // A null value fails here with NullPointerException before any structure is opened.
        data.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, data.battleId);
        compositeEncoder.endStructure(serialDescriptor);
    }
}

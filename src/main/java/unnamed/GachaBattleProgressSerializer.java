/*
 * Encodes and decodes BattleProgress as a one-field structure holding the string battleId,
 * following the kotlinx.serialization KSerializer contract. A static descriptor, carrying the
 * serial name and a single element, is built once and shared by every call. childSerializers
 * reports the string serializer for that element. serialize writes element 0 from battleId, and
 * deserialize reads elements until the decoder signals the end.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class GachaBattleProgressSerializer implements KSerializer {
    public static final GachaBattleProgressSerializer INSTANCE = new GachaBattleProgressSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.feature.gacha.gacha_battle.navigation.GachaBattleDestination.Progress", INSTANCE, 1);
        // false marks battleId as a required element, not an optional one.
        pluginGeneratedSerialDescriptor.addElement("battleId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.KSerializer
    public final KSerializer2[] childSerializers() {
        return new KSerializer2[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = valueDecoder.beginStructure(serialDescriptor);
        boolean z = true;
        // Bit mask of decoded elements. It stays 0 if battleId never appears and becomes 1 once
        // index 0 is read; BattleProgress receives it together with the value.
        int seenFields = 0;
        String str = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Index 0 is battleId, and any
            // other index goes to throwUnknownField.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                seenFields = 1;
            } else {
                UnknownFieldException.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new BattleProgress(seenFields, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BattleProgress battleProgress = (BattleProgress) obj;
        battleProgress.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, battleProgress.battleId);
        beginStructure.endStructure(serialDescriptor);
    }
}

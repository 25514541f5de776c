/*
 * Converts SkillStatusData2 objects to and from kotlinx.serialization encoders and decoders as a
 * ten-element structure registered under the NetworkSkillStatusData class name. The static
 * descriptor fixes each element's name and index, and childSerializers, deserialize and serialize
 * must all use those same indices. Decoding reads elements in whatever order the decoder reports
 * them and records which ones arrived in a bitmask that goes to the constructor.
 */
package unnamed;

import com.pk.data.network.response.NetworkLevelData;
import com.pk.data.network.response.NetworkSimpleSkillData;
import com.pk.data.serialize.BooleanSerializer;

public final class NetworkSkillStatusDataSerializer implements GeneratedSerializer {

    public static final NetworkSkillStatusDataSerializer INSTANCE = new NetworkSkillStatusDataSerializer();

    /**
     * Shared by all three methods and built once in the static block, which runs after INSTANCE is
     * assigned, so the descriptor can refer to it.
     */
    private static final SerialDescriptor descriptor;

    static {
        // Ten slots are reserved up front, and each addElement call takes the next index, so the
        // order below sets indices 0 to 9; none is marked optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkSkillStatusData", INSTANCE, 10);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("thumb", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("diamond", false);
        pluginGeneratedSerialDescriptor.addElement("voice", false);
        pluginGeneratedSerialDescriptor.addElement("trial", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("reason", false);
        pluginGeneratedSerialDescriptor.addElement("level", false);
        pluginGeneratedSerialDescriptor.addElement("skill", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer2[] childSerializers() {
        // Array positions must match descriptor indices, because swapping two entries would pair a
        // field with the wrong serializer.
        KSerializer2[] serializers = new KSerializer2[10];
        serializers[0] = IntSerializer.INSTANCE;
        serializers[1] = StringSerializer.INSTANCE;
        serializers[2] = StringSerializer.INSTANCE;
        serializers[3] = IntSerializer.INSTANCE;
        serializers[4] = StringSerializer.INSTANCE;
        serializers[5] = BooleanSerializer.INSTANCE;
        serializers[6] = IntSerializer.INSTANCE;
        // Only reason accepts null, matching the nullable encode and decode calls at index 7.
        serializers[7] = BuiltinSerializers.getNullable(StringSerializer.INSTANCE);
        serializers[8] = NetworkLevelDataSerializer.INSTANCE;
        serializers[9] = NetworkSimpleSkillDataSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = valueDecoder.beginStructure(serialDescriptor);
        // The locals start at 0, false or null, so any element missing from the input keeps that
        // value.
        String reason = null;
        NetworkSimpleSkillData simpleSkillData = null;
        NetworkLevelData level = null;
        String thumb = null;
        int id = 0;
        boolean trial = false;
        boolean decodeNext = true;
        // Bit i is set when element i is decoded, so a payload with all ten fields gives 1023 and
        // one lacking only id gives 1022.
        int totalFilled = 0;
        int statusCodeFinal = 0;
        String descriptionFinal = null;
        int diamondFinal = 0;
        String voiceFinal = null;
        // Loops until the decoder signals the end; keys may come in any order, and a repeated key
        // simply reassigns the variable.
        while (decodeNext) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 is the decoder's end-of-structure signal.
                case -1:
                    decodeNext = false;
                    break;
                case 0:
                    id = beginStructure.decodeIntElement(serialDescriptor, 0);
                    totalFilled |= 1;
                    break;
                case 1:
                    thumb = beginStructure.decodeStringElement(serialDescriptor, 1);
                    totalFilled |= 2;
                    break;
                case 2:
                    descriptionFinal = beginStructure.decodeStringElement(serialDescriptor, 2);
                    totalFilled |= 4;
                    break;
                case 3:
                    diamondFinal = beginStructure.decodeIntElement(serialDescriptor, 3);
                    totalFilled |= 8;
                    break;
                case 4:
                    voiceFinal = beginStructure.decodeStringElement(serialDescriptor, 4);
                    totalFilled |= 16;
                    break;
                case 5:
                    // trial goes through BooleanSerializer rather than a primitive decode; its
                    // current value is passed as the previous one, and the result is cast back to
                    // Boolean.
                    trial = (Boolean) beginStructure.decodeSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, trial);
                    totalFilled |= 32;
                    break;
                case 6:
                    statusCodeFinal = beginStructure.decodeIntElement(serialDescriptor, 6);
                    totalFilled |= 64;
                    break;
                case 7:
                    // Unlike the other fields, reason may decode to null, and its bit is still
                    // set.
                    reason = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, reason);
                    totalFilled |= 128;
                    break;
                case 8:
                    level = (NetworkLevelData) beginStructure.decodeSerializableElement(serialDescriptor, 8, NetworkLevelDataSerializer.INSTANCE, level);
                    totalFilled |= 256;
                    break;
                case 9:
                    simpleSkillData = (NetworkSimpleSkillData) beginStructure.decodeSerializableElement(serialDescriptor, 9, NetworkSimpleSkillDataSerializer.INSTANCE, simpleSkillData);
                    totalFilled |= 512;
                    break;
                // An index outside 0 to 9 is reported through throwUnknownField, and no object is
                // built.
                default:
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        // Closes the structure opened at the start before the result is built.
        beginStructure.endStructure(serialDescriptor);
        // The mask goes first, followed by the fields in descriptor order.
        return new SkillStatusData2(totalFilled, id, thumb, descriptionFinal, diamondFinal, voiceFinal, trial, statusCodeFinal, reason, level, simpleSkillData);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Any other type fails here with a ClassCastException.
        SkillStatusData2 skillStatusData = (SkillStatusData2) obj;
        SerialDescriptor serialDescriptor = descriptor;
        // All ten elements are written in index order with no skipping of default values.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeIntElement(serialDescriptor, 0, skillStatusData.id);
        beginStructure.encodeStringElement(serialDescriptor, 1, skillStatusData.thumb);
        beginStructure.encodeStringElement(serialDescriptor, 2, skillStatusData.description);
        beginStructure.encodeIntElement(serialDescriptor, 3, skillStatusData.diamond);
        beginStructure.encodeStringElement(serialDescriptor, 4, skillStatusData.voice);
        beginStructure.encodeSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, skillStatusData.trial);
        beginStructure.encodeIntElement(serialDescriptor, 6, skillStatusData.status);
        // reason goes through the nullable encoder, so a null is written as a null value and does
        // not fail.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, skillStatusData.reason);
        beginStructure.encodeSerializableElement(serialDescriptor, 8, NetworkLevelDataSerializer.INSTANCE, skillStatusData.level);
        beginStructure.encodeSerializableElement(serialDescriptor, 9, NetworkSimpleSkillDataSerializer.INSTANCE, skillStatusData.skill);
        beginStructure.endStructure(serialDescriptor);
    }
}

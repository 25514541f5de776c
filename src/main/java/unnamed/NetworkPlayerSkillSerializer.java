/*
 * Converts NetworkPlayerSkill objects to and from a six-element structure (id, name, unit,
 * diamond, trial and voice), all of them nullable. The static block builds the single descriptor
 * shared by every method and by the INSTANCE singleton. deserialize reads elements in whatever
 * order the decoder reports them and records which ones appeared in a bit mask. serialize writes
 * all six elements in index order.
 */
package unnamed;

import com.pk.data.serialize.NullableBooleanSerializer;

public final class NetworkPlayerSkillSerializer implements GeneratedSerializer {

    public static final NetworkPlayerSkillSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        NetworkPlayerSkillSerializer instance = new NetworkPlayerSkillSerializer();
        INSTANCE = instance;
        // The element count of 6 must match the six addElement calls below, and the index each
        // call receives is the one used by the decode and encode switches; false marks an element
        // as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkPlayerSkill", instance, 6);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name",false);
        pluginGeneratedSerialDescriptor.addElement("unit",false);
        pluginGeneratedSerialDescriptor.addElement("diamond", false);
        pluginGeneratedSerialDescriptor.addElement("trial",false);
        pluginGeneratedSerialDescriptor.addElement("voice",false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element indices 0 to 5, so diamond at index 3 uses the Long serializer
        // and trial at index 4 the nullable Boolean one.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                BuiltinSerializers.nullable(stringSerializer),
                BuiltinSerializers.nullable(stringSerializer),
                BuiltinSerializers.nullable(stringSerializer),
                BuiltinSerializers.nullable(LongSerializer.INSTANCE),
                BuiltinSerializers.nullable(NullableBooleanSerializer.INSTANCE),
                BuiltinSerializers.nullable(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor = NetworkPlayerSkillSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // i collects one presence bit per element, 1 shifted left by its index; reading only id
        // and diamond, for example, leaves i at 1 | 8 = 9.
        int i = 0;
        String str = null;
        boolean flag = true;
        String str2 = null;
        String str3 = null;
        Long l = null;
        Boolean bool = null;
        String str4 = null;
        while (flag) {
            // The loop ends when the decoder returns -1 for the end of the structure.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    flag = false;
                    break;
                case 0:
                    // The variable takes the returned value each time the element appears, so a
                    // repeated element keeps the last decode.
                    str = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                    break;
                case 1:
                    str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                    break;
                case 2:
                    str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, str3);
                    i |= 4;
                    break;
                case 3:
                    l = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, l);
                    i |= 8;
                    break;
                case 4:
                    bool = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 4, NullableBooleanSerializer.INSTANCE, bool);
                    i |= 16;
                    break;
                case 5:
                    str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, str4);
                    i |= 32;
                    break;
                default:
                    // An index outside 0 to 5 goes to DecodingErrors.throwUnknownField; the return
                    // null below runs only if that call comes back normally.
                    DecodingErrors.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        // endStructure comes after the loop and before construction, so the decoder finishes the
        // structure before any object is built.
        beginStructure.endStructure(descriptor);
        // The mask travels with the values, so the constructor learns which elements were present;
        // an element never seen stays null with its bit clear.
        return new NetworkPlayerSkill(i, str, str2, str3, l, bool, str4);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NetworkPlayerSkill playerSkill = (NetworkPlayerSkill) obj;
        // getClass throws NullPointerException on a null object before any encoding starts.
        playerSkill.getClass();
        SerialDescriptor descriptor = NetworkPlayerSkillSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every element is written even when its value is null, since each uses the nullable
        // encoding call at the index the descriptor assigns.
        beginStructure.encodeNullableSerializableElement(descriptor, 0, stringSerializer, playerSkill.skillId);
        beginStructure.encodeNullableSerializableElement(descriptor, 1, stringSerializer, playerSkill.skillName);
        beginStructure.encodeNullableSerializableElement(descriptor, 2, stringSerializer, playerSkill.unit);
        beginStructure.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, playerSkill.diamond);
        beginStructure.encodeNullableSerializableElement(descriptor, 4, NullableBooleanSerializer.INSTANCE, playerSkill.trial);
        beginStructure.encodeNullableSerializableElement(descriptor, 5, stringSerializer, playerSkill.voiceUrl);
        beginStructure.endStructure(descriptor);
    }
}

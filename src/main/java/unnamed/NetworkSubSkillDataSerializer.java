/*
 * Reads and writes NetworkSubSkillData as a structure of six elements: id, skill_id, name,
 * app_icon, personal_img and unit. One descriptor, built at class load, names the elements and
 * marks every one except name as optional. childSerializers lists their serializers in the same
 * order. deserialize loops over the element indexes the decoder reports, keeps each value, and
 * records which ones arrived in a bitmask. serialize always writes name, and writes each optional
 * element only when it is non-null or the encoder asks for defaults.
 */
package unnamed;

import com.pk.data.network.response.NetworkSubSkillData;

public final class NetworkSubSkillDataSerializer implements GeneratedSerializer
{
    public static final NetworkSubSkillDataSerializer INSTANCE;
    /**
     * Built once. getDescriptor, deserialize and serialize all share this descriptor, so element
     * indexes agree everywhere.
     */
    private static final SerialDescriptor descriptor;

    static {
        final NetworkSubSkillDataSerializer instance = new NetworkSubSkillDataSerializer();
        INSTANCE = instance;
        // 6 is the element count. The indexes 0 to 5 used below follow the order of the addElement
        // calls.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkSubSkillData", instance, 6);
        // The boolean marks an element optional; name, at index 2, is the only required one.
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("skill_id", true);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("app_icon", true);
        generatedDescriptor.addElement("personal_img", true);
        generatedDescriptor.addElement("unit", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The order must match the descriptor indexes: two nullable Ints, a non-null String for
        // name, then three nullable Strings.
        return new KSerializer[] { BuiltinSerializers.nullable(intSerializer), BuiltinSerializers.nullable(intSerializer), StringSerializer.INSTANCE, BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(final ValueDecoder valueDecoder) {
        final SerialDescriptor descriptor = NetworkSubSkillDataSerializer.descriptor;
        final StructureDecoder beginStructure = valueDecoder.beginStructure(descriptor);
        boolean running = true;
        // Bit i is set once element i has been read. For example, a payload with only id and name
        // gives 0x1 | 0x4 = 0x5, and that mask is passed to the NetworkSubSkillData constructor.
        int seen = 0;
        Integer id = null;
        Integer skillId = null;
        String name = null;
        String appIcon = null;
        String personalImg = null;
        String unit = null;
        while (running) {
            // The decoder returns the index of the next element, or -1 at the end. The switch
            // accepts elements in any order.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                // Any other index goes to DecodingErrors.unknownIndex, and the null return is
                // reached only if that call returns.
                default: {
                    DecodingErrors.unknownIndex(decodeElementIndex);
                    return null;
                }
                case 5: {
                    seen |= 0x20;
                    // The value read so far for this element is passed along as its previous
                    // value.
                    unit = (String)beginStructure.decodeNullableSerializableElement(descriptor, 5, (KSerializer)StringSerializer.INSTANCE, (Object)unit);
                    break;
                }
                case 4: {
                    seen |= 0x10;
                    personalImg = (String)beginStructure.decodeNullableSerializableElement(descriptor, 4, (KSerializer)StringSerializer.INSTANCE, (Object)personalImg);
                    break;
                }
                case 3: {
                    seen |= 0x8;
                    appIcon = (String)beginStructure.decodeNullableSerializableElement(descriptor, 3, (KSerializer)StringSerializer.INSTANCE, (Object)appIcon);
                    break;
                }
                case 2: {
                    // name is decoded as a plain non-null string, unlike the other five elements.
                    name = beginStructure.decodeStringElement(descriptor, 2);
                    seen |= 0x4;
                    break;
                }
                case 1: {
                    skillId = (Integer)beginStructure.decodeNullableSerializableElement(descriptor, 1, (KSerializer)IntSerializer.INSTANCE, (Object)skillId);
                    seen |= 0x2;
                    break;
                }
                case 0: {
                    id = (Integer)beginStructure.decodeNullableSerializableElement(descriptor, 0, (KSerializer)IntSerializer.INSTANCE, (Object)id);
                    seen |= 0x1;
                    break;
                }
                case -1: {
                    running = false;
                    break;
                }
            }
        }
        // endStructure has to follow the loop before the object is built.
        beginStructure.endStructure(descriptor);
        // Elements that were not seen are passed as null, together with the seen mask.
        return new NetworkSubSkillData(seen, id, skillId, name, appIcon, personalImg, unit);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return NetworkSubSkillDataSerializer.descriptor;
    }

    @Override
    public final void serialize(final ValueEncoder encoder, final Object o) {
        final NetworkSubSkillData networkSubSkillData = (NetworkSubSkillData)o;
        // getClass() throws NullPointerException for a null object before anything is written.
        networkSubSkillData.getClass();
        final Integer skillId = networkSubSkillData.skillId;
        final Integer id = networkSubSkillData.id;
        final SerialDescriptor descriptor = NetworkSubSkillDataSerializer.descriptor;
        final StructureEncoder composite = encoder.beginStructure(descriptor);
        // An optional element is written when it is non-null, or always when shouldEncodeDefaults
        // returns true. Otherwise a null id is left out, and decoding the result gives null back.
        if (composite.shouldEncodeDefaults(descriptor) || id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, (KSerializer)IntSerializer.INSTANCE, (Object)id);
        }
        if (composite.shouldEncodeDefaults(descriptor) || skillId != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, (KSerializer)IntSerializer.INSTANCE, (Object)skillId);
        }
        final String name = networkSubSkillData.name;
        final String unit = networkSubSkillData.unit;
        final String personalImg = networkSubSkillData.personalImg;
        final String appIcon = networkSubSkillData.appIcon;
        // name has no skip condition and is written on every call.
        composite.encodeStringElement(descriptor, 2, name);
        if (composite.shouldEncodeDefaults(descriptor) || appIcon != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, (KSerializer)StringSerializer.INSTANCE, (Object)appIcon);
        }
        if (composite.shouldEncodeDefaults(descriptor) || personalImg != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, (KSerializer)StringSerializer.INSTANCE, (Object)personalImg);
        }
        if (composite.shouldEncodeDefaults(descriptor) || unit != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, (KSerializer)StringSerializer.INSTANCE, (Object)unit);
        }
        composite.endStructure(descriptor);
    }
}

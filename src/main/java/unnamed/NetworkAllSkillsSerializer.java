/*
 * Serializer for NetworkAllSkills with one element, categories, whose list serializer comes from
 * NetworkAllSkills.$childSerializers[0] through getValue wherever it is needed. Decoding loops
 * over element indices until -1, keeps the last decoded list and sets the mask to 1 once
 * categories appears. Encoding writes the categories field with that same serializer.
 */
package unnamed;

import java.util.List;

public final class NetworkAllSkillsSerializer implements GeneratedSerializer {
    public static final NetworkAllSkillsSerializer INSTANCE = new NetworkAllSkillsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkAllSkills", INSTANCE, 1);
        generatedDescriptor.addElement("categories", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The holder's value is cast to KSerializer here, and the same entry is cast to
        // DeserializationStrategy when decoding.
        return new KSerializer[]{(KSerializer) NetworkAllSkills.$childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = NetworkAllSkillsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        ValueHolder6[] childSerializers = NetworkAllSkills.$childSerializers;
        int first = 0;
        List list = null;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    list = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), list);
                    // The mask is assigned rather than OR-ed because 1 is its only bit; if
                    // categories never appears, it stays 0 and the list stays null.
                    first = 1;
                } else {
                    // Any index other than 0 is passed to throwUnknownField.
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The constructor receives the mask together with the list.
        return new NetworkAllSkills(first, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NetworkAllSkills networkAllSkills = (NetworkAllSkills) obj;
        networkAllSkills.getClass();
        SerialDescriptor descriptor = NetworkAllSkillsSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeSerializableElement(descriptor, 0, (KSerializer) NetworkAllSkills.$childSerializers[0].getValue(), networkAllSkills.categories);
        compositeEncoder.endStructure(descriptor);
    }
}

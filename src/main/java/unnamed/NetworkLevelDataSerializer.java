/*
 * Converts NetworkLevelData to and from kotlinx serialization form with three elements: a nullable
 * integer id, a string title and a string icon. One descriptor is built in the static block and
 * shared. Decoding loops over element indices in any order, tracks the seen elements in a bit
 * mask, and passes the mask and the values to the constructor.
 */
package unnamed;

import com.pk.data.network.response.NetworkLevelData;

public final class NetworkLevelDataSerializer implements GeneratedSerializer {
    public static final NetworkLevelDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NetworkLevelDataSerializer networkLevelDataSerializer = new NetworkLevelDataSerializer();
        INSTANCE = networkLevelDataSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkLevelData", networkLevelDataSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("icon", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The first slot is wrapped as nullable, so a null id is allowed for element 0.
        return new KSerializer[]{NullableSerializers.nullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder c2 = decoder.beginStructure(descriptor2);
        Integer num = null;
        String str = null;
        String str2 = null;
        // bit mask of the elements that were present in the input
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = c2.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The current num is handed in as the previous value for the decoder to use.
                num = (Integer) c2.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str = c2.decodeStringElement(descriptor2, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str2 = c2.decodeStringElement(descriptor2, 2);
                i |= 4;
            } else {
                // Indices outside 0 to 2 go to unknownField, and null is returned after it.
                SerialErrors.unknownField(decodeElementIndex);
                return null;
            }
        }
        c2.endStructure(descriptor2);
        // The mask comes first: with only id and title present it is 1 | 2 = 3, and icon stays
        // null.
        return new NetworkLevelData(i, num, str, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        NetworkLevelData data = (NetworkLevelData) value;
        SerialDescriptor descriptor2 = descriptor;
        StructureEncoder c2 = encoder.beginStructure(descriptor2);
        // id goes through the nullable path and may be null.
        c2.encodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, data.id);
        c2.encodeStringElement(descriptor2, 1, data.title);
        c2.encodeStringElement(descriptor2, 2, data.icon);
        c2.endStructure(descriptor2);
    }
}

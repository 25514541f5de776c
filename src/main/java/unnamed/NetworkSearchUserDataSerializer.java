/*
 * Serializer for NetworkSearchUserData with two nullable elements, count and users. Their
 * descriptor is built once in the static initializer and shared by every call. deserialize reads
 * elements in whatever order the decoder reports them and records which ones appeared in a
 * bitmask. serialize writes both elements in a fixed order. The element indices 0 and 1 must stay
 * consistent across the descriptor, childSerializers, deserialize and serialize.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkSearchUserDataSerializer implements GeneratedSerializer {
    public static final NetworkSearchUserDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NetworkSearchUserDataSerializer networkSearchUserDataSerializer = new NetworkSearchUserDataSerializer();
        INSTANCE = networkSearchUserDataSerializer;
        // The serial name and the element count of 2 are fixed here. The order of the addElement
        // calls below assigns count to index 0 and users to index 1.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkSearchUserData", networkSearchUserDataSerializer, 2);
        pluginDescriptor.addElement("count", false);
        pluginDescriptor.addElement("users", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        ValueHolder6[] valueHolder6Arr = NetworkSearchUserData.childSerializers;
        // Returns the serializers in descriptor order, each wrapped as nullable. The users
        // serializer comes from slot 1 of NetworkSearchUserData.childSerializers through getValue.
        return new KSerializer2[]{BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer2) valueHolder6Arr[1].getValue())};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = valueDecoder.beginStructure(serialDescriptor);
        ValueHolder6[] valueHolder6Arr = NetworkSearchUserData.childSerializers;
        // Bitmask of the elements that were read: bit 1 marks count and bit 2 marks users. For
        // example, input containing only users gives seen = 2, and count stays null.
        int seen = 0;
        Integer count = null;
        List users = null;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that there are no more elements, so the loop ends and the
            // structure is closed below.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The current count is passed in as the previous value. If the same key appears
                // twice, the decoder receives the earlier result.
                count = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, count);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                users = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DecodingStrategy) valueHolder6Arr[1].getValue(), users);
                seen |= 2;
            } else {
                // Any index other than -1, 0 or 1 goes to unknownField. If that call returns, this
                // method returns null without calling endStructure.
                SerializationErrors.unknownField(decodeElementIndex);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Both fields may still be null. The seen mask tells the constructor which elements were
        // actually present.
        return new NetworkSearchUserData(seen, count, users);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NetworkSearchUserData value = (NetworkSearchUserData) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        ValueHolder6[] valueHolder6Arr = NetworkSearchUserData.childSerializers;
        // Both elements are always written, even when they are null, using the same nullable
        // serializers that deserialize uses.
        output.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, value.count);
        output.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer2) valueHolder6Arr[1].getValue(), value.users);
        output.endStructure(serialDescriptor);
    }
}

/*
 * Converts ApplyToJoinGuildRequest to and from a structure with one string element, guild_id,
 * through the kotlinx.serialization Encoder and Decoder API. The static block creates the shared
 * INSTANCE and a descriptor that lists that element at index 0. serialize writes the request's
 * guildId as element 0. deserialize reads indices until the decoder returns -1, then passes a
 * bitmask of the elements it read, along with the string, to the request constructor.
 */
package unnamed;

public final class ApplyToJoinGuildRequestSerializer implements GeneratedSerializer {
    public static final ApplyToJoinGuildRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        boolean deserializing = true;
        String str = null;
        // Presence bitmask: it stays 0 if guild_id never appears and becomes 1 once element 0 is
        // decoded.
        int seen = 0;
        while (deserializing) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    str = composite.decodeStringElement(descriptor2, 0);
                    seen = 1;
                } else {
                    // Any index other than 0 or -1 is reported as an unknown field.
                    ErrorUtils.throwUnknownField(index);
                    return null;
                }
            } else {
                deserializing = false;
            }
        }
        composite.endStructure(descriptor2);
        return new ApplyToJoinGuildRequest(seen, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApplyToJoinGuildRequest value = (ApplyToJoinGuildRequest) obj;
        // Dereferences value so a null argument fails before the structure is begun.
        value.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        composite.encodeStringElement(descriptor2, 0, value.guildId);
        composite.endStructure(descriptor2);
    }

    static {
        ApplyToJoinGuildRequestSerializer applyToJoinGuildRequestSerializer = new ApplyToJoinGuildRequestSerializer();
        INSTANCE = applyToJoinGuildRequestSerializer;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.ApplyToJoinGuildRequest", applyToJoinGuildRequestSerializer, 1);
        // false marks guild_id as a required element.
        descriptor2.addElement("guild_id", false);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer2[]{stringSerializer};
    }
}

/*
 * kotlinx.serialization serializer for a request with one required string field, user_id.
 * serialize writes the field as element 0. deserialize reads element indices until the decoder
 * signals the end, and records in a bit mask which fields were seen.
 */
package unnamed;

public final class UserIdRequestSerializer implements GeneratedSerializer {
    public static final UserIdRequestSerializer INSTANCE = new UserIdRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.UserIdRequest", INSTANCE, 1);
        // false marks user_id as not optional.
        pluginGeneratedSerialDescriptor.addElement("user_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoder = valueDecoder.beginStructure(serialDescriptor);
        String str = null;
        boolean z = true;
        int i = 0;
        while (z) {
            int index = decoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure marker and stops the loop.
            if (index != -1) {
                // Only index 0 exists; any other index is handed to the unknown-field handler.
                if (index != 0) {
                    SerializationErrors.unknownField(index);
                    return null;
                }
                str = decoder.decodeStringElement(serialDescriptor, 0);
                // Bit 0 records that user_id was read. Example: input with user_id gives mask 1;
                // input without it gives mask 0 and a null string.
                i |= 1;
            } else {
                z = false;
            }
        }
        // The structure is closed only after all elements are consumed, before the object is
        // built.
        decoder.endStructure(serialDescriptor);
        return new UserIdRequest(i, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserIdRequest value = (UserIdRequest) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        String str = value.userId;
        output.encodeStringElement(serialDesc, 0, str);
        output.endStructure(serialDesc);
    }
}

/*
 * Converts a two-field record, a string id and a created_at date-time, to and from an encoded
 * form. The shared instance and its descriptor are built once in the static initializer, with
 * element 0 named id and element 1 named created_at. childSerializers lists the element
 * serializers in that index order. deserialize accepts the fields in whatever order the decoder
 * yields them and records which ones arrived. serialize always writes both fields.
 */
package unnamed;

import com.pk.data.serialize.DateTimeSerializer;

import java.time.LocalDateTime;

public final class NewPostDataSerializer implements GeneratedSerializer {
    public static final NewPostDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        var serializer = new NewPostDataSerializer();
        INSTANCE = serializer;
        var generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.response.NewPostData", serializer, 2);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("created_at", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        return new KSerializer2[]{StringSerializer.INSTANCE, DateTimeSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor descriptor = NewPostDataSerializer.descriptor;
        CompositeDecoder beginStructure = valueDecoder.beginStructure(descriptor);
        String id = null;
        LocalDateTime createdAt = null;
        // Bit 0 records that id was read and bit 1 that created_at was read. NewPostData receives
        // the mask: for example 3 when both arrived, or 1 when only id did.
        int presentMask = 0;
        boolean reading = true;
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor);
            // A result of -1 from decodeElementIndex ends the loop; any index other than -1, 0 or
            // 1 goes to throwUnknownField.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    // The previous createdAt is passed back in, so a repeated element is decoded
                    // with the earlier value available.
                    createdAt = (LocalDateTime)beginStructure.decodeSerializableElement(descriptor, 1, DateTimeSerializer.INSTANCE, createdAt);
                    presentMask |= 2;
                }
            } else {
                id = beginStructure.decodeStringElement(descriptor, 0);
                presentMask |= 1;
            }
        }

        beginStructure.endStructure(descriptor);
        return new NewPostData(presentMask, id, createdAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return NewPostDataSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        NewPostData newPostData = (NewPostData)object;
        // getClass throws a NullPointerException for a null value before anything is written.
        newPostData.getClass();
        SerialDescriptor descriptor = NewPostDataSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Both elements are written unconditionally, in index order.
        beginStructure.encodeStringElement(descriptor, 0, newPostData.id);
        beginStructure.encodeSerializableElement(descriptor, 1, DateTimeSerializer.INSTANCE, newPostData.createTime);
        beginStructure.endStructure(descriptor);
    }
}

/*
 * Converts NetworkNoblePrivilege to and from a structured format with six nullable fields: name,
 * required_level (an Int), description, image, disable_image and preview_image. A static
 * descriptor fixes their serial names at indices 0 to 5. childSerializers gives one nullable
 * serializer per index, and deserialize and serialize read and write the fields by those same
 * indices. Decoding also tracks which fields appeared in a bitmask handed to the model
 * constructor.
 */
package unnamed;

public final class NetworkNoblePrivilegeSerializer implements GeneratedTypeSerializer {
    public static final NetworkNoblePrivilegeSerializer INSTANCE = new NetworkNoblePrivilegeSerializer();
    /**
     * Element order here defines the indices used in childSerializers, the deserialize switch and
     * serialize; changing the order means changing all four together.
     */
    private static final TypeDescriptor descriptor;

    static {
        // The 6 is the element count and must match the number of addElement calls below.
        GeneratedTypeDescriptor generatedDescriptor = new GeneratedTypeDescriptor("com.pk.data.network.response.noble.NetworkNoblePrivilege", INSTANCE, 6);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("required_level", false);
        generatedDescriptor.addElement("description", false);
        generatedDescriptor.addElement("image", false);
        generatedDescriptor.addElement("disable_image", false);
        generatedDescriptor.addElement("preview_image", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final TypeSerializer[] childSerializers() {
        StringTypeSerializer stringSerializer = StringTypeSerializer.INSTANCE;
        return new TypeSerializer[]{
                SerializerUtils.nullable(stringSerializer),
                SerializerUtils.nullable(IntTypeSerializer.INSTANCE),
                SerializerUtils.nullable(stringSerializer),
                SerializerUtils.nullable(stringSerializer),
                SerializerUtils.nullable(stringSerializer),
                SerializerUtils.nullable(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(TypeDecoder decoder) {
        TypeDescriptor descriptor = NetworkNoblePrivilegeSerializer.descriptor;
        CompositeTypeDecoder input = decoder.beginStructure(descriptor);
        int continueReading = 1;
        // Bit n is set when element n is decoded. For example, seeing only name and image gives 1
        // | 8 = 9.
        int seenMask = 0;
        String name = null;
        Integer requiredLevel = null;
        String description = null;
        String image = null;
        String disableImage = null;
        String previewImage = null;
        // The loop keeps asking the decoder for the next element index until it returns -1, so
        // fields can arrive in any order.
        while (continueReading != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 marks the end of the structure.
                case -1:
                    continueReading = 0;
                    continue;
                case 0:
                    // The current value is passed in as the previous value for this element.
                    name = (String) input.decodeNullableElement(descriptor, 0, StringTypeSerializer.INSTANCE, name);
                    seenMask |= 1;
                    continue;
                case 1:
                    requiredLevel = (Integer) input.decodeNullableElement(descriptor, 1, IntTypeSerializer.INSTANCE, requiredLevel);
                    seenMask |= 2;
                    continue;
                case 2:
                    description = (String) input.decodeNullableElement(descriptor, 2, StringTypeSerializer.INSTANCE, description);
                    seenMask |= 4;
                    continue;
                case 3:
                    image = (String) input.decodeNullableElement(descriptor, 3, StringTypeSerializer.INSTANCE, image);
                    seenMask |= 8;
                    continue;
                case 4:
                    disableImage = (String) input.decodeNullableElement(descriptor, 4, StringTypeSerializer.INSTANCE, disableImage);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    previewImage = (String) input.decodeNullableElement(descriptor, 5, StringTypeSerializer.INSTANCE, previewImage);
                    seenMask |= 0x20;
                    continue;
                default:
                    // Any index outside 0 to 5 is reported through unknownIndex, and the method
                    // then returns null.
                    SerializationErrors.unknownIndex(index);
                    return null;
            }
        }
        // endStructure is reached only after -1, never on the unknown-index path.
        input.endStructure(descriptor);
        // Fields that never arrived stay null with their bits clear, so the constructor can tell
        // absent fields from explicit nulls.
        return new NetworkNoblePrivilege(seenMask, name, requiredLevel, description, image, disableImage, previewImage);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(TypeEncoder encoder, Object value) {
        // The value must be a NetworkNoblePrivilege. All six fields are written in index order,
        // nulls included.
        NetworkNoblePrivilege privilege = (NetworkNoblePrivilege) value;
        TypeDescriptor descriptor = NetworkNoblePrivilegeSerializer.descriptor;
        CompositeTypeEncoder output = encoder.beginStructure(descriptor);
        StringTypeSerializer stringSerializer = StringTypeSerializer.INSTANCE;
        output.encodeNullableElement(descriptor, 0, stringSerializer, privilege.name);
        output.encodeNullableElement(descriptor, 1, IntTypeSerializer.INSTANCE, privilege.requiredLevel);
        output.encodeNullableElement(descriptor, 2, stringSerializer, privilege.description);
        output.encodeNullableElement(descriptor, 3, stringSerializer, privilege.image);
        output.encodeNullableElement(descriptor, 4, stringSerializer, privilege.disableImage);
        output.encodeNullableElement(descriptor, 5, stringSerializer, privilege.previewImage);
        output.endStructure(descriptor);
    }
}

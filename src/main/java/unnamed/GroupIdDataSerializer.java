package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for GroupIdData with one nullable field, group_id.
 */
public final class GroupIdDataSerializer implements KSerializer {

    // Singleton instance
    public static final GroupIdDataSerializer INSTANCE;

    // Descriptor describing the structure of the serialized data
    private static final SerialDescriptor descriptor;

    static {
        // Initialize the singleton instance
        INSTANCE = new GroupIdDataSerializer();

        // Initialize the serial descriptor with class name and serializer instance
        PluginGeneratedSerialDescriptor descriptorInstance = new PluginGeneratedSerialDescriptor(
                "com.pk.data.network.socket.response.GroupIdData",  // Fully qualified class name
                INSTANCE, // Use the singleton instance
                1             // Number of fields in this data structure
        );

        // Add the "group_id" field to the descriptor, marking it as not optional
        descriptorInstance.addElement("group_id", false);

        // Assign it to the static descriptor field
        descriptor = descriptorInstance;
    }

    /**
     * Returns the serializers of the fields: a nullable string for "group_id".
     */
    @Override
    public final KSerializer2[] childSerializers() {
        // The descriptor and this list both keep group_id at index 0.
        return new KSerializer2[]{
                BuiltinSerializers.nullable(StringSerializer.INSTANCE)
        };
    }

    /**
     * Deserializes (decodes) the input into a GroupIdData object.
     *
     * @param webInstance Decoder to read the data from
     */
    @Override
    public final Object deserialize(ValueDecoder webInstance) {
        // Get the Serial descriptor
        SerialDescriptor descriptor = GroupIdDataSerializer.descriptor;

        // Begin decoding structure using a CompositeDecoder
        CompositeDecoder decoder = webInstance.beginStructure(descriptor);

        // Loop flag to control field iteration
        boolean decodeMore = true;

        // The decoded groupId; null if absent
        String groupId = null;

        // Index of the current field (group_id → index 0)
        int index;

        // Bit mask of the fields that were decoded
        int position = 0;

        // Iterate through all fields until no more are found
        while (decodeMore) {
            // Decode the index of the current field (-1 = done)
            index = decoder.decodeElementIndex(descriptor);

            // -1 is the decoder's end-of-structure marker.
            if (index != -1) {
                // Match field index to the corresponding property
                if (index == 0) {
                    // Deserialize the group_id property as a nullable string
                    groupId = (String) decoder.decodeNullableSerializableElement(
                            descriptor,             // Serial descriptor for structure
                            0,                             // Index of the property
                            StringSerializer.INSTANCE,     // Nested serializer for the property
                            groupId                        // Previously decoded value
                    );
                    // Bit 0 of the mask records that group_id was present. Without it, the
                    // constructor can tell an absent field from an explicit null.
                    position = 1; // Mark the property as decoded
                } else {
                    // An index the descriptor does not define fails here, and decoding stops.
                    UnknownFieldException.fail(index); // Throw if unexpected index found
                    return null;
                }
            } else {
                decodeMore = false; // Stop the loop when all fields are decoded
            }
        }

        // Close decoder structure
        decoder.endStructure(descriptor);

        // Construct and return the GroupIdData object from decoded values
        return new GroupIdData(position, groupId);
    }

    /**
     * Returns the serial descriptor associated with this serializer.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        // Shared and built once in the static initializer.
        return descriptor;
    }

    /**
     * Serializes (encodes) a GroupIdData object using the provided encoder.
     *
     * @param encoder The encoder used to write the data
     * @param instance The object to serialize
     */
    @Override
    public final void serialize(Encoder encoder, Object instance) {
        // Cast the object to the expected data class
        GroupIdData data = (GroupIdData) instance;

        // Start encoding the structure using the descriptor
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // Serialize the "group_id" property as a nullable string at index 0
        output.encodeNullableSerializableElement(
                descriptor,                // Target descriptor
                0,                         // Index of the field
                StringSerializer.INSTANCE, // Serializer for the field
                data.groupId              // The value to encode
        );

        // Finish encoding the structure
        output.endStructure(descriptor);
    }
}

/*
 * Serializer for a chat group permission record that has three boolean fields and two string
 * fields. The descriptor is built once when the class loads and lists the five wire names in index
 * order. deserialize reads elements in whatever order the decoder supplies them and tracks which
 * fields it saw in a bit mask that goes to the constructor. serialize always writes all five
 * elements in index order.
 */
package unnamed;

import com.pk.data.serialize.BooleanSerializer;

public final class NetworkChatGroupPermissionDataSerializer implements GeneratedSerializer {
    public static final NetworkChatGroupPermissionDataSerializer INSTANCE =
            new NetworkChatGroupPermissionDataSerializer();

    /**
     * Assigned in the static block, which runs after INSTANCE exists so that the descriptor can
     * refer to it.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions 0 to 4 line up with the descriptor's element indices: three booleans,
        // then two strings.
        KSerializer booleanSerializer = BooleanSerializer.INSTANCE;

        return new KSerializer[]{
                booleanSerializer, booleanSerializer, booleanSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor desc = descriptor;

        CompositeDecoder dec = decoder.beginStructure(desc);

        // Bit 1 marks index 0 and so on up to bit 16 for index 4. For example, input that holds
        // only permission_create and permission_access_hint leaves mask at 17.
        int mask = 0;
        int running = 1;

        // A field that never appears in the input keeps this default, and its mask bit stays 0.
        boolean createPermission = false;
        boolean accessPermission = false;
        boolean isBlacklisted = false;
        String createPermissionHint = null;
        String accessPermissionHint = null;

        while (running != 0) {
            int index = dec.decodeElementIndex(desc);
            String element;
            switch (index) {
                // Index -1 tells the loop that the decoder has no more elements.
                case -1:
                    running = 0;
                    break;

                case 0:
                    // The current value is passed in as the previous value. A repeated key
                    // overwrites the field and sets the same bit again.
                    Boolean decodedCreate = (Boolean) dec.decodeSerializableElement(
                            desc, 0, BooleanSerializer.INSTANCE, createPermission);

                    createPermission = decodedCreate;

                    mask |= 1;
                    break;

                case 1:
                    Boolean decodedAccess = (Boolean) dec.decodeSerializableElement(
                            desc, 1, BooleanSerializer.INSTANCE, accessPermission);

                    accessPermission = decodedAccess;
                    mask |= 2;
                    break;

                case 2:
                    Boolean decodedBlacklisted = (Boolean) dec.decodeSerializableElement(
                            desc, 2, BooleanSerializer.INSTANCE, isBlacklisted);
                    isBlacklisted = decodedBlacklisted;
                    mask |= 4;
                    break;

                case 3:
                    element = dec.decodeStringElement(desc, 3);

                    createPermissionHint = element;
                    mask |= 8;
                    break;

                case 4:
                    element = dec.decodeStringElement(desc, 4);

                    accessPermissionHint = element;
                    mask |= 16;
                    break;

                // An index outside 0 to 4 goes to DecodingErrors.throwUnknownField, and the method
                // then returns null without calling endStructure.
                default:
                    DecodingErrors.throwUnknownField(index);

                    return null;
            }
        }

        // This line is reached only after index -1 and closes the structure opened above.
        dec.endStructure(desc);

        return new NetworkChatGroupPermissionData(
                mask, createPermission, accessPermission, isBlacklisted, createPermissionHint, accessPermissionHint);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NetworkChatGroupPermissionData data =
                (NetworkChatGroupPermissionData) value;

        SerialDescriptor desc = descriptor;
        CompositeEncoder2 output = encoder.beginStructure(desc);

        output.encodeSerializableElement(desc,
                0, BooleanSerializer.INSTANCE, data.createPermission);

        output.encodeSerializableElement(desc,
                1, BooleanSerializer.INSTANCE, data.accessPermission);

        output.encodeSerializableElement(desc,
                2, BooleanSerializer.INSTANCE, data.isBlacklisted);

        output.encodeStringElement(desc,
                3, data.createPermissionHint);

        output.encodeStringElement(desc,
                4, data.accessPermissionHint);

        output.endStructure(desc);
    }

    static {
        // Takes the serial name, this serializer and a count of 5, which must match the number of
        // elements added below.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.pk.data.network.response.NetworkChatGroupPermissionData",
                INSTANCE,
                5);

        // Names are assigned to indices 0 to 4 in the order they are added, and each is added with
        // false as its second argument.
        generated.addElement("permission_create", false);
        generated.addElement("permission_access", false);
        generated.addElement("permission_black", false);
        generated.addElement("permission_create_hint", false);
        generated.addElement("permission_access_hint", false);

        descriptor = generated;
    }
}

/*
 * Converts an Applicant to and from a structured encoding with seven elements: five required
 * strings, a nullable string and a GroupApplyStatus. The static block builds one shared
 * descriptor, which lists the element names in index order, and the single INSTANCE. serialize
 * writes elements 0 through 6 in that order. deserialize reads elements in whatever order the
 * decoder reports them. It records each index it sees in a bitmask and passes that bitmask, with
 * the values, to the Applicant constructor.
 */
package unnamed;

import com.pk.data.serialize.GroupApplyStatus;
import com.pk.data.serialize.GroupApplyStatusSerializer;

public final class ApplicantSerializer implements GeneratedSerializer {
    public static final ApplicantSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer2[] childSerializers() {
        // The order here matches element indices 0 to 6 in the descriptor; only index 5 wraps the
        // string serializer so that it accepts null.
        return new KSerializer2[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializers.nullable(StringSerializer.INSTANCE), GroupApplyStatusSerializer.INSTANCE };
    }

    @Override
    public Object deserialize(final ValueDecoder valueDecoder) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder composite = valueDecoder.beginStructure(descriptor);
        // Loop flag; it is cleared only when the decoder reports -1.
        boolean elementIndex = true;
        // Bitmask of the elements decoded so far: reading element i sets bit i. For example, a
        // structure holding only indices 0 and 5 leaves n = 0x1 | 0x20 = 0x21, and any field not
        // read stays null.
        int n = 0;
        String stringElement = null;
        String stringElement2 = null;
        String stringElement3 = null;
        String stringElement4 = null;
        String stringElement5 = null;
        String s  = null;
        GroupApplyStatus status = null;
        while (elementIndex) {
            final int decodeElementIndex = composite.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case 0: {
                    stringElement = composite.decodeStringElement(descriptor, 0);
                    n |= 0x1;
                    continue;
                }
                case 1: {
                    stringElement2 = composite.decodeStringElement(descriptor, 1);
                    n |= 0x2;
                    continue;
                }
                case 2: {
                    stringElement3 = composite.decodeStringElement(descriptor, 2);
                    n |= 0x4;
                    continue;
                }
                case 3: {
                    stringElement4 = composite.decodeStringElement(descriptor, 3);
                    n |= 0x8;
                    continue;
                }
                case 4: {
                    stringElement5 = composite.decodeStringElement(descriptor, 4);
                    n |= 0x10;
                    continue;
                }
                case 5: {
                    // The value decoded so far for this index is passed as the previous value, and
                    // the result may be null.
                    s = (String)composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, (Object)s);
                    n |= 0x20;
                    continue;
                }
                case 6: {
                    status = (GroupApplyStatus)composite.decodeSerializableElement(descriptor, 6, GroupApplyStatusSerializer.INSTANCE, (Object)status);
                    n |= 0x40;
                    continue;
                }
                // -1 means the decoder has no more elements, so the loop ends after this pass.
                case -1: {
                    elementIndex = false;
                    continue;
                }
                default: {
                    // Any index other than 0 to 6 or -1 goes to SerializationErrors.unknownField;
                    // on this path endStructure is never called.
                    SerializationErrors.unknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        // The structure is closed only after every reported element has been read, and only then
        // is the Applicant built.
        composite.endStructure(descriptor);
        return new Applicant(n, stringElement, stringElement2, stringElement3, stringElement4, stringElement5, s, status);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ApplicantSerializer.descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final Applicant applicant = (Applicant)o;
        // getClass() throws NullPointerException if o is null, before any structure is opened.
        applicant.getClass();
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeStringElement(descriptor, 0, applicant.applyId);
        structure.encodeStringElement(descriptor, 1, applicant.ownerId);
        structure.encodeStringElement(descriptor, 2, applicant.userId);
        structure.encodeStringElement(descriptor, 3, applicant.userAvatar);
        structure.encodeStringElement(descriptor, 4, applicant.userName);
        // userAccount may be null, so it is written through the nullable element call.
        structure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, (Object)applicant.userAccount);
        structure.encodeSerializableElement(descriptor, 6, GroupApplyStatusSerializer.INSTANCE, (Object)applicant.status);
        structure.endStructure(descriptor);
    }

    static {
        final ApplicantSerializer instance = new ApplicantSerializer();
        // The descriptor takes the serial name, this serializer and a count of 7, which must equal
        // the number of addElement calls below.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.Applicant", instance, 7);
        // The names added here are the keys for indices 0 to 6, in the same order that serialize
        // and deserialize use.
        pluginGeneratedSerialDescriptor.addElement("apply_id", false);
        pluginGeneratedSerialDescriptor.addElement("owner_id", false);
        pluginGeneratedSerialDescriptor.addElement("user_id", false);
        pluginGeneratedSerialDescriptor.addElement("user_avatar", false);
        pluginGeneratedSerialDescriptor.addElement("user_name", false);
        pluginGeneratedSerialDescriptor.addElement("user_account", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        descriptor = pluginGeneratedSerialDescriptor;
        // INSTANCE is published only after the descriptor has been assigned.
        INSTANCE = instance;
    }
}

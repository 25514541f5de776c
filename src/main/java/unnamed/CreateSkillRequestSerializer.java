/*
 * Converts CreateSkillRequest to and from kotlinx.serialization's structured format using a fixed
 * five-element descriptor: two ints followed by three strings. serialize writes the elements in
 * index order 0 to 4. deserialize accepts elements in any order the decoder reports them, and
 * records which ones arrived in a bit mask that it passes to the constructor along with the
 * values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated serializer for CreateSkillRequest.
 */
public final class CreateSkillRequestSerializer implements KSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already non-null when the block
     * passes it to the descriptor.
     */
    public static final CreateSkillRequestSerializer INSTANCE = new CreateSkillRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The count of 5 matches the five addElement calls, and the elements get indices 0 to 4 in
        // call order; those indices are the ones used by serialize and deserialize.
        PluginGeneratedSerialDescriptor generatedDescriptor =
                new PluginGeneratedSerialDescriptor("com.pk.data.network.request.CreateSkillRequest", INSTANCE, 5);
        // The false argument marks the element as not optional.
        generatedDescriptor.addElement("skill_id", false);
        generatedDescriptor.addElement("level_id", false);
        generatedDescriptor.addElement("description", false);
        generatedDescriptor.addElement("thumb", false);
        generatedDescriptor.addElement("voice", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateSkillRequest obj = (CreateSkillRequest) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Element indices here must stay aligned with the addElement order and with
        // childSerializers.
        output.encodeIntElement(serialDesc, 0, obj.skillId);
        output.encodeIntElement(serialDesc, 1, obj.levelId);
        output.encodeStringElement(serialDesc, 2, obj.description);
        output.encodeStringElement(serialDesc, 3, obj.thumb);
        output.encodeStringElement(serialDesc, 4, obj.voice);
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer2[] childSerializers() {
        // Entry i is the serializer for element i: two ints, then three strings.
        return new KSerializer2[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder decoder = valueDecoder.beginStructure(serialDesc);
        boolean reading = true;
        // Bit i is set when element i has been read, so reading all five gives 31, and reading
        // only skill_id and voice gives 1 | 16 = 17.
        int mask = 0;
        int skillId = 0;
        int levelId = 0;
        String description = null;
        String thumb = null;
        String voice = null;
        while (reading) {
            int index = decoder.decodeElementIndex(serialDesc);
            // An index of -1 means the decoder has no more elements, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                skillId = decoder.decodeIntElement(serialDesc, 0);
                mask |= 1;
            } else if (index == 1) {
                levelId = decoder.decodeIntElement(serialDesc, 1);
                mask |= 2;
            } else if (index == 2) {
                description = decoder.decodeStringElement(serialDesc, 2);
                mask |= 4;
            } else if (index == 3) {
                thumb = decoder.decodeStringElement(serialDesc, 3);
                mask |= 8;
            } else {
                // Any index outside 0 to 4 goes to UnknownFieldErrors.raise; the null return is
                // reached only if raise returns normally.
                if (index != 4) {
                    UnknownFieldErrors.raise(index);
                    return null;
                }
                voice = decoder.decodeStringElement(serialDesc, 4);
                mask |= 16;
            }
        }
        decoder.endStructure(serialDesc);
        // Fields that were never read arrive as 0 or null, and the mask tells the constructor
        // which of them were present.
        return new CreateSkillRequest(mask, skillId, levelId, description, thumb, voice);
    }
}

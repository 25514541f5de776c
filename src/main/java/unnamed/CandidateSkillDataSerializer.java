/*
 * Converts CandidateSkillData to and from an eight-element structure for kotlinx.serialization.
 * The static block builds one shared INSTANCE and a descriptor that lists the wire keys in element
 * order. childSerializers, deserialize and serialize all use element indices 0 to 7 in that same
 * order. Decoding accepts elements in whatever order the decoder reports them and records which
 * ones arrived in a bit mask. It then passes the mask and the values to the CandidateSkillData
 * constructor, while encoding writes every element in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class CandidateSkillDataSerializer implements KSerializer {
    public static final CandidateSkillDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer2[] childSerializers() {
        // Each array position must match its element index: Int for user_skill_id and voice_len,
        // Long for diamond and order_count, and String for the rest. If this order is changed
        // without changing the addElement calls and the decode and encode steps to match, a key is
        // paired with the wrong serializer.
        return new KSerializer2[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        // Bit mask of the elements seen, where element n sets bit 1 << n. Input holding only
        // user_skill_id and diamond gives 1 | 8 = 9, and input with all eight elements gives 255.
        // The mask goes to the constructor together with the values.
        int i = 0;
        int userSkillId = 0;
        int voiceDuration = 0;
        String name = null;
        String unit = null;
        String voice = null;
        String description = null;
        long diamond = 0L;
        long orderCount = 0L;
        boolean running = true;
        while (running) {
            // Index -1 is the decoder's end-of-structure signal. Elements may arrive in any order,
            // so each case only stores its value and sets its bit.
            int index = input.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    userSkillId = input.decodeIntElement(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(descriptor2, 1);
                    i |= 2;
                    break;
                case 2:
                    unit = input.decodeStringElement(descriptor2, 2);
                    i |= 4;
                    break;
                case 3:
                    diamond = input.decodeLongElement(descriptor2, 3);
                    i |= 8;
                    break;
                case 4:
                    voice = input.decodeStringElement(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    voiceDuration = input.decodeIntElement(descriptor2, 5);
                    i |= 32;
                    break;
                case 6:
                    orderCount = input.decodeLongElement(descriptor2, 6);
                    i |= 64;
                    break;
                case 7:
                    description = input.decodeStringElement(descriptor2, 7);
                    i |= 128;
                    break;
                default:
                    // Any index outside 0..7 is reported through unknownIndex. The null return is
                    // reached only if that call returns normally.
                    SerializerErrors.unknownIndex(index);
                    return null;
            }
        }
        // endStructure must run after the loop and before the object is built. Elements never seen
        // keep their starting values of 0, 0L or null.
        input.endStructure(descriptor2);
        return new CandidateSkillData(i, userSkillId, name, unit, diamond, voice, voiceDuration, orderCount, description);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CandidateSkillData value = (CandidateSkillData) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // Written strictly in index order 0 to 7. Note that encodeIntElement takes the descriptor
        // before the index.
        output.encodeIntElement(descriptor2, 0, value.userSkillId);
        output.encodeStringElement(descriptor2, 1, value.name);
        output.encodeStringElement(descriptor2, 2, value.unit);
        output.encodeLongElement(descriptor2, 3, value.diamond);
        output.encodeStringElement(descriptor2, 4, value.voice);
        output.encodeIntElement(descriptor2, 5, value.voiceDuration);
        output.encodeLongElement(descriptor2, 6, value.orderCount);
        output.encodeStringElement(descriptor2, 7, value.description);
        output.endStructure(descriptor2);
    }

    static {
        // The instance is created first because the descriptor's constructor takes it. The 8 is
        // the element count and must equal the number of addElement calls below, each of whose
        // false argument marks that element as not optional.
        CandidateSkillDataSerializer candidateSkillDataSerializer = new CandidateSkillDataSerializer();
        INSTANCE = candidateSkillDataSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.CandidateSkillData", candidateSkillDataSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("user_skill_id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("unit", false);
        pluginGeneratedSerialDescriptor.addElement("diamond", false);
        pluginGeneratedSerialDescriptor.addElement("voice", false);
        // Wire key voice_len is element 5, which is read into voiceDuration and written from
        // voiceDuration.
        pluginGeneratedSerialDescriptor.addElement("voice_len", false);
        pluginGeneratedSerialDescriptor.addElement("order_count", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}

/*
 * Reads and writes GroupForbidResponse as a four-element structure: code, msg, data and group_id,
 * in that index order. deserialize loops over element indexes until the decoder reports the end,
 * records which elements were seen in a bit mask and hands that mask to the constructor. serialize
 * always writes all four elements in the same order. The descriptor built in the static block is
 * shared by both directions, and childSerializers must list its serializers in the same index
 * order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class GroupForbidResponseSerializer implements KSerializer {
    public static final GroupForbidResponseSerializer INSTANCE = new GroupForbidResponseSerializer();
    /**
     * Assigned in the static block below, which runs after INSTANCE exists, so the descriptor
     * receives a non-null serializer.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Holds one bit per element seen: 1 code, 2 msg, 4 data, 8 group_id. Input carrying only
        // code and msg yields 3.
        int bitMask = 0;
        int code = 0;
        String msg = null;
        ForbidData data = null;
        String groupId = null;
        while (reading) {
            int currIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure index and stops the loop.
            if (currIndex == -1) {
                reading = false;
            } else if (currIndex == 0) {
                code = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                bitMask |= 1;
            } else if (currIndex == 1) {
                msg = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                bitMask |= 2;
            } else if (currIndex == 2) {
                // Nullable elements pass the value decoded so far as the previous value; a
                // repeated index replaces the earlier result and sets the same bit again.
                data = (ForbidData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ForbidDataSerializer.INSTANCE, data);
                bitMask |= 4;
            } else if (currIndex != 3) {
                // Any index above 3 aborts decoding through throwFor; the return after it is
                // reached only if that call returns.
                UnknownFieldException.throwFor(currIndex);
                return null;
            } else {
                groupId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, groupId);
                bitMask |= 8;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Absent elements keep their initial 0 or null here, and the mask tells the constructor
        // which were actually present.
        return new GroupForbidResponse(bitMask, code, msg, data, groupId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GroupForbidResponse response = (GroupForbidResponse) value;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeIntElement(serialDescriptor, 0, response.code);
        // msg is written as a non-null string, while data and groupId may be null.
        compositeEncoder.encodeStringElement(serialDescriptor, 1, response.msg);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, ForbidDataSerializer.INSTANCE, response.data);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, response.groupId);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer2[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer2 dataSerializer = BuiltinSerializers.nullable(ForbidDataSerializer.INSTANCE);
        KSerializer2 groupIdSerializer = BuiltinSerializers.nullable(stringSerializer);
        // The array order matches element indexes 0 to 3, with data and group_id wrapped as
        // nullable.
        return new KSerializer2[]{IntSerializer.INSTANCE, stringSerializer, dataSerializer, groupIdSerializer};
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.response.GroupForbidResponse", INSTANCE, 4);
        // The false argument marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("code", false);
        pluginGeneratedSerialDescriptor.addElement("msg", false);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        pluginGeneratedSerialDescriptor.addElement("group_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}

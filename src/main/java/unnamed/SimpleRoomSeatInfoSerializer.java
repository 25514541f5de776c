/*
 * kotlinx.serialization serializer for a seat-info record with four boolean fields. deserialize
 * reads elements in whatever order the decoder yields until it signals -1. It records which ones
 * appeared in a bit mask and passes that mask with the values to the SimpleRoomSeatInfo
 * constructor. serialize writes all four fields in index order. The descriptor, the
 * child-serializer array and both methods share the element order 0 to 3.
 */
package unnamed;

import com.pk.data.serialize.BooleanSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class SimpleRoomSeatInfoSerializer implements StructSerializer {
    public static final SimpleRoomSeatInfoSerializer INSTANCE = new SimpleRoomSeatInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.response.SimpleRoomSeatInfo", INSTANCE, 4);
        // Order of these calls fixes the indices 0 to 3 used below; false is the isOptional flag.
        pluginGeneratedSerialDescriptor.addElement("is_banned", false);
        pluginGeneratedSerialDescriptor.addElement("is_locked", false);
        pluginGeneratedSerialDescriptor.addElement("is_muted", false);
        pluginGeneratedSerialDescriptor.addElement("is_used", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // One BooleanSerializer per element, in the same order as the descriptor.
        return new KSerializer2[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit i is set once element i is read. For example, input holding only is_banned and
        // is_used gives 1 | 8 = 9.
        int seenMask = 0;
        // Fields absent from the input stay false.
        boolean isBanned = false;
        boolean isLocked = false;
        boolean isMuted = false;
        boolean isUsed = false;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current value is passed as the previous value, so a repeated element is
                // decoded again over it.
                isBanned = (Boolean) compositeDecoder.o(serialDescriptor, 0, BooleanSerializer.INSTANCE, isBanned);
                seenMask |= 1;
            } else if (index == 1) {
                isLocked = (Boolean) compositeDecoder.o(serialDescriptor, 1, BooleanSerializer.INSTANCE, isLocked);
                seenMask |= 2;
            } else if (index == 2) {
                isMuted = (Boolean) compositeDecoder.o(serialDescriptor, 2, BooleanSerializer.INSTANCE, isMuted);
                seenMask |= 4;
            } else if (index == 3) {
                isUsed = (Boolean) compositeDecoder.o(serialDescriptor, 3, BooleanSerializer.INSTANCE, isUsed);
                seenMask |= 8;
            } else {
                // An index outside 0 to 3 is reported, and null is returned without ending the
                // structure.
                SerializerErrors.unknownIndex(index);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor receives the presence mask along with the four values.
        return new SimpleRoomSeatInfo(seenMask, isBanned, isLocked, isMuted, isUsed);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SimpleRoomSeatInfo value = (SimpleRoomSeatInfo) obj;
        // Fails fast on a null value before anything is encoded.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // All four fields are always written, whatever their values.
        compositeEncoder.S(serialDescriptor, 0, booleanSerializer, value.isBanned);
        compositeEncoder.S(serialDescriptor, 1, booleanSerializer, value.isLocked);
        compositeEncoder.S(serialDescriptor, 2, booleanSerializer, value.isMuted);
        compositeEncoder.S(serialDescriptor, 3, booleanSerializer, value.isUsed);
        compositeEncoder.endStructure(serialDescriptor);
    }
}

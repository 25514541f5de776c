/*
 * kotlinx.serialization serializer for NetworkCabinSummary with ten nullable elements. It builds a
 * ten-element descriptor and per-element child serializers, decodes in a loop that tracks which
 * fields appeared, and encodes by writing every field. The element index is the shared contract:
 * descriptor order, childSerializers order, decode cases and encode calls all use the same 0 to 9
 * numbering, so adding or reordering a field means changing all four together. Integer fields use
 * IntSerializer, exp and max_exp use LongSerializer, user uses NetworkCabinUser's serializer, and
 * can_rebuild_cabin uses NullableBooleanSerializer.
 */
package unnamed;

import com.pk.data.serialize.NullableBooleanSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class NetworkCabinSummarySerializer implements KSerializer {
    /**
     * Shared instance, created before the descriptor so the descriptor can refer to it.
     */
    public static final NetworkCabinSummarySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NetworkCabinSummarySerializer serializer = new NetworkCabinSummarySerializer();
        INSTANCE = serializer;
        // Element names are added in index order, id at 0 through status at 9, matching the
        // numbering used in the decode switch and the encode calls.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.cabin.NetworkCabinSummary", serializer, 10);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("level", false);
        generatedDescriptor.addElement("stage", false);
        generatedDescriptor.addElement("user", false);
        generatedDescriptor.addElement("exp", false);
        generatedDescriptor.addElement("max_exp", false);
        generatedDescriptor.addElement("relationship", false);
        generatedDescriptor.addElement("can_rebuild_cabin", false);
        generatedDescriptor.addElement("rebuild_cost", false);
        generatedDescriptor.addElement("status", false);
        descriptor = generatedDescriptor;
    }

    /**
     * Position i must hold the serializer used for element i in deserialize and serialize.
     */
    @Override
    public KSerializer2[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Each element is wrapped with nullable, so any field accepts a null value.
        KSerializer2 idSerializer = BuiltinSerializers.nullable(intSerializer);
        KSerializer2 levelSerializer = BuiltinSerializers.nullable(intSerializer);
        KSerializer2 stageSerializer = BuiltinSerializers.nullable(intSerializer);
        KSerializer2 userSerializer = BuiltinSerializers.nullable(NetworkCabinUser.Companion.serializer());
        KSerializer2 expSerializer = BuiltinSerializers.nullable(LongSerializer.INSTANCE);
        KSerializer2 maxExpSerializer = BuiltinSerializers.nullable(LongSerializer.INSTANCE);
        KSerializer2 relationshipSerializer = BuiltinSerializers.nullable(intSerializer);
        KSerializer2 canRebuildSerializer = BuiltinSerializers.nullable(NullableBooleanSerializer.INSTANCE);
        KSerializer2 rebuildCostSerializer = BuiltinSerializers.nullable(intSerializer);
        KSerializer2 statusSerializer = BuiltinSerializers.nullable(intSerializer);
        return new KSerializer2[] {
                idSerializer,
                levelSerializer,
                stageSerializer,
                userSerializer,
                expSerializer,
                maxExpSerializer,
                relationshipSerializer,
                canRebuildSerializer,
                rebuildCostSerializer,
                statusSerializer
        };
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        SerialDescriptor desc = descriptor;
        // Decoding is driven by element index, so input may list fields in any order and omit any
        // of them; omitted fields stay null.
        CompositeDecoder dec = decoder.beginStructure(desc);
        Integer cabinId = null;
        Integer level = null;
        Integer stage = null;
        NetworkCabinUser user = null;
        Long exp = null;
        Long maxExp = null;
        Integer relationship = null;
        Boolean canRebuildCabin = null;
        Integer rebuildCost = null;
        Integer status = null;

        // Bit i records that element i was seen. Example: input with only id and status yields
        // mask 0x1 | 0x200 = 0x201.
        int mask = 0;
        boolean done = false;
        while (!done) {
            // -1 signals that no elements remain.
            int idx = dec.decodeElementIndex(desc);
            switch (idx) {
                case -1:
                    done = true;
                    break;
                case 0:
                    // The current value is passed as the previous value, so when a key repeats,
                    // the decoder has the earlier result available.
                    cabinId = (Integer) dec.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, cabinId);
                    mask |= 0x1;
                    break;
                case 1:
                    level = (Integer) dec.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, level);
                    mask |= 0x2;
                    break;
                case 2:
                    stage = (Integer) dec.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, stage);
                    mask |= 0x4;
                    break;
                case 3:
                    user = (NetworkCabinUser) dec.decodeNullableSerializableElement(desc, 3, NetworkCabinUser.Companion.serializer(), user);
                    mask |= 0x8;
                    break;
                case 4:
                    exp = (Long) dec.decodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, exp);
                    mask |= 0x10;
                    break;
                case 5:
                    maxExp = (Long) dec.decodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, maxExp);
                    mask |= 0x20;
                    break;
                case 6:
                    relationship = (Integer) dec.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, relationship);
                    mask |= 0x40;
                    break;
                case 7:
                    canRebuildCabin = (Boolean) dec.decodeNullableSerializableElement(desc, 7, NullableBooleanSerializer.INSTANCE, canRebuildCabin);
                    mask |= 0x80;
                    break;
                case 8:
                    rebuildCost = (Integer) dec.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, rebuildCost);
                    mask |= 0x100;
                    break;
                case 9:
                    status = (Integer) dec.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, status);
                    mask |= 0x200;
                    break;
                // An index outside 0 to 9 goes to SerializationFailures.unknownField; the return
                // null after it is reached only if that call returns.
                default:
                    SerializationFailures.unknownField(idx);
                    return null;
            }
        }
        // endStructure runs only after the loop has reached -1.
        dec.endStructure(desc);
        // The mask is passed first, followed by all ten values in element order.
        return new NetworkCabinSummary(mask, cabinId, level, stage, user, exp, maxExp, relationship, canRebuildCabin, rebuildCost, status);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        NetworkCabinSummary summary = (NetworkCabinSummary) value;
        SerialDescriptor desc = descriptor;
        // All ten elements are written in index order whether or not they are null; no element is
        // skipped.
        CompositeEncoder enc = encoder.beginStructure(desc);

        // Write payload:
        // 0: id
        enc.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, summary.id);
        // 1: level
        enc.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, summary.level);
        // 2: stage
        enc.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, summary.stage);
        // 3: user
        enc.encodeNullableSerializableElement(desc, 3, NetworkCabinUser.Companion.serializer(), summary.user);
        // 4: exp
        enc.encodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, summary.exp);
        // 5: max_exp
        enc.encodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, summary.maxExp);
        // 6: relationship
        enc.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, summary.relationship);
        // 7: can_rebuild_cabin
        enc.encodeNullableSerializableElement(desc, 7, NullableBooleanSerializer.INSTANCE, summary.canRebuildCabin);
        // 8: rebuild_cost
        enc.encodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, summary.rebuildCost);
        // 9: status
        enc.encodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, summary.status);

        // Closes the structure opened above, so it must follow the last element write.
        enc.endStructure(desc);
    }
}

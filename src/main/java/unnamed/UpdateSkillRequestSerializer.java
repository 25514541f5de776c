/*
 * Serializer for a nine-field skill update request. The static block registers all nine element
 * names as required. deserialize pulls elements by index in decoder order and sets one mask bit
 * per element, and serialize writes every field by index without skipping any. The two boolean
 * fields go through a separate BooleanSerializer instead of the primitive boolean element calls,
 * and sub_skill_ids uses a serializer that the request class holds lazily.
 */
package unnamed;

import com.pk.data.serialize.BooleanSerializer;

import java.util.List;

public final class UpdateSkillRequestSerializer implements GeneratedSerializer {

    public static final UpdateSkillRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        UpdateSkillRequestSerializer instance = new UpdateSkillRequestSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.UpdateSkillRequest", instance, 9);
        // Every element is registered with false, so none is marked optional.
        pluginGeneratedSerialDescriptor.addElement("user_skill_id", false);
        pluginGeneratedSerialDescriptor.addElement("open", false);
        pluginGeneratedSerialDescriptor.addElement("level_id", false);
        pluginGeneratedSerialDescriptor.addElement("skill_price_id", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("thumb", false);
        pluginGeneratedSerialDescriptor.addElement("voice", false);
        pluginGeneratedSerialDescriptor.addElement("trial", false);
        pluginGeneratedSerialDescriptor.addElement("sub_skill_ids", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] $childSerializers = UpdateSkillRequest.$childSerializers;
        KSerializer intSerializer = IntSerializer.INSTANCE;
        // The array lines up with element indices 0..8, and only skill_price_id is wrapped as
        // nullable. Indices 0, 2 and 3 share the integer serializer.
        return new KSerializer[]{intSerializer, BooleanSerializer.INSTANCE, intSerializer, BuiltinSerializers.nullable(intSerializer), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) $childSerializers[8].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        LazyValue[] $childSerializers = UpdateSkillRequest.$childSerializers;
        boolean decoding = true;
        // Locals start at false, 0 or null; any element the input lacks keeps that value, and its
        // mask bit stays clear.
        boolean open = false;
        String description = null;
        String thumb = null;
        String voice = null;
        Integer skillPriceId = null;
        List subSkillIds = null;
        int levelId = 0;
        // Each element sets bit 1 << index, so a full input gives 511, and one without
        // skill_price_id gives 511 - 8 = 503.
        int mask = 0;
        int userSkillId = 0;
        boolean trial = false;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    userSkillId = compositeDecoder.decodeIntElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The Boolean result is unboxed straight into open, with the current value
                    // passed as the previous one.
                    open = (Boolean) compositeDecoder.decodeSerializableElement(desc, 1, BooleanSerializer.INSTANCE, open);
                    mask |= 2;
                    break;
                case 2:
                    levelId = compositeDecoder.decodeIntElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    // skill_price_id is the only element read as nullable, so it may end up null
                    // even when present.
                    skillPriceId = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, skillPriceId);
                    mask |= 8;
                    break;
                case 4:
                    description = compositeDecoder.decodeStringElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    thumb = compositeDecoder.decodeStringElement(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    voice = compositeDecoder.decodeStringElement(desc, 6);
                    mask |= 64;
                    break;
                case 7:
                    trial = (Boolean) compositeDecoder.decodeSerializableElement(desc, 7, BooleanSerializer.INSTANCE, trial);
                    mask |= 128;
                    break;
                case 8:
                    subSkillIds = (List) compositeDecoder.decodeSerializableElement(desc, 8, (DeserializationStrategy) $childSerializers[8].getValue(), subSkillIds);
                    mask |= 256;
                    break;
                default:
                    // Any index beyond 8 goes to SerializationErrors.unknownField, and if that
                    // call returns, the method yields null without ending the structure.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(desc);
        // Constructor arguments after the mask follow element order, which must stay in step with
        // the descriptor.
        return new UpdateSkillRequest(mask, userSkillId, open, levelId, skillPriceId, description, thumb, voice, trial, subSkillIds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UpdateSkillRequest request = (UpdateSkillRequest) value;
        SerialDescriptor desc = descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(desc);
        LazyValue[] $childSerializers = UpdateSkillRequest.$childSerializers;
        structureEncoder.encodeIntAt(0, request.userSkillId, desc);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        structureEncoder.encodeSerializableElement(desc, 1, booleanSerializer, request.open);
        structureEncoder.encodeIntAt(2, request.levelId, desc);
        // A null skillPriceId is still written, using the nullable encoding for that element.
        structureEncoder.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, request.skillPriceId);
        structureEncoder.encodeStringElement(desc, 4, request.description);
        structureEncoder.encodeStringElement(desc, 5, request.thumb);
        structureEncoder.encodeStringElement(desc, 6, request.voice);
        structureEncoder.encodeSerializableElement(desc, 7, booleanSerializer, request.trial);
        structureEncoder.encodeSerializableElement(desc, 8, (KSerializer) $childSerializers[8].getValue(), request.subSkillIds);
        structureEncoder.endStructure(desc);
    }
}

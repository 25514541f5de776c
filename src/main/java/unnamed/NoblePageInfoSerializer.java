/*
 * Converts NetworkNoblePageInfo to and from a structured encoding of nine nullable fields, indexed
 * 0 to 8 in the order the static descriptor declares them. childSerializers, deserialize and
 * serialize all follow that order: two integer levels, two date strings, a float exp, two lists
 * whose serializers come from slots 5 and 6 of NetworkNoblePageInfo.lazySerializers, then two
 * image strings. deserialize reads indices as the decoder reports them, sets one bit per field
 * seen, and passes that mask to the constructor. serialize calls the encoder for all nine fields
 * in order, including null ones.
 */
package unnamed;

import java.util.List;

public final class NoblePageInfoSerializer implements StructSerializer {
    public static final NoblePageInfoSerializer INSTANCE = new NoblePageInfoSerializer();
    /**
     * Shared by all three operations; the element names are the external keys, and their order
     * fixes the indices used in every switch case and encode call.
     */
    private static final TypeDescriptor descriptor;

    static {
        // The count 9 must match the number of addElement calls below and the lengths of the
        // arrays built in childSerializers and serialize.
        FieldListDescriptor pluginGeneratedSerialDescriptor = new FieldListDescriptor("com.pk.data.network.response.noble.NetworkNoblePageInfo", INSTANCE, 9);
        pluginGeneratedSerialDescriptor.addElement("previous_level", false);
        pluginGeneratedSerialDescriptor.addElement("current_level", false);
        pluginGeneratedSerialDescriptor.addElement("previous_expired_date", false);
        pluginGeneratedSerialDescriptor.addElement("current_expired_date", false);
        pluginGeneratedSerialDescriptor.addElement("exp", false);
        pluginGeneratedSerialDescriptor.addElement("privilege", false);
        pluginGeneratedSerialDescriptor.addElement("levels", false);
        pluginGeneratedSerialDescriptor.addElement("current_badge_stage_image", false);
        pluginGeneratedSerialDescriptor.addElement("previous_badge_stage_image", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer2[] childSerializers() {
        // Only slots 5 and 6 are read from this array, for the privilege and levels lists.
        ValueHolder6[] lazySerializers = NetworkNoblePageInfo.lazySerializers;
        IntCodec intSerializer = IntCodec.INSTANCE;
        KSerializer2 previousLevelSerializer = BuiltinSerializers.nullable(intSerializer);
        KSerializer2 currentLevelSerializer = BuiltinSerializers.nullable(intSerializer);
        StringCodec stringSerializer = StringCodec.INSTANCE;
        // Array position must equal the descriptor index, and each entry is wrapped nullable, so
        // every field accepts null.
        return new KSerializer2[]{previousLevelSerializer, currentLevelSerializer, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(FloatCodec.INSTANCE), BuiltinSerializers.nullable((KSerializer2) lazySerializers[5].getValue()), BuiltinSerializers.nullable((KSerializer2) lazySerializers[6].getValue()), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = NoblePageInfoSerializer.descriptor;
        StructureDecoder compositeDecoder = decoder.beginStructure(descriptor);
        ValueHolder6[] lazySerializers = NetworkNoblePageInfo.lazySerializers;
        String previousBadgeStageImage = null;
        // Loop flag: the decoder reports -1 when the structure has no more elements, which clears
        // it.
        int running = 1;
        String currentBadgeStageImage = null;
        // Bit n is set when element n is decoded; reading only current_level and exp gives 2 | 16
        // = 18.
        int seenMask = 0;
        Integer previousLevel = null;
        Integer currentLevel = null;
        String previousExpiredDate = null;
        String currentExpiredDate = null;
        Float exp = null;
        List privilege = null;
        List levels = null;
        while (running != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = 0;
                    continue;
                case 0:
                    // The local's current value is passed in and the returned value replaces it,
                    // so if an index repeats, the later decode is what is kept.
                    previousLevel = (Integer) compositeDecoder.decodeSerializableElement(descriptor, 0, (DecodingStrategy) BuiltinSerializers.nullable(IntCodec.INSTANCE), previousLevel);
                    seenMask |= 1;
                    continue;
                case 1:
                    currentLevel = (Integer) compositeDecoder.decodeSerializableElement(descriptor, 1, (DecodingStrategy) BuiltinSerializers.nullable(IntCodec.INSTANCE), currentLevel);
                    seenMask |= 2;
                    continue;
                case 2:
                    previousExpiredDate = (String) compositeDecoder.decodeSerializableElement(descriptor, 2, (DecodingStrategy) BuiltinSerializers.nullable(StringCodec.INSTANCE), previousExpiredDate);
                    seenMask |= 4;
                    continue;
                case 3:
                    currentExpiredDate = (String) compositeDecoder.decodeSerializableElement(descriptor, 3, (DecodingStrategy) BuiltinSerializers.nullable(StringCodec.INSTANCE), currentExpiredDate);
                    seenMask |= 8;
                    continue;
                case 4:
                    exp = (Float) compositeDecoder.decodeSerializableElement(descriptor, 4, (DecodingStrategy) BuiltinSerializers.nullable(FloatCodec.INSTANCE), exp);
                    seenMask |= 16;
                    continue;
                case 5:
                    // Uses the same lazily obtained list serializer as childSerializers, wrapped
                    // nullable so a null list is allowed.
                    privilege = (List) compositeDecoder.decodeSerializableElement(descriptor, 5, (DecodingStrategy) BuiltinSerializers.nullable((KSerializer2) lazySerializers[5].getValue()), privilege);
                    seenMask |= 32;
                    continue;
                case 6:
                    levels = (List) compositeDecoder.decodeSerializableElement(descriptor, 6, (DecodingStrategy) BuiltinSerializers.nullable((KSerializer2) lazySerializers[6].getValue()), levels);
                    seenMask |= 64;
                    continue;
                case 7:
                    currentBadgeStageImage = (String) compositeDecoder.decodeSerializableElement(descriptor, 7, (DecodingStrategy) BuiltinSerializers.nullable(StringCodec.INSTANCE), currentBadgeStageImage);
                    seenMask |= 128;
                    continue;
                case 8:
                    previousBadgeStageImage = (String) compositeDecoder.decodeSerializableElement(descriptor, 8, (DecodingStrategy) BuiltinSerializers.nullable(StringCodec.INSTANCE), previousBadgeStageImage);
                    seenMask |= 256;
                    continue;
                default:
                    // Any index other than -1 to 8 goes here; the return null is reached only if
                    // unknownField returns without throwing, and it skips endStructure.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Fields the input never named stay null here, and their bits in seenMask stay 0.
        return new NetworkNoblePageInfo(seenMask, previousLevel, currentLevel, previousExpiredDate, currentExpiredDate, exp, privilege, levels, currentBadgeStageImage, previousBadgeStageImage);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Throws ClassCastException if value is not a NetworkNoblePageInfo.
        NetworkNoblePageInfo networkNoblePageInfo = (NetworkNoblePageInfo) value;
        TypeDescriptor descriptor = NoblePageInfoSerializer.descriptor;
        StructureEncoder compositeEncoder = encoder.beginStructure(descriptor);
        ValueHolder6[] lazySerializers = NetworkNoblePageInfo.lazySerializers;
        IntCodec intSerializer = IntCodec.INSTANCE;
        // Fields are written in index order 0 through 8 through the nullable encode call, so null
        // properties are still handed to the encoder.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, intSerializer, networkNoblePageInfo.previousLevel);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, intSerializer, networkNoblePageInfo.currentLevel);
        StringCodec stringSerializer = StringCodec.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, stringSerializer, networkNoblePageInfo.previousExpiredDate);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, stringSerializer, networkNoblePageInfo.currentExpiredDate);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, FloatCodec.INSTANCE, networkNoblePageInfo.exp);
        // Lists reuse the serializers from lazySerializers slots 5 and 6, the same ones
        // childSerializers and deserialize use.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, (KSerializer2) lazySerializers[5].getValue(), networkNoblePageInfo.privilege);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6, (KSerializer2) lazySerializers[6].getValue(), networkNoblePageInfo.levels);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 7, stringSerializer, networkNoblePageInfo.currentBadgeStageImage);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 8, stringSerializer, networkNoblePageInfo.previousBadgeStageImage);
        compositeEncoder.endStructure(descriptor);
    }
}

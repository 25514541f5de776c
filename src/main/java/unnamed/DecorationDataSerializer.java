/*
 * Converts DecorationData to and from a structured format as sixteen ordered elements. The static
 * block builds the shared descriptor, whose element order fixes the indices that childSerializers,
 * deserialize and serialize all use, so a change to one ordering must be mirrored in the other
 * three. deserialize reads elements in any order, records each arrival as a bit in a mask and
 * hands the mask and the values to the DecorationData constructor. serialize writes every element
 * in index order and skips only a zero level when defaults need not be encoded.
 */
package unnamed;

import com.pk.data.network.response.DecorationData;
import com.pk.data.serialize.BooleanSerializer;
import com.pk.data.serialize.CurrencyCategory;
import com.pk.data.serialize.DateTimeSerializer;
import com.pk.data.serialize.DecorationCategorySerializer;
import com.pk.data.serialize.DecorationSourceCategory;
import com.pk.data.serialize.DecorationSourceCategorySerializer;
import com.pk.data.serialize.NullableBooleanSerializer;
import com.pk.data.serialize.ResourceFormatSerializer;

import java.time.LocalDateTime;
import java.util.List;

/**
 * Generated serializer for DecorationData with 16 fields.
 */
public final class DecorationDataSerializer implements PluginSerializer {
    /**
     * Single shared instance, created in the static block before the descriptor because the
     * descriptor is built with a reference to it.
     */
    public static final DecorationDataSerializer INSTANCE;
    /**
     * Holds the serial name and the sixteen element names; getDescriptor returns it, and it is
     * passed to every encode and decode call.
     */
    private static final StructDescriptor descriptor;

    /**
     * Returns one serializer per element, with array position equal to element index: strings at
     * 0, 1, 2, 4, 5 and 8, nullable wrappers at 6, 9, 10, 13 and 14, booleans at 11 and 12, and an
     * integer at 15.
     */
    @Override
    public final KSerializer2[] childSerializers() {
        // Build field serializers for the 16 fields
        ValueHolder6[] cache = DecorationData.childSerializers;
        KSerializer2 resourceFormat = BuiltinSerializers.nullable(ResourceFormatSerializer.INSTANCE);
        // The list serializer for package_pricing is taken from slot 9 of
        // DecorationData.childSerializers rather than built here; deserialize and serialize read
        // the same slot.
        KSerializer2 packagePricing = BuiltinSerializers.nullable((KSerializer2) cache[9].getValue());
        KSerializer2 currency = BuiltinSerializers.nullable(CurrencyCategoryCodec.INSTANCE);
        KSerializer2 expiredTime = BuiltinSerializers.nullable(DateTimeSerializer.INSTANCE);
        KSerializer2 lock = BuiltinSerializers.nullable(NullableBooleanSerializer.INSTANCE);
        TextSerializer text = TextSerializer.INSTANCE;
        return new KSerializer2[]{text, text, text, DecorationCategorySerializer.INSTANCE, text, text, resourceFormat, DecorationSourceCategorySerializer.INSTANCE, text, packagePricing, currency, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, expiredTime, lock, IntegerSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructDescriptor descriptor = DecorationDataSerializer.descriptor;
        StructureDecoder input = decoder.beginStructure(descriptor);
        ValueHolder6[] cache = DecorationData.childSerializers;
        // Locals start as null, false or 0, so an element absent from the input keeps that
        // default; the mask records which elements actually arrived.
        String id = null;
        String name = null;
        String description = null;
        DecorationType decorationCategory = null;
        String cover = null;
        String image = null;
        ResourceFormat resourceFormat = null;
        DecorationSourceCategory sourceCategory = null;
        String source = null;
        List packageDataList = null;
        CurrencyCategory currencyCategory = null;
        boolean alreadyOwned = false;
        boolean isInUse = false;
        LocalDateTime expiredTime = null;
        Boolean isLocked = null;
        int nobleLevel = 0;
        // Bit n is set when element n is decoded, e.g. receiving id, type and level gives 1 | 8 |
        // 32768 = 32777.
        int bits = 0;
        // The loop runs while done is true; only index -1 sets it false.
        boolean done = true;
        while (done) {
            // The decoder returns the next element index, possibly out of declaration order, or -1
            // when the structure has no more elements.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    done = false;
                    break;
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    bits |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(descriptor, 1);
                    bits |= 2;
                    break;
                case 2:
                    description = input.decodeStringElement(descriptor, 2);
                    bits |= 4;
                    break;
                case 3:
                    // Each serializable element call passes the local's current value as the
                    // previous value, which is still the initial default unless the same index
                    // appeared earlier.
                    decorationCategory = (DecorationType) input.decodeSerializableElement(descriptor, 3, DecorationCategorySerializer.INSTANCE, decorationCategory);
                    bits |= 8;
                    break;
                case 4:
                    cover = input.decodeStringElement(descriptor, 4);
                    bits |= 16;
                    break;
                case 5:
                    image = input.decodeStringElement(descriptor, 5);
                    bits |= 32;
                    break;
                case 6:
                    // Elements 6, 9, 10, 13 and 14 are decoded as nullable, so an explicit null in
                    // the input is accepted and stored.
                    resourceFormat = (ResourceFormat) input.decodeNullableSerializableElement(descriptor, 6, ResourceFormatSerializer.INSTANCE, resourceFormat);
                    bits |= 64;
                    break;
                case 7:
                    sourceCategory = (DecorationSourceCategory) input.decodeSerializableElement(descriptor, 7, DecorationSourceCategorySerializer.INSTANCE, sourceCategory);
                    bits |= 128;
                    break;
                case 8:
                    source = input.decodeStringElement(descriptor, 8);
                    bits |= 256;
                    break;
                case 9:
                    packageDataList = (List) input.decodeNullableSerializableElement(descriptor, 9, (DecodingStrategy) cache[9].getValue(), packageDataList);
                    bits |= 512;
                    break;
                case 10:
                    currencyCategory = (CurrencyCategory) input.decodeNullableSerializableElement(descriptor, 10, CurrencyCategoryCodec.INSTANCE, currencyCategory);
                    bits |= 1024;
                    break;
                case 11:
                    // The two booleans go through BooleanSerializer as serializable elements, and
                    // the boxed result is unboxed into the primitive local.
                    alreadyOwned = (Boolean) input.decodeSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, alreadyOwned);
                    bits |= 2048;
                    break;
                case 12:
                    isInUse = (Boolean) input.decodeSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, isInUse);
                    bits |= 4096;
                    break;
                case 13:
                    expiredTime = (LocalDateTime) input.decodeNullableSerializableElement(descriptor, 13, DateTimeSerializer.INSTANCE, expiredTime);
                    bits |= 8192;
                    break;
                case 14:
                    isLocked = (Boolean) input.decodeNullableSerializableElement(descriptor, 14, NullableBooleanSerializer.INSTANCE, isLocked);
                    bits |= 16384;
                    break;
                case 15:
                    nobleLevel = input.decodeIntElement(descriptor, 15);
                    bits |= 32768;
                    break;
                default:
                    // An index outside 0..15 is reported through FieldErrors.unknownField, and the
                    // method returns null without calling endStructure.
                    FieldErrors.unknownField(index);
                    return null;
            }
        }
        // Reached only after the -1 marker; it closes the structure opened by beginStructure.
        input.endStructure(descriptor);
        // The mask goes first, the same argument position that the SmsResponseData constructor
        // checks for required fields.
        return new DecorationData(bits, id, name, description, decorationCategory, cover, image, resourceFormat, sourceCategory, source, packageDataList, currencyCategory, alreadyOwned, isInUse, expiredTime, isLocked, nobleLevel);
    }

    @Override
    public final StructDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes all sixteen elements in index order with the same serializers as childSerializers;
     * elements 0 to 14 are always written, and the nullable ones are written even when null.
     */
    @Override
    public final void serialize(ValueEncoder encoder, Object objValue) {
        DecorationData value = (DecorationData) objValue;
        StructDescriptor descriptor = DecorationDataSerializer.descriptor;
        StructureEncoder output = encoder.beginStructure(descriptor);
        ValueHolder6[] cache = DecorationData.childSerializers;
        output.encodeStringElement(descriptor, 0, value.id);
        output.encodeStringElement(descriptor, 1, value.name);
        output.encodeStringElement(descriptor, 2, value.description);
        output.encodeSerializableElement(descriptor, 3, DecorationCategorySerializer.INSTANCE, value.decorationCategory);
        output.encodeStringElement(descriptor, 4, value.cover);
        output.encodeStringElement(descriptor, 5, value.image);
        output.encodeNullableSerializableElement(descriptor, 6, ResourceFormatSerializer.INSTANCE, value.resourceFormat);
        output.encodeSerializableElement(descriptor, 7, DecorationSourceCategorySerializer.INSTANCE, value.sourceCategory);
        output.encodeStringElement(descriptor, 8, value.source);
        // Uses the same slot 9 serializer as deserialize, so the list is written in the format it
        // is read in.
        output.encodeNullableSerializableElement(descriptor, 9, (KSerializer2) cache[9].getValue(), value.packageDataList);
        output.encodeNullableSerializableElement(descriptor, 10, CurrencyCategoryCodec.INSTANCE, value.currencyCategory);
        output.encodeSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, value.alreadyOwned);
        output.encodeSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, value.isInUse);
        output.encodeNullableSerializableElement(descriptor, 13, DateTimeSerializer.INSTANCE, value.expiredTime);
        output.encodeNullableSerializableElement(descriptor, 14, NullableBooleanSerializer.INSTANCE, value.isLocked);
        // level is written when the encoder asks for defaults or the value is non-zero; otherwise
        // a zero level is left out, and deserialize restores it as 0 because its local starts at
        // 0.
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.nobleLevel != 0) {
            output.encodeIntElement(descriptor, 15, value.nobleLevel);
        }
        output.endStructure(descriptor);
    }

    static {
        DecorationDataSerializer serializer = new DecorationDataSerializer();
        INSTANCE = serializer;
        // Takes the serial name, the owning serializer and the element count 16; the addElement
        // calls below must add up to this count.
        GeneratedDescriptor generated = new GeneratedDescriptor("com.pk.data.network.response.DecorationData", serializer, 16);
        generated.addElement("id", false);
        generated.addElement("name", false);
        generated.addElement("description", false);
        // Several serial names differ from the Java field names, e.g. type feeds
        // decorationCategory, gain_type feeds sourceCategory, own feeds alreadyOwned and using
        // feeds isInUse.
        generated.addElement("type", false);
        generated.addElement("cover_img", false);
        generated.addElement("image", false);
        generated.addElement("image_type", false);
        generated.addElement("gain_type", false);
        generated.addElement("gain", false);
        generated.addElement("package_pricing", false);
        generated.addElement("currency", false);
        generated.addElement("own", false);
        generated.addElement("using", false);
        generated.addElement("expired_time", false);
        generated.addElement("lock", false);
        // Only level is marked optional, which matches the default-skipping branch in serialize;
        // the other fifteen elements are marked required.
        generated.addElement("level", true);
        descriptor = generated;
    }
}

/*
 * Converts CouponData to and from a structured encoding with seven named elements, in the
 * kotlinx.serialization style. A static descriptor lists the element names in index order, and
 * deserialize, serialize and childSerializers all use those same positions. Decoding records which
 * elements it saw in a bit mask and passes that mask to the CouponData constructor along with the
 * values.
 */
package unnamed;

import com.pk.data.network.response.CouponData;
import com.pk.data.network.response.CouponTarget;
import com.pk.data.serialize.BooleanSerializer;

public final class CouponDataSerializer implements GeneratedSerializer {

    /**
     * Built once in the static block; its element indexes 0 to 6 must match the case numbers in
     * deserialize and the element indexes written in serialize.
     */
    private static final SerialDescriptor descriptor;

    public static final CouponDataSerializer INSTANCE = new CouponDataSerializer();

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor;
        // The count of 7 must equal the number of addElement calls below.
        pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.CouponData", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.addElement("coupon_sn", false);
        pluginGeneratedSerialDescriptor.addElement("discount", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("threshold", false);
        pluginGeneratedSerialDescriptor.addElement("expired_time", false);
        pluginGeneratedSerialDescriptor.addElement("used", false);
        pluginGeneratedSerialDescriptor.addElement("target", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in descriptor order; only the target element (index 6) is
        // nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializers.getNullable(CouponTargetSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor descriptor = CouponDataSerializer.descriptor;
        CompositeDecoder beginStructure = valueDecoder.beginStructure(descriptor);
        String id = null;
        String name = null;
        String expiredTime = null;
        long discount = 0L;
        long threshold = 0L;
        // Bit mask of the fields read so far
        int seenFields = 0;
        boolean used = false;
        boolean reading = true;
        CouponTarget target = null;
        while (reading) {
            // The returned index is a position in the descriptor, not the order of the input.
            int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = beginStructure.decodeStringElement(descriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    discount = beginStructure.decodeLongElement(descriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    name = beginStructure.decodeStringElement(descriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    threshold = beginStructure.decodeLongElement(descriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    expiredTime = beginStructure.decodeStringElement(descriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    // The current value of used is passed as the previous value. The result is
                    // cast to Boolean and then unboxed.
                    used = (Boolean) beginStructure.decodeSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, used);
                    seenFields |= 32;
                    break;
                case 6:
                    // Nullable decode, so an explicit null for target is accepted and stored as
                    // null.
                    target = (CouponTarget) beginStructure.decodeNullableSerializableElement(descriptor, 6, CouponTargetSerializer.INSTANCE, target);
                    seenFields |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 goes to the unknown-field handler. The null return
                    // is reached only if that call returns normally.
                    DecodingErrors.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure runs only after the -1 index ends the loop.
        beginStructure.endStructure(descriptor);
        return new CouponData(seenFields, id, discount, name, threshold, expiredTime, used, target);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CouponData couponData = (CouponData) obj;
        // Fails at once with a NullPointerException when the object passed in is null.
        couponData.getClass();
        SerialDescriptor descriptor = this.descriptor;
        // Every element is written, in index order, including a null target.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeStringElement(descriptor, 0, couponData.id);
        beginStructure.encodeLongElement(descriptor, 1, couponData.discount);
        beginStructure.encodeStringElement(descriptor, 2, couponData.name);
        beginStructure.encodeLongElement(descriptor, 3, couponData.threshold);
        beginStructure.encodeStringElement(descriptor, 4, couponData.expiredTime);
        beginStructure.encodeSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, couponData.isUsed);
        beginStructure.encodeNullableSerializableElement(descriptor, 6, CouponTargetSerializer.INSTANCE, couponData.target);
        beginStructure.endStructure(descriptor);
    }
}

/*
 * Serializes and deserializes NetworkGiftData with kotlinx.serialization, using a 19-element
 * descriptor built once in the static block. The element order there fixes indexes 0 to 18, and
 * b(), deserialize and serialize all rely on those indexes, so the four places must change
 * together. deserialize stores elements in locals in whatever order the decoder reports them and
 * records each one seen as a bit in a mask. It then builds NetworkGiftData from the mask and all
 * nineteen values. serialize writes all nineteen fields in index order between beginStructure and
 * endStructure.
 */
package unnamed;

import com.pk.data.serialize.NetworkGiftCategory;
import com.pk.data.serialize.NullableBooleanSerializer;
import com.pk.data.serialize.NullableNetworkGiftCategorySerializer;
import com.pk.data.serialize.ResourceFormatSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class NetworkGiftDataSerializer implements c76 {
	/**
	 * Static initializers run in textual order, so INSTANCE exists before the static block passes
	 * it to the descriptor as its serializer.
	 */
	public static final NetworkGiftDataSerializer INSTANCE = new NetworkGiftDataSerializer();
    private static final SerialDescriptor descriptor;
    
    static {
		// The element count of 19 given here must match the number of addElement calls below.
		PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkGiftData", INSTANCE, 19);
		// The second argument to addElement is the isOptional flag, and every element here is
		// marked not optional. Each call's position gives its element an index, starting at 0 for
		// id.
		descriptor2.addElement("id", false);
		descriptor2.addElement("type", false);
		descriptor2.addElement("name", false);
		descriptor2.addElement("price", false);
		descriptor2.addElement("level", false);
		descriptor2.addElement("desc", false);
		descriptor2.addElement("exp", false);
		descriptor2.addElement("threshold", false);
		descriptor2.addElement("img_url", false);
		descriptor2.addElement("animate_type", false);
		descriptor2.addElement("animate_url", false);
		descriptor2.addElement("number", false);
		descriptor2.addElement("is_lock", false);
		descriptor2.addElement("count", false);
		descriptor2.addElement("noble_level", false);
		descriptor2.addElement("cabin_level", false);
		descriptor2.addElement("banner", false);
		descriptor2.addElement("is_broadcast", false);
		descriptor2.addElement("crowned_info", false);
		descriptor = descriptor2;
	}
    
    @Override
    public final KSerializer2[] b() {
        // Child serializers, one per element in index order. Element 9 is the only one not wrapped
        // in nullable, which matches the o and S calls used for it below.
        return new KSerializer2[]{BuiltinSerializers.nullable(LongSerializer.INSTANCE), BuiltinSerializers.nullable(NullableNetworkGiftCategorySerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), ResourceFormatSerializer.INSTANCE, BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(NullableBooleanSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(NetworkAdDataSerializer.INSTANCE), BuiltinSerializers.nullable(NullableBooleanSerializer.INSTANCE), BuiltinSerializers.nullable(NetworkCrownedGiftInfoSerializer.INSTANCE)};
    }
    
    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // Reads the static descriptor into a local once and reuses it for every call in the loop.
        SerialDescriptor descriptor2 = NetworkGiftDataSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Long giftId = null;
        NetworkGiftCategory giftType = null;
        String giftName = null;
        Integer giftPrice = null;
        Integer level = null;
        String description = null;
        Integer exp = null;
        Integer threshold = null;
        String imageUrl = null;
        ResourceFormat resourceFormat = null;
        String animateUrl = null;
        Integer number = null;
        Boolean locked = null;
        Integer count = null;
        Integer nobleLevel = null;
        Integer cabinLevel = null;
        NetworkAdData banner = null;
        Boolean isBroadcastGift = null;
        NetworkCrownedGiftInfo crownedGiftInfo = null;
        // Bit i is set once element i has been read. For input that carries only id and name, mask
        // ends as 1 | 4 = 5. Elements that are never seen keep their null starting value.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // The decoder chooses the order, so elements may arrive in any sequence.
            int index = beginStructure.decodeElementIndex(descriptor2);
            switch (index) {
                // -1 is the decoder's signal that no elements remain, which ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current local is passed in and replaced by the cast result. If an index
                    // repeats, the later read overwrites the value and its mask bit simply stays
                    // set.
                    giftId = (Long) beginStructure.t(descriptor2, 0, LongSerializer.INSTANCE, giftId);
                    mask |= 1;
                    break;
                case 1:
                    giftType = (NetworkGiftCategory) beginStructure.t(descriptor2, 1, NullableNetworkGiftCategorySerializer.INSTANCE, giftType);
                    mask |= 2;
                    break;
                case 2:
                    giftName = (String) beginStructure.t(descriptor2, 2, StringSerializer.INSTANCE, giftName);
                    mask |= 4;
                    break;
                case 3:
                    giftPrice = (Integer) beginStructure.t(descriptor2, 3, IntSerializer.INSTANCE, giftPrice);
                    mask |= 8;
                    break;
                case 4:
                    level = (Integer) beginStructure.t(descriptor2, 4, IntSerializer.INSTANCE, level);
                    mask |= 16;
                    break;
                case 5:
                    description = (String) beginStructure.t(descriptor2, 5, StringSerializer.INSTANCE, description);
                    mask |= 32;
                    break;
                case 6:
                    exp = (Integer) beginStructure.t(descriptor2, 6, IntSerializer.INSTANCE, exp);
                    mask |= 64;
                    break;
                case 7:
                    threshold = (Integer) beginStructure.t(descriptor2, 7, IntSerializer.INSTANCE, threshold);
                    mask |= 128;
                    break;
                case 8:
                    imageUrl = (String) beginStructure.t(descriptor2, 8, StringSerializer.INSTANCE, imageUrl);
                    mask |= 256;
                    break;
                case 9:
                    // Element 9 is read with o and the non-nullable ResourceFormatSerializer,
                    // unlike every other element.
                    resourceFormat = (ResourceFormat) beginStructure.o(descriptor2, 9, ResourceFormatSerializer.INSTANCE, resourceFormat);
                    mask |= 512;
                    break;
                case 10:
                    animateUrl = (String) beginStructure.t(descriptor2, 10, StringSerializer.INSTANCE, animateUrl);
                    mask |= 1024;
                    break;
                case 11:
                    number = (Integer) beginStructure.t(descriptor2, 11, IntSerializer.INSTANCE, number);
                    mask |= 2048;
                    break;
                case 12:
                    locked = (Boolean) beginStructure.t(descriptor2, 12, NullableBooleanSerializer.INSTANCE, locked);
                    mask |= 4096;
                    break;
                case 13:
                    count = (Integer) beginStructure.t(descriptor2, 13, IntSerializer.INSTANCE, count);
                    mask |= 8192;
                    break;
                case 14:
                    nobleLevel = (Integer) beginStructure.t(descriptor2, 14, IntSerializer.INSTANCE, nobleLevel);
                    mask |= 16384;
                    break;
                case 15:
                    cabinLevel = (Integer) beginStructure.t(descriptor2, 15, IntSerializer.INSTANCE, cabinLevel);
                    mask |= 32768;
                    break;
                case 16:
                    banner = (NetworkAdData) beginStructure.t(descriptor2, 16, NetworkAdDataSerializer.INSTANCE, banner);
                    mask |= 65536;
                    break;
                case 17:
                    isBroadcastGift = (Boolean) beginStructure.t(descriptor2, 17, NullableBooleanSerializer.INSTANCE, isBroadcastGift);
                    mask |= 131072;
                    break;
                case 18:
                    crownedGiftInfo = (NetworkCrownedGiftInfo) beginStructure.t(descriptor2, 18, NetworkCrownedGiftInfoSerializer.INSTANCE, crownedGiftInfo);
                    mask |= 262144;
                    break;
                default:
                    // Any index outside -1 to 18 goes to SerializerErrors.unknownIndex. If that
                    // call returns, deserialize returns null without calling endStructure.
                    SerializerErrors.unknownIndex(index);
                    return null;
            }
        }
        // Runs after the loop so the decoder can finish the structure before the object is built.
        beginStructure.endStructure(descriptor2);
        // Arguments are the mask followed by the nineteen values in index order.
        return new NetworkGiftData(mask, giftId, giftType, giftName, giftPrice, level, description, exp, threshold, imageUrl, resourceFormat, animateUrl, number, locked, count, nobleLevel, cabinLevel, banner, isBroadcastGift, crownedGiftInfo);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public final void serialize(Encoder encoder, Object object) {
        // An argument that is not a NetworkGiftData fails this cast with ClassCastException.
        NetworkGiftData networkGiftData = (NetworkGiftData) object;
        SerialDescriptor descriptor2 = NetworkGiftDataSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Every element is written, null or not, in the same index order as the descriptor.
        beginStructure.R(descriptor2, 0, LongSerializer.INSTANCE, networkGiftData.giftId);
        beginStructure.R(descriptor2, 1, NullableNetworkGiftCategorySerializer.INSTANCE, networkGiftData.giftType);
        beginStructure.R(descriptor2, 2, StringSerializer.INSTANCE, networkGiftData.giftName);
        beginStructure.R(descriptor2, 3, IntSerializer.INSTANCE, networkGiftData.giftPrice);
        beginStructure.R(descriptor2, 4, IntSerializer.INSTANCE, networkGiftData.level);
        beginStructure.R(descriptor2, 5, StringSerializer.INSTANCE, networkGiftData.description);
        beginStructure.R(descriptor2, 6, IntSerializer.INSTANCE, networkGiftData.exp);
        beginStructure.R(descriptor2, 7, IntSerializer.INSTANCE, networkGiftData.threshold);
        beginStructure.R(descriptor2, 8, StringSerializer.INSTANCE, networkGiftData.imageUrl);
        // Element 9 again uses a different call, S, with the non-nullable serializer, mirroring
        // the read side.
        beginStructure.S(descriptor2, 9, ResourceFormatSerializer.INSTANCE, networkGiftData.resourceFormat);
        beginStructure.R(descriptor2, 10, StringSerializer.INSTANCE, networkGiftData.animateUrl);
        beginStructure.R(descriptor2, 11, IntSerializer.INSTANCE, networkGiftData.number);
        beginStructure.R(descriptor2, 12, NullableBooleanSerializer.INSTANCE, networkGiftData.locked);
        beginStructure.R(descriptor2, 13, IntSerializer.INSTANCE, networkGiftData.count);
        beginStructure.R(descriptor2, 14, IntSerializer.INSTANCE, networkGiftData.nobleLevel);
        beginStructure.R(descriptor2, 15, IntSerializer.INSTANCE, networkGiftData.cabinLevel);
        beginStructure.R(descriptor2, 16, NetworkAdDataSerializer.INSTANCE, networkGiftData.banner);
        beginStructure.R(descriptor2, 17, NullableBooleanSerializer.INSTANCE, networkGiftData.isBroadcastGift);
        beginStructure.R(descriptor2, 18, NetworkCrownedGiftInfoSerializer.INSTANCE, networkGiftData.crownedGiftInfo);
        // Closes the structure opened above and must come after the last element.
        beginStructure.endStructure(descriptor2);
    }
}

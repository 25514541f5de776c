/*
 * kotlinx.serialization serializer for NetworkGachaPrize with six fields: name, image,
 * reward_type, price, time and count. The static descriptor lists them in that order,
 * childSerializers gives each a nullable serializer, and deserialize and serialize both address
 * the fields by the same indexes 0 to 5. Deserializing records which fields appeared in a bit mask
 * and passes that mask with the values to the NetworkGachaPrize constructor.
 */
package unnamed;

import com.pk.data.network.response.NetworkGachaPrize;
import com.pk.data.serialize.GachaRewardType;

public final class GachaPrizeSerializer implements GeneratedSerializer {

    public static final GachaPrizeSerializer INSTANCE = new GachaPrizeSerializer();

    private static final SerialDescriptor descriptor;

    static {
        GachaPrizeSerializer serializer = INSTANCE;
        // The element count 6 must match the six addElement calls and the arrays and indexes used
        // below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkGachaPrize", serializer, 6);
        // Each element is registered with isOptional set to false.
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("image", false);
        serialDescriptor.addElement("reward_type", false);
        serialDescriptor.addElement("price", false);
        serialDescriptor.addElement("time", false);
        serialDescriptor.addElement("count", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Slot order follows the descriptor: two strings, the reward type, then three integers,
        // each wrapped as nullable so a field may hold null.
        KSerializer[] result = new KSerializer[6];
        StringSerializer obj2 = StringSerializer.INSTANCE;
        result[0] = KotlinHelpers.nullable(obj2);
        result[1] = KotlinHelpers.nullable(obj2);
        result[2] = KotlinHelpers.nullable(GachaRewardTypeSerializer.INSTANCE);
        IntSerializer obj = IntSerializer.INSTANCE;
        result[3] = KotlinHelpers.nullable(obj);
        result[4] = KotlinHelpers.nullable(obj);
        result[5] = KotlinHelpers.nullable(obj);
        return result;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        boolean hasMore = true;
        // Bit i is set when field i is read, so name gives 1, image 2, reward_type 4, price 8,
        // time 16 and count 32; an input holding only name and price ends with 1 | 8 = 9.
        int bitMask = 0;
        String a = null;
        String b = null;
        GachaRewardType c = null;
        Integer d = null;
        Integer e = null;
        Integer f = null;
        SerialDescriptor descriptor = GachaPrizeSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.b(descriptor);
        // The loop keeps reading element indexes until -1 ends it; fields may arrive in any order
        // or not at all, and missing ones stay null.
        while (hasMore) {
            int idx = compositeDecoder.g(descriptor);
            switch (idx) {
                case -1:
                    hasMore = false;
                    break;
                case 0:
                    a = (String) compositeDecoder.t(descriptor, 0, StringSerializer.INSTANCE, a);
                    bitMask |= 1;
                    break;
                case 1:
                    b = (String) compositeDecoder.t(descriptor, 1, StringSerializer.INSTANCE, b);
                    bitMask |= 2;
                    break;
                case 2:
                    c = (GachaRewardType) compositeDecoder.t(descriptor, 2, GachaRewardTypeSerializer.INSTANCE, c);
                    bitMask |= 4;
                    break;
                case 3:
                    d = (Integer) compositeDecoder.t(descriptor, 3, IntSerializer.INSTANCE, d);
                    bitMask |= 8;
                    break;
                case 4:
                    e = (Integer) compositeDecoder.t(descriptor, 4, IntSerializer.INSTANCE, e);
                    bitMask |= 16;
                    break;
                case 5:
                    f = (Integer) compositeDecoder.t(descriptor, 5, IntSerializer.INSTANCE, f);
                    bitMask |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 goes to throwUnknownField; the return after it is
                    // reached only if that call returns.
                    ErrorUtils.throwUnknownField(idx);
                    return null;
            }
        }
        compositeDecoder.n(descriptor);
        // The constructor receives the mask first, followed by the six values in descriptor order.
        return new NetworkGachaPrize(bitMask, a, b, c, d, e, f);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        NetworkGachaPrize prize = (NetworkGachaPrize) value;
        // Throws NullPointerException when value is null.
        prize.getClass();
        SerialDescriptor descriptor = GachaPrizeSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.b(descriptor);
        StringSerializer obj = StringSerializer.INSTANCE;
        // All six fields are passed to the encoder in descriptor index order, with no check for
        // null values.
        compositeEncoder.R(descriptor, 0, obj, prize.name);
        compositeEncoder.R(descriptor, 1, obj, prize.image);
        compositeEncoder.R(descriptor, 2, GachaRewardTypeSerializer.INSTANCE, prize.rewardType);
        IntSerializer obj2 = IntSerializer.INSTANCE;
        compositeEncoder.R(descriptor, 3, obj2, prize.price);
        compositeEncoder.R(descriptor, 4, obj2, prize.time);
        compositeEncoder.R(descriptor, 5, obj2, prize.count);
        compositeEncoder.endStructure(descriptor);
    }
}

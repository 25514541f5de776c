/*
 * Converts OrderData to and from the Encoder and Decoder structure API as 25 indexed elements. The
 * static descriptor fixes each element's wire name and index; childSerializers, deserialize and
 * serialize all rely on that same index order, so adding, removing or moving a field means
 * changing all four places together. deserialize takes elements in whatever order the decoder
 * reports, records which ones were seen in a bit mask and builds OrderData from them. serialize
 * writes every element in index order and leaves out can_order_again only when it holds its
 * default.
 */
package unnamed;

import com.pk.data.network.response.CouponData;
import com.pk.data.network.response.NetworkSimpleSkillData;
import com.pk.data.network.response.OrderData;
import com.pk.data.network.response.OrderReviewInfo;
import com.pk.data.network.response.OrderUserData;
import com.pk.data.serialize.BooleanSerializer;
import com.pk.data.serialize.NullableBooleanSerializer;
import com.pk.data.serialize.NullableDateTimeSerializer;
import com.pk.data.serialize.OrderStatus;
import com.pk.data.serialize.OrderStatusSerializer;
import com.pk.data.serialize.ReviewStatus;
import com.pk.data.serialize.ReviewStatusSerializer;

import java.time.LocalDateTime;

/**
 * Holds no state apart from the shared descriptor, so the single INSTANCE serves every call.
 */
public final class OrderDataSerializer implements GeneratedSerializer {
    public static final OrderDataSerializer INSTANCE = new OrderDataSerializer();
    /**
     * Built once in the static block; deserialize and serialize pass it to every element call, so
     * names are looked up by index in it.
     */
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when it is handed to the
        // descriptor as its owning serializer.
        OrderDataSerializer orderDataSerializer = INSTANCE;
        // The count 25 has to equal the number of addElement calls; each name takes its index from
        // call order, so id is 0 and exceed_review_limited_time is 24. Some wire names differ from
        // the OrderData fields: companion_user_id maps to playerUserId, unit_price to
        // pricePerUnit, number to quantity, companion_info to playerInfo, order_timeout_time to
        // expiredTime, companion_discount to exclusiveDiscount and can_order_again to canReOrder.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.OrderData", orderDataSerializer, 25);
        // The boolean marks an element optional; false means the element is expected in the input.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("boss_user_id", false);
        pluginGeneratedSerialDescriptor.addElement("companion_user_id", false);
        pluginGeneratedSerialDescriptor.addElement("skill_id", false);
        pluginGeneratedSerialDescriptor.addElement("unit_price", false);
        pluginGeneratedSerialDescriptor.addElement("number", false);
        pluginGeneratedSerialDescriptor.addElement("profit", false);
        pluginGeneratedSerialDescriptor.addElement("consume", false);
        pluginGeneratedSerialDescriptor.addElement("remark", false);
        pluginGeneratedSerialDescriptor.addElement("serve_time", false);
        pluginGeneratedSerialDescriptor.addElement("order_status", false);
        pluginGeneratedSerialDescriptor.addElement("review_status", false);
        pluginGeneratedSerialDescriptor.addElement("skill_info", false);
        pluginGeneratedSerialDescriptor.addElement("companion_info", false);
        pluginGeneratedSerialDescriptor.addElement("boss_info", false);
        pluginGeneratedSerialDescriptor.addElement("review_info", false);
        pluginGeneratedSerialDescriptor.addElement("countdown", false);
        pluginGeneratedSerialDescriptor.addElement("order_timeout_time", false);
        pluginGeneratedSerialDescriptor.addElement("coupon", false);
        pluginGeneratedSerialDescriptor.addElement("coupon_discount", false);
        pluginGeneratedSerialDescriptor.addElement("companion_discount", false);
        pluginGeneratedSerialDescriptor.addElement("room_id", false);
        // The only element flagged optional, which is what lets serialize omit it.
        pluginGeneratedSerialDescriptor.addElement("can_order_again", true);
        pluginGeneratedSerialDescriptor.addElement("review_limited_time", false);
        pluginGeneratedSerialDescriptor.addElement("exceed_review_limited_time", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer2[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer2[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, intSerializer, LongSerializer.INSTANCE, intSerializer, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(NullableDateTimeSerializer.INSTANCE), OrderStatusSerializer.INSTANCE, ReviewStatusSerializer.INSTANCE, NetworkSimpleSkillDataSerializer.INSTANCE, BuiltinSerializers.nullable(OrderUserSerializer.INSTANCE), BuiltinSerializers.nullable(OrderUserSerializer.INSTANCE), BuiltinSerializers.nullable(OrderReviewInfoSerializer.INSTANCE), BuiltinSerializers.nullable(intSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(CouponDataSerializer.INSTANCE), BuiltinSerializers.nullable(intSerializer), BuiltinSerializers.nullable(intSerializer), BuiltinSerializers.nullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializers.nullable(NullableDateTimeSerializer.INSTANCE), BuiltinSerializers.nullable(NullableBooleanSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Elements absent from the input keep these starting values: zero for numbers, false for
        // canReOrder and null for the rest.
        long id = 0L;
        long pricePerUnit = 0L;
        float profit = 0.0f;
        float consume = 0.0f;
        OrderUserData playerInfo = null;
        NetworkSimpleSkillData skill = null;
        OrderUserData bossInfo = null;
        String roomId = null;
        ReviewStatus reviewStatus = null;
        LocalDateTime reviewExpiredTime = null;
        Boolean isReviewExpired = null;
        // Bit i is set once element i is read, e.g. input holding only id, number and room_id
        // gives 1 | 32 | 2097152 = 2097185; the mask is the constructor's first argument.
        int mask = 0;
        OrderReviewInfo reviewInfo = null;
        Integer countDown = null;
        String expiredTime = null;
        CouponData coupon = null;
        Integer couponDiscount = null;
        Integer exclusiveDiscount = null;
        String remark = null;
        int quantity = 0;
        boolean reading = true;
        String bossUserId = null;
        String playerUserId = null;
        int skillId = 0;
        LocalDateTime serveTime = null;
        OrderStatus orderStatus = null;
        boolean canReOrder = false;
        // Runs until the decoder reports -1; elements may arrive in any order, and each case
        // stores one field by its index, so a repeated key reassigns the local.
        while (reading) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    bossUserId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    playerUserId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    skillId = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    pricePerUnit = compositeDecoder.decodeLongElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    quantity = compositeDecoder.decodeIntElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    profit = compositeDecoder.decodeFloatElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    consume = compositeDecoder.decodeFloatElement(serialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    // Nullable reads accept an explicit null from the input; the non-nullable
                    // reads at indices 10, 11, 12 and 22 match the plain entries in
                    // childSerializers.
                    remark = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, remark);
                    mask |= 256;
                    break;
                case 9:
                    serveTime = (LocalDateTime) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, NullableDateTimeSerializer.INSTANCE, serveTime);
                    mask |= 512;
                    break;
                case 10:
                    orderStatus = (OrderStatus) compositeDecoder.decodeSerializableElement(serialDescriptor, 10, OrderStatusSerializer.INSTANCE, orderStatus);
                    mask |= 1024;
                    break;
                case 11:
                    reviewStatus = (ReviewStatus) compositeDecoder.decodeSerializableElement(serialDescriptor, 11, ReviewStatusSerializer.INSTANCE, reviewStatus);
                    mask |= 2048;
                    break;
                case 12:
                    skill = (NetworkSimpleSkillData) compositeDecoder.decodeSerializableElement(serialDescriptor, 12, NetworkSimpleSkillDataSerializer.INSTANCE, skill);
                    mask |= 4096;
                    break;
                case 13:
                    playerInfo = (OrderUserData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, OrderUserSerializer.INSTANCE, playerInfo);
                    mask |= 8192;
                    break;
                case 14:
                    bossInfo = (OrderUserData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, OrderUserSerializer.INSTANCE, bossInfo);
                    mask |= 16384;
                    break;
                case 15:
                    reviewInfo = (OrderReviewInfo) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, OrderReviewInfoSerializer.INSTANCE, reviewInfo);
                    mask |= 32768;
                    break;
                case 16:
                    countDown = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, countDown);
                    mask |= 65536;
                    break;
                case 17:
                    expiredTime = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, expiredTime);
                    mask |= 131072;
                    break;
                case 18:
                    coupon = (CouponData) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, CouponDataSerializer.INSTANCE, coupon);
                    mask |= 262144;
                    break;
                case 19:
                    couponDiscount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, IntSerializer.INSTANCE, couponDiscount);
                    mask |= 524288;
                    break;
                case 20:
                    exclusiveDiscount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, IntSerializer.INSTANCE, exclusiveDiscount);
                    mask |= 1048576;
                    break;
                case 21:
                    roomId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, roomId);
                    mask |= 2097152;
                    break;
                case 22:
                    // The decoded Boolean is unboxed into the primitive canReOrder.
                    canReOrder = (Boolean) compositeDecoder.decodeSerializableElement(serialDescriptor, 22, BooleanSerializer.INSTANCE, canReOrder);
                    mask |= 4194304;
                    break;
                case 23:
                    reviewExpiredTime = (LocalDateTime) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, NullableDateTimeSerializer.INSTANCE, reviewExpiredTime);
                    mask |= 8388608;
                    break;
                case 24:
                    isReviewExpired = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, NullableBooleanSerializer.INSTANCE, isReviewExpired);
                    mask |= 16777216;
                    break;
                // Any index outside 0 to 24 goes to ErrorUtils.unknownElementIndex, and the method
                // returns null without reaching endStructure.
                default:
                    ErrorUtils.unknownElementIndex(decodeElementIndex);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Arguments after the mask follow element index order 0 to 24.
        return new OrderData(mask, id, bossUserId, playerUserId, skillId, pricePerUnit, quantity, profit, consume, remark, serveTime, orderStatus, reviewStatus, skill, playerInfo, bossInfo, reviewInfo, countDown, expiredTime, coupon, couponDiscount, exclusiveDiscount, roomId, canReOrder, reviewExpiredTime, isReviewExpired);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the one descriptor built in the static block.
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not an OrderData fails this cast with ClassCastException, and a null
        // fails the getClass call with NullPointerException.
        OrderData order = (OrderData) value;
        order.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder2 compositeEncoder = encoder.beginStructure(serialDescriptor);
        long id = order.id;
        // Read up front because it decides at the end whether element 22 is written.
        boolean canReOrder = order.canReOrder;
        compositeEncoder.encodeLongElement(serialDescriptor, 0, id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, order.bossUserId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, order.playerUserId);
        compositeEncoder.encodeIntElement(serialDescriptor, 3, order.skillId);
        compositeEncoder.encodeLongElement(serialDescriptor, 4, order.pricePerUnit);
        compositeEncoder.encodeIntElement(serialDescriptor, 5, order.quantity);
        float profit = order.profit;
        // A float element is written in two steps: this call names index 6 and the next call
        // writes the value, so the two must stay adjacent and in this order; index 7 follows the
        // same pattern.
        compositeEncoder.encodeFloatElement(serialDescriptor, 6);
        compositeEncoder.encodeFloat(profit);
        float consume = order.consume;
        compositeEncoder.encodeFloatElement(serialDescriptor, 7);
        compositeEncoder.encodeFloat(consume);
        // One StringSerializer serves indices 8, 17 and 21, and the IntSerializer below serves 16,
        // 19 and 20.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, order.remark);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, NullableDateTimeSerializer.INSTANCE, order.serveTime);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 10, OrderStatusSerializer.INSTANCE, order.orderStatus);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 11, ReviewStatusSerializer.INSTANCE, order.reviewStatus);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 12, NetworkSimpleSkillDataSerializer.INSTANCE, order.skill);
        // The same serializer writes both user objects, playerInfo at 13 and bossInfo at 14.
        OrderUserSerializer orderUserSerializer = OrderUserSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, orderUserSerializer, order.playerInfo);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, orderUserSerializer, order.bossInfo);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, OrderReviewInfoSerializer.INSTANCE, order.reviewInfo);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, intSerializer, order.countDown);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, stringSerializer, order.expiredTime);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, CouponDataSerializer.INSTANCE, order.coupon);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, intSerializer, order.couponDiscount);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, intSerializer, order.exclusiveDiscount);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, stringSerializer, order.roomId);
        // The optional flag is written only when defaults are encoded or it differs from its default (true)
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 22) || !canReOrder) {
            // With canReOrder true and defaults not forced, index 22 is skipped and the output
            // goes from room_id straight to review_limited_time; when canReOrder is false it is
            // always written.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 22, BooleanSerializer.INSTANCE, canReOrder);
        }
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 23, NullableDateTimeSerializer.INSTANCE, order.reviewExpiredTime);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 24, NullableBooleanSerializer.INSTANCE, order.isReviewExpired);
        // Closes the structure opened by beginStructure.
        compositeEncoder.endStructure(serialDescriptor);
    }
}

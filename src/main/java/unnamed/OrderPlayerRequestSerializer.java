/*
 * Converts OrderPlayerRequest to and from an eight-element structure through kotlinx.serialization
 * encoders and decoders. The static descriptor names the elements in index order, and
 * childSerializers lists a serializer per element in that same order, so both must change
 * together. deserialize accepts elements in whatever order the decoder reports them, records each
 * index seen as a bit in a mask and passes that mask with the values to the OrderPlayerRequest
 * constructor. serialize always writes elements 0 to 5 and writes dispatch_id and coupon_sn only
 * when b.h0 returns true or the value is non-null.
 */
package unnamed;

import com.pk.data.serialize.OrderPlayerType;
import com.pk.data.serialize.OrderPlayerTypeSerializer;

public final class OrderPlayerRequestSerializer implements GeneratedSerializer {
    public static final OrderPlayerRequestSerializer INSTANCE = new OrderPlayerRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 8 is the element count and must equal the number of addElement calls and the length
        // of the childSerializers array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.request.OrderPlayerRequest", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.addElement("user_skill_id", false);
        pluginGeneratedSerialDescriptor.addElement("companion_user_id", false);
        pluginGeneratedSerialDescriptor.addElement("number", false);
        pluginGeneratedSerialDescriptor.addElement("remark", false);
        pluginGeneratedSerialDescriptor.addElement("serve_time", false);
        pluginGeneratedSerialDescriptor.addElement("order_type", false);
        // true marks the element optional, so input may leave it out; the six elements above are
        // required.
        pluginGeneratedSerialDescriptor.addElement("dispatch_id", true);
        pluginGeneratedSerialDescriptor.addElement("coupon_sn", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullableLong = SerializerBuiltins.nullable(longSerializer);
        KSerializer nullableString = SerializerBuiltins.nullable(stringSerializer);
        // Array index equals element index: 0 and 2 are ints, 1 and 3 strings, 4 a long, 5 the
        // order type, 6 a nullable long and 7 a nullable string.
        KSerializer[] serializers = new KSerializer[8];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[0] = intSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = intSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = longSerializer;
        serializers[5] = OrderPlayerTypeSerializer.INSTANCE;
        serializers[6] = nullableLong;
        serializers[7] = nullableString;
        return serializers;
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        CompositeDecoder valueProvider = valueDecoder.beginStructure(getDescriptor());
        String companionUserId = null;
        boolean running = true;
        int mask = 0;
        int userSkillId = 0;
        int number = 0;
        String remark = null;
        OrderPlayerType orderPlayerType = null;
        Long dispatchId = null;
        long serveTime = 0;
        String couponSn = null;
        // Loops until decodeElementIndex returns -1, the decoder's signal that no elements remain.
        while (running) {
            int decodeElementIndex = valueProvider.decodeElementIndex(getDescriptor());
            switch (decodeElementIndex) {
                case -1:
                    running = false;
                    break;
                case 0:
                    userSkillId = valueProvider.decodeIntElement(getDescriptor(), 0);
                    // Bit i records element i; input holding only elements 0 to 5 ends with mask
                    // 63 (1+2+4+8+16+32), and with all eight, 255.
                    mask |= 1;
                    break;
                case 1:
                    companionUserId = valueProvider.decodeStringElement(getDescriptor(), 1);
                    mask |= 2;
                    break;
                case 2:
                    number = valueProvider.decodeIntElement(getDescriptor(), 2);
                    mask |= 4;
                    break;
                case 3:
                    remark = valueProvider.decodeStringElement(getDescriptor(), 3);
                    mask |= 8;
                    break;
                case 4:
                    serveTime = valueProvider.decodeLongElement(getDescriptor(), 4);
                    mask |= 16;
                    break;
                case 5:
                    // The value decoded so far is passed as the previous value, so a repeated
                    // element decodes with the earlier one at hand.
                    orderPlayerType = (OrderPlayerType) valueProvider.decodeSerializableElement(getDescriptor(), 5, OrderPlayerTypeSerializer.INSTANCE, orderPlayerType);
                    mask |= 32;
                    break;
                case 6:
                    // Element 6 may decode to null; in that case only the mask bit shows it was
                    // present.
                    dispatchId = (Long) valueProvider.decodeNullableSerializableElement(getDescriptor(), 6, LongSerializer.INSTANCE, dispatchId);
                    mask |= 64;
                    break;
                case 7:
                    couponSn = (String) valueProvider.decodeNullableSerializableElement(getDescriptor(), 7, StringSerializer.INSTANCE, couponSn);
                    mask |= 128;
                    break;
                default:
                    // An index outside -1 to 7 is handed to UnknownFieldException.c, and
                    // deserialize returns null if that call returns, without reaching
                    // endStructure.
                    UnknownFieldException.c(decodeElementIndex);
                    return null;
            }
        }
        valueProvider.endStructure(getDescriptor());
        // Fields absent from the input reach the constructor as their starting values here, 0 or
        // null, with their mask bits clear.
        return new OrderPlayerRequest(mask, userSkillId, companionUserId, number, remark, serveTime, orderPlayerType, dispatchId, couponSn);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OrderPlayerRequest request = (OrderPlayerRequest) value;
        // getClass() throws NullPointerException for a null value before any structure is begun.
        request.getClass();
        CompositeEncoder b = encoder.beginStructure(getDescriptor());
        // Elements 0 to 5 are written unconditionally, in index order, each call naming its
        // element index.
        b.P(0, request.userSkillId, getDescriptor());
        b.T(getDescriptor(), 1, request.companionUserId);
        b.P(2, request.number, getDescriptor());
        b.T(getDescriptor(), 3, request.remark);
        b.Q(getDescriptor(), 4, request.serveTime);
        b.S(getDescriptor(), 5, OrderPlayerTypeSerializer.INSTANCE, request.orderType);
        // Element 6 is skipped only when b.h0 returns false and dispatchId is null; element 7
        // below follows the same rule with couponSn.
        if (b.h0(getDescriptor()) || request.dispatchId != null) {
            b.R(getDescriptor(), 6, LongSerializer.INSTANCE, request.dispatchId);
        }
        if (b.h0(getDescriptor()) || request.couponSn != null) {
            b.R(getDescriptor(), 7, StringSerializer.INSTANCE, request.couponSn);
        }
        b.U(getDescriptor());
    }
}

/*
 * Converts NetworkSpinWheelGameInfo objects to and from the 11-element form described by one
 * shared descriptor. The static block builds that descriptor once with the element names in a
 * fixed order. Each name's position is the index used everywhere: in b(), in deserialize's switch
 * and in serialize's writes, so adding or moving a field means changing all four places together.
 * deserialize records which indexes it saw in a bit mask handed to the NetworkSpinWheelGameInfo
 * constructor; serialize writes every field by index without any presence check.
 */
package unnamed;

import com.pk.data.serialize.DateTimeSerializer;

import java.time.LocalDateTime;

public final class NetworkSpinWheelGameInfoSerializer implements GeneratedSerializer {
    public static final NetworkSpinWheelGameInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NetworkSpinWheelGameInfoSerializer obj = new NetworkSpinWheelGameInfoSerializer();
        INSTANCE = obj;
        // The serializer instance is created before the descriptor and passed into it, so INSTANCE
        // is set first; the count 11 equals the number of addElement calls below.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkSpinWheelGameInfo", obj, 11);
        // Every element is added with the flag false; index 0 is host and index 10 is end_time,
        // and that order must match the switch in deserialize.
        desc.addElement("host", false);
        desc.addElement("game_id", false);
        desc.addElement("gift_id", false);
        desc.addElement("gift_img", false);
        desc.addElement("gift_name", false);
        desc.addElement("gift_price", false);
        desc.addElement("bet_count", false);
        desc.addElement("total_bet_count", false);
        desc.addElement("next_stage_time", false);
        desc.addElement("expire_time", false);
        desc.addElement("end_time", false);
        descriptor = desc;
    }

    // Nullable serializers for every element, in declaration order.
    @Override
    public final KSerializer[] b() {
        // Element types by index: 0, 1, 3 and 4 String, 2 Long, 5 to 7 Int, and 8 to 10
        // LocalDateTime through DateTimeSerializer.
        StringSerializer stringSer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializers.nullable(stringSer),
                BuiltinSerializers.nullable(stringSer),
                BuiltinSerializers.nullable(LongSerializer.INSTANCE),
                BuiltinSerializers.nullable(stringSer),
                BuiltinSerializers.nullable(stringSer),
                BuiltinSerializers.nullable(IntSerializer.INSTANCE),
                BuiltinSerializers.nullable(IntSerializer.INSTANCE),
                BuiltinSerializers.nullable(IntSerializer.INSTANCE),
                BuiltinSerializers.nullable(DateTimeSerializer.INSTANCE),
                BuiltinSerializers.nullable(DateTimeSerializer.INSTANCE),
                BuiltinSerializers.nullable(DateTimeSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor thisDesc = getDescriptor();
        CompositeDecoder input = decoder.b(thisDesc);
        // bitField gains bit 1 << index for each element read, so all 11 present gives 2047.
        // Example: reading indexes 0 and 5 and then -1 gives 1 | 32 = 33, with every other field
        // left null.
        int bitField = 0;
        String p1 = null;
        String p2 = null;
        Long l1 = null;
        String p3 = null;
        String p4 = null;
        Integer i1 = null;
        Integer i2 = null;
        Integer i3 = null;
        boolean hasItems = true;
        LocalDateTime p5 = null;
        LocalDateTime p6 = null;
        LocalDateTime p7 = null;
        // The loop runs until input.g yields -1; an index can come more than once, and each time
        // the variable's current value is passed as the last argument to input.t.
        while (hasItems == true) {
            int idx = input.g(thisDesc);
            switch (idx) {
                case -1: hasItems = false; break;
                case 0: p1 = (String) input.t(thisDesc, 0, StringSerializer.INSTANCE, p1);
                        bitField |= 1; break;
                case 1: p2 = (String) input.t(thisDesc, 1, StringSerializer.INSTANCE, p2);
                        bitField |= 2; break;
                case 2: l1 = (Long) input.t(thisDesc, 2, LongSerializer.INSTANCE, l1);
                        bitField |= 4; break;
                case 3: p3 = (String) input.t(thisDesc, 3, StringSerializer.INSTANCE, p3);
                        bitField |= 8; break;
                case 4: p4 = (String) input.t(thisDesc, 4, StringSerializer.INSTANCE, p4);
                        bitField |= 16; break;
                case 5: i1 = (Integer) input.t(thisDesc, 5, IntSerializer.INSTANCE, i1);
                        bitField |= 32; break;
                case 6: i2 = (Integer) input.t(thisDesc, 6, IntSerializer.INSTANCE, i2);
                        bitField |= 64; break;
                case 7: i3 = (Integer) input.t(thisDesc, 7, IntSerializer.INSTANCE, i3);
                        bitField |= 128; break;
                case 8: p5 = (LocalDateTime) input.t(thisDesc, 8, DateTimeSerializer.INSTANCE, p5);
                        bitField |= 256; break;
                case 9: p6 = (LocalDateTime) input.t(thisDesc, 9, DateTimeSerializer.INSTANCE, p6);
                        bitField |= 512; break;
                case 10: p7 = (LocalDateTime) input.t(thisDesc, 10, DateTimeSerializer.INSTANCE, p7);
                        bitField |= 1024; break;
                // Any index other than -1 to 10 is handed to zld.c, and deserialize then returns
                // null without reaching input.n.
                default: zld.c(idx); return null;
            }
        }
        // Reached only after -1 has ended the loop.
        input.n(thisDesc);

        // The mask is passed first, followed by the values in index order 0 to 10.
        return new NetworkSpinWheelGameInfo(bitField,
                p1,
                p2,
                l1,
                p3,
                p4,
                i1,
                i2,
                i3,
                p5,
                p6,
                p7);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of another type throws ClassCastException at the cast, and a null value throws
        // NullPointerException at getClass, before anything is written.
        NetworkSpinWheelGameInfo source = (NetworkSpinWheelGameInfo) value;
        source.getClass();
        SerialDescriptor thisDesc = getDescriptor();
        CompositeEncoder output = encoder.b(thisDesc);
        StringSerializer stringSer = StringSerializer.INSTANCE;
        // Fields are written in index order 0 to 10, each with the serializer type that b() lists
        // for its index, and output.U is called after the last one.
        output.R(thisDesc, 0, stringSer, source.host);
        output.R(thisDesc, 1, stringSer, source.gameId);
        output.R(thisDesc, 2, LongSerializer.INSTANCE, source.giftId);
        output.R(thisDesc, 3, stringSer, source.giftImg);
        output.R(thisDesc, 4, stringSer, source.giftName);
        IntSerializer intSer = IntSerializer.INSTANCE;
        output.R(thisDesc, 5, intSer, source.giftPrice);
        output.R(thisDesc, 6, intSer, source.betCount);
        output.R(thisDesc, 7, intSer, source.totalBetCount);
        DateTimeSerializer dateSer = DateTimeSerializer.INSTANCE;
        output.R(thisDesc, 8, dateSer, source.nextStageTime);
        output.R(thisDesc, 9, dateSer, source.expireTime);
        output.R(thisDesc, 10, dateSer, source.endTime);
        output.U(thisDesc);
    }
}

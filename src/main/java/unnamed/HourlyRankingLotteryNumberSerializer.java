/*
 * Serializer for HourlyRankingLotteryNumberData with eight elements: two date-times, four ints and
 * two lists. The static descriptor fixes element names and indexes, and childSerializers,
 * deserialize and serialize all address elements by those same indexes. The list serializers come
 * lazily from the data class's serializers table. deserialize sets one mask bit per element read
 * and passes the mask to the data class constructor. serialize omits only element 0, and only when
 * it is null and the encoder does not ask for defaults.
 */
package unnamed;

import com.pk.data.serialize.DateTimeSerializer;

import java.time.LocalDateTime;
import java.util.List;

public final class HourlyRankingLotteryNumberSerializer implements FieldSerializer {
    public static final HourlyRankingLotteryNumberSerializer INSTANCE;
    /**
     * Shared by all calls; its element order must match the index switch in deserialize and the
     * encode calls in serialize.
     */
    private static final StructDescriptor descriptor;

    static {
        HourlyRankingLotteryNumberSerializer hourlyRankingLotteryNumberSerializer = new HourlyRankingLotteryNumberSerializer();
        INSTANCE = hourlyRankingLotteryNumberSerializer;
        DescriptorBuilder builder = new DescriptorBuilder("com.pk.data.network.response.HourlyRankingLotteryNumberData", hourlyRankingLotteryNumberSerializer, 8);
        // Only element 0 is flagged true, matching the nullable element that serialize may omit;
        // the other seven are flagged false.
        builder.addElement("lottery_end_time", true);
        builder.addElement("choose_lottery_number_end_time", false);
        builder.addElement("rank", false);
        builder.addElement("can_choose_amount", false);
        builder.addElement("not_choose_amount", false);
        builder.addElement("voice_room_choose_number", false);
        builder.addElement("lottery_count", false);
        builder.addElement("lottery_chosen_number", false);
        descriptor = builder;
    }

    @Override
    public final StructDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        LazyValue[] serializers = HourlyRankingLotteryNumberData.serializers;
        Object[] children = new ValueSerializer[8];
        DateTimeSerializer serializer = DateTimeSerializer.INSTANCE;
        // Element 0 uses the nullable form of the date-time serializer and element 1 the plain
        // one.
        children[0] = NullableSerializers.nullable(serializer);
        children[1] = serializer;
        IntCodec intSerializer = IntCodec.INSTANCE;
        children[2] = intSerializer;
        children[3] = intSerializer;
        children[4] = intSerializer;
        // Indexes 5 and 7 are read from the data class's lazy table; this method reads no other
        // slot of it.
        children[5] = serializers[5].getValue();
        children[6] = intSerializer;
        children[7] = serializers[7].getValue();
        return (ValueSerializer[]) children;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // Element i sets bit 1<<i. For example, input holding only elements 1 to 7 yields mask 254
        // (binary 11111110), leaving bit 0 clear for the absent lotteryEndTime.
        boolean reading = true;
        int mask = 0;
        StructDescriptor serialDescriptor = descriptor;
        StructDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue[] serializers = HourlyRankingLotteryNumberData.serializers;
        List roomChosenNumbers = null;
        LocalDateTime chooseEndTime = null;
        LocalDateTime lotteryEndTime = null;
        List chosenNumbers = null;
        int lotteryCount = 0;
        int notChooseAmount = 0;
        int canChooseAmount = 0;
        int rank = 0;
        // Loops until decodeElementIndex returns -1. Elements may arrive in any order, and a
        // repeated element overwrites the earlier value, which is passed back in as the old value.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    lotteryEndTime = (LocalDateTime) beginStructure.decodeNullableElement(serialDescriptor, 0, DateTimeSerializer.INSTANCE, lotteryEndTime);
                    mask |= 1;
                    break;
                case 1:
                    chooseEndTime = (LocalDateTime) beginStructure.decodeElement(serialDescriptor, 1, DateTimeSerializer.INSTANCE, chooseEndTime);
                    mask |= 2;
                    break;
                case 2:
                    rank = beginStructure.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    canChooseAmount = beginStructure.decodeIntElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    notChooseAmount = beginStructure.decodeIntElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    roomChosenNumbers = (List) beginStructure.decodeElement(serialDescriptor, 5, (DecodingStrategy) serializers[5].getValue(), roomChosenNumbers);
                    mask |= 32;
                    break;
                case 6:
                    lotteryCount = beginStructure.decodeIntElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    chosenNumbers = (List) beginStructure.decodeElement(serialDescriptor, 7, (DecodingStrategy) serializers[7].getValue(), chosenNumbers);
                    mask |= 128;
                    break;
                default:
                    // Any index outside -1 to 7 is handed to unknownField, and null is returned.
                    SerializationErrors.unknownField(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Unread ints reach the constructor as 0 and unread objects as null, alongside the mask
        // showing which were read.
        return new HourlyRankingLotteryNumberData(mask, lotteryEndTime, chooseEndTime, rank, canChooseAmount, notChooseAmount, roomChosenNumbers, lotteryCount, chosenNumbers);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        HourlyRankingLotteryNumberData hourlyRankingLotteryNumberData = (HourlyRankingLotteryNumberData) value;
        StructDescriptor serialDescriptor = descriptor;
        StructEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue[] serializers = HourlyRankingLotteryNumberData.serializers;
        // Element 0 is written when the encoder asks for defaults or the value is non-null;
        // otherwise a null lotteryExpiredTime is left out of the output.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || hourlyRankingLotteryNumberData.lotteryExpiredTime != null) {
            beginStructure.encodeNullableElement(serialDescriptor, 0, DateTimeSerializer.INSTANCE, hourlyRankingLotteryNumberData.lotteryExpiredTime);
        }
        // Property names differ from serial names; the link is the index. numberChosenExpiredTime
        // is written as choose_lottery_number_end_time, totalQuotaLimit as can_choose_amount and
        // availableQuota as not_choose_amount.
        beginStructure.encodeElement(serialDescriptor, 1, DateTimeSerializer.INSTANCE, hourlyRankingLotteryNumberData.numberChosenExpiredTime);
        beginStructure.encodeIntElement(serialDescriptor, 2, hourlyRankingLotteryNumberData.rank);
        beginStructure.encodeIntElement(serialDescriptor, 3, hourlyRankingLotteryNumberData.totalQuotaLimit);
        beginStructure.encodeIntElement(serialDescriptor, 4, hourlyRankingLotteryNumberData.availableQuota);
        beginStructure.encodeElement(serialDescriptor, 5, (ValueSerializer) serializers[5].getValue(), hourlyRankingLotteryNumberData.selectedLotteryNumbersThisRoom);
        beginStructure.encodeIntElement(serialDescriptor, 6, hourlyRankingLotteryNumberData.totalLotteryNumbers);
        beginStructure.encodeElement(serialDescriptor, 7, (ValueSerializer) serializers[7].getValue(), hourlyRankingLotteryNumberData.selectedLotteryNumbers);
        beginStructure.endStructure(serialDescriptor);
    }
}

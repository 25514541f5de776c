/*
 * Converts NetworkNativeLinkData to and from a kotlinx.serialization format as a fixed structure
 * of 42 string elements, addressed by index 0 to 41. The static block builds the descriptor that
 * names those elements in index order. childSerializers, deserialize and serialize must all follow
 * that order, because an element's index is the only link between its key, its serializer, its
 * constructor argument and its property. Sixteen elements are non-null strings and twenty-six are
 * nullable strings. Decoding collects values into an array plus two bitmasks that record which
 * indices arrived, then passes everything to the data class constructor.
 */
package unnamed;

public final class NetworkNativeLinkDataSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static block so the descriptor can refer to it as its
     * serializer.
     */
    public static final NetworkNativeLinkDataSerializer INSTANCE;
    /**
     * Shared by every call, returned by getDescriptor, and passed to each begin, end and element
     * call so the format can resolve indices to elements.
     */
    private static final SerialDescriptor descriptor;

    static {
        NetworkNativeLinkDataSerializer serializer = new NetworkNativeLinkDataSerializer();
        INSTANCE = serializer;
        // The third argument, 42, is the element count. It must equal the number of addElement
        // calls below and the length of the childSerializers array. The first argument is the
        // structure's serial name.
        PluginGeneratedSerialDescriptor gen2 = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkNativeLinkData", serializer, 42);
        // Each addElement takes the next index, starting at 0, in call order, so reordering these
        // lines renumbers the elements against the switch in deserialize and the calls in
        // serialize. The false flag marks every element as not optional.
        gen2.addElement("gacha_record", false);
        gen2.addElement("gacha_instruction", false);
        gen2.addElement("gacha_battle_record", false);
        gen2.addElement("gacha_battle_instruction", false);
        gen2.addElement("global_ranking_url", false);
        gen2.addElement("payment_record_url", false);
        gen2.addElement("privacy_policy_url", false);
        gen2.addElement("term_of_service_url", false);
        gen2.addElement("user_to_service_url", false);
        gen2.addElement("level_instruction_url", false);
        gen2.addElement("user_rank_url", false);
        gen2.addElement("user_page_url", false);
        gen2.addElement("instant_order_url", false);
        gen2.addElement("group_envelope_leaderboard", false);
        gen2.addElement("group_envelope_illustrate", false);
        gen2.addElement("sand_task_center_url", false);
        gen2.addElement("voice_room_ranking_url", false);
        gen2.addElement("voice_room_profit_url", false);
        gen2.addElement("voice_room_lottery_campaign", false);
        gen2.addElement("noble_tip_url", false);
        gen2.addElement("customer_service", false);
        gen2.addElement("recharge_login", false);
        gen2.addElement("skill_instruction", false);
        gen2.addElement("certification", false);
        gen2.addElement("gift_post_instruction", false);
        gen2.addElement("gift_transaction_instruction", false);
        gen2.addElement("gift_transaction_record", false);
        gen2.addElement("diamond_pending", false);
        gen2.addElement("backpack_transfer_record", false);
        gen2.addElement("voice_room_operation_log", false);
        gen2.addElement("voice_room_wheel_game_instruction", false);
        gen2.addElement("voice_room_wheel_game", false);
        gen2.addElement("twitch", false);
        gen2.addElement("voice_room_pk_game_instruction", false);
        gen2.addElement("admiration_gift_instruction", false);
        gen2.addElement("admiration_list_instruction", false);
        gen2.addElement("voice_room_crowned_gift_rank", false);
        gen2.addElement("game_task_instruction", false);
        gen2.addElement("tencent_captcha", false);
        gen2.addElement("exposure_instruction", false);
        gen2.addElement("voice_room_playlist_instruction", false);
        gen2.addElement("cabin_instruction", false);
        // Assigned only after all 42 elements have been added.
        descriptor = gen2;
    }

    /**
     * Gives the format one serializer per element, in descriptor index order.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // A single StringSerializer instance is reused, and entry i of the array is the serializer
        // for element i.
        StringSerializer strSer = StringSerializer.INSTANCE;
        // The entries wrapped in BuiltinSerializers.nullable are indices 2, 3, 8, 16, 17 and 21
        // through 41. These match the elements that deserialize reads with
        // decodeNullableSerializableElement and that serialize writes with
        // encodeNullableSerializableElement.
        return new KSerializer[]{strSer, strSer, BuiltinSerializers.nullable(strSer), BuiltinSerializers.nullable(strSer),
                strSer, strSer, strSer, strSer, BuiltinSerializers.nullable(strSer), strSer, strSer, strSer, strSer, strSer,
                strSer, strSer, BuiltinSerializers.nullable(strSer), BuiltinSerializers.nullable(strSer), strSer, strSer,
                strSer, BuiltinSerializers.nullable(strSer), BuiltinSerializers.nullable(strSer),
                BuiltinSerializers.nullable(strSer), BuiltinSerializers.nullable(strSer), BuiltinSerializers.nullable(strSer),
                BuiltinSerializers.nullable(strSer), BuiltinSerializers.nullable(strSer), BuiltinSerializers.nullable(strSer),
                BuiltinSerializers.nullable(strSer), BuiltinSerializers.nullable(strSer), BuiltinSerializers.nullable(strSer),
                BuiltinSerializers.nullable(strSer), BuiltinSerializers.nullable(strSer), BuiltinSerializers.nullable(strSer),
                BuiltinSerializers.nullable(strSer), BuiltinSerializers.nullable(strSer), BuiltinSerializers.nullable(strSer),
                BuiltinSerializers.nullable(strSer), BuiltinSerializers.nullable(strSer), BuiltinSerializers.nullable(strSer),
                BuiltinSerializers.nullable(strSer)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor desc2 = descriptor;
        // Opens the structure; the matching endStructure runs only once the loop ends through the
        // -1 signal.
        CompositeDecoder dec = decoder.beginStructure(desc2);
        // Used as a boolean loop flag: 1 keeps reading and 0 is set when the decoder reports the
        // end.
        int decoding = 1;
        // Bit i records that element i (0 to 31) was read; e.g. index 14 sets 0x4000, which is 1
        // << 14.
        int mask0 = 0;
        // Bit i - 32 records element i for indices 32 to 41; e.g. index 35 sets bit 3, value 8, so
        // only the low ten bits are ever set.
        int mask1 = 0;

        // Holds decoded values by element index. Any element the input never supplies stays null,
        // and its mask bit stays clear.
        final String[] strs = new String[42];

        // The decoder may return indices in any order. A repeated index overwrites the earlier
        // value, while its mask bit, set with OR, simply stays set.
        while (decoding != 0) {
            int index = dec.decodeElementIndex(desc2);
            switch (index) {
                // -1 is the decoder's end-of-structure signal. With empty input it comes first,
                // leaving both masks at 0 and every entry null.
                case -1:
                    decoding = 0;
                    break;
                // Non-nullable elements use decodeStringElement, which returns the String directly
                // with no cast.
                case 0:
                    strs[0] = dec.decodeStringElement(desc2, 0);
                    mask0 |= 1;
                    break;
                case 1:
                    strs[1] = dec.decodeStringElement(desc2, 1);
                    mask0 |= 2;
                    break;
                case 2:
                    // Nullable elements go through the nullable serializer path, which can yield
                    // null. The value already stored at this index, null on first read, is passed
                    // as the previous value.
                    strs[2] = (String) dec.decodeNullableSerializableElement(desc2, 2, StringSerializer.INSTANCE, strs[2]);
                    mask0 |= 4;
                    break;
                case 3:
                    strs[3] = (String) dec.decodeNullableSerializableElement(desc2, 3, StringSerializer.INSTANCE, strs[3]);
                    mask0 |= 8;
                    break;
                case 4:
                    strs[4] = dec.decodeStringElement(desc2, 4);
                    mask0 |= 16;
                    break;
                case 5:
                    strs[5] = dec.decodeStringElement(desc2, 5);
                    mask0 |= 32;
                    break;
                case 6:
                    strs[6] = dec.decodeStringElement(desc2, 6);
                    mask0 |= 64;
                    break;
                case 7:
                    strs[7] = dec.decodeStringElement(desc2, 7);
                    mask0 |= 128;
                    break;
                case 8:
                    strs[8] = (String) dec.decodeNullableSerializableElement(desc2, 8, StringSerializer.INSTANCE, strs[8]);
                    mask0 |= 256;
                    break;
                case 9:
                    strs[9] = dec.decodeStringElement(desc2, 9);
                    mask0 |= 512;
                    break;
                case 10:
                    strs[10] = dec.decodeStringElement(desc2, 10);
                    mask0 |= 1024;
                    break;
                case 11:
                    strs[11] = dec.decodeStringElement(desc2, 11);
                    mask0 |= 2048;
                    break;
                case 12:
                    strs[12] = dec.decodeStringElement(desc2, 12);
                    mask0 |= 4096;
                    break;
                case 13:
                    strs[13] = dec.decodeStringElement(desc2, 13);
                    mask0 |= 8192;
                    break;
                case 14:
                    strs[14] = dec.decodeStringElement(desc2, 14);
                    // Each case's constant is 1 shifted left by its index, written in hex from
                    // here on.
                    mask0 |= 0x4000;
                    break;
                case 15:
                    strs[15] = dec.decodeStringElement(desc2, 15);
                    mask0 |= 0x8000;
                    break;
                case 16:
                    strs[16] = (String) dec.decodeNullableSerializableElement(desc2, 16, StringSerializer.INSTANCE, strs[16]);
                    mask0 |= 0x10000;
                    break;
                case 17:
                    strs[17] = (String) dec.decodeNullableSerializableElement(desc2, 17, StringSerializer.INSTANCE, strs[17]);
                    mask0 |= 0x20000;
                    break;
                case 18:
                    strs[18] = dec.decodeStringElement(desc2, 18);
                    mask0 |= 0x40000;
                    break;
                case 19:
                    strs[19] = dec.decodeStringElement(desc2, 19);
                    mask0 |= 0x80000;
                    break;
                case 20:
                    strs[20] = dec.decodeStringElement(desc2, 20);
                    mask0 |= 0x100000;
                    break;
                case 21:
                    strs[21] = (String) dec.decodeNullableSerializableElement(desc2, 21, StringSerializer.INSTANCE, strs[21]);
                    mask0 |= 0x200000;
                    break;
                case 22:
                    strs[22] = (String) dec.decodeNullableSerializableElement(desc2, 22, StringSerializer.INSTANCE, strs[22]);
                    mask0 |= 0x400000;
                    break;
                case 23:
                    strs[23] = (String) dec.decodeNullableSerializableElement(desc2, 23, StringSerializer.INSTANCE, strs[23]);
                    mask0 |= 0x800000;
                    break;
                case 24:
                    strs[24] = (String) dec.decodeNullableSerializableElement(desc2, 24, StringSerializer.INSTANCE, strs[24]);
                    mask0 |= 0x1000000;
                    break;
                case 25:
                    strs[25] = (String) dec.decodeNullableSerializableElement(desc2, 25, StringSerializer.INSTANCE, strs[25]);
                    mask0 |= 0x2000000;
                    break;
                case 26:
                    strs[26] = (String) dec.decodeNullableSerializableElement(desc2, 26, StringSerializer.INSTANCE, strs[26]);
                    mask0 |= 0x4000000;
                    break;
                case 27:
                    strs[27] = (String) dec.decodeNullableSerializableElement(desc2, 27, StringSerializer.INSTANCE, strs[27]);
                    mask0 |= 0x8000000;
                    break;
                case 28:
                    strs[28] = (String) dec.decodeNullableSerializableElement(desc2, 28, StringSerializer.INSTANCE, strs[28]);
                    mask0 |= 0x10000000;
                    break;
                case 29:
                    strs[29] = (String) dec.decodeNullableSerializableElement(desc2, 29, StringSerializer.INSTANCE, strs[29]);
                    mask0 |= 0x20000000;
                    break;
                case 30:
                    strs[30] = (String) dec.decodeNullableSerializableElement(desc2, 30, StringSerializer.INSTANCE, strs[30]);
                    mask0 |= 0x40000000;
                    break;
                case 31:
                    strs[31] = (String) dec.decodeNullableSerializableElement(desc2, 31, StringSerializer.INSTANCE, strs[31]);
                    // 0x80000000 is bit 31, the int sign bit, so mask0 is negative once element 31
                    // is read and equals -1 when all of elements 0 to 31 have arrived.
                    mask0 |= 0x80000000;
                    break;
                // From index 32 the second mask takes over, restarting at bit 0.
                case 32:
                    strs[32] = (String) dec.decodeNullableSerializableElement(desc2, 32, StringSerializer.INSTANCE, strs[32]);
                    mask1 |= 1;
                    break;
                case 33:
                    strs[33] = (String) dec.decodeNullableSerializableElement(desc2, 33, StringSerializer.INSTANCE, strs[33]);
                    mask1 |= 2;
                    break;
                case 34:
                    strs[34] = (String) dec.decodeNullableSerializableElement(desc2, 34, StringSerializer.INSTANCE, strs[34]);
                    mask1 |= 4;
                    break;
                case 35:
                    strs[35] = (String) dec.decodeNullableSerializableElement(desc2, 35, StringSerializer.INSTANCE, strs[35]);
                    mask1 |= 8;
                    break;
                case 36:
                    strs[36] = (String) dec.decodeNullableSerializableElement(desc2, 36, StringSerializer.INSTANCE, strs[36]);
                    mask1 |= 16;
                    break;
                case 37:
                    strs[37] = (String) dec.decodeNullableSerializableElement(desc2, 37, StringSerializer.INSTANCE, strs[37]);
                    mask1 |= 32;
                    break;
                case 38:
                    strs[38] = (String) dec.decodeNullableSerializableElement(desc2, 38, StringSerializer.INSTANCE, strs[38]);
                    mask1 |= 64;
                    break;
                case 39:
                    strs[39] = (String) dec.decodeNullableSerializableElement(desc2, 39, StringSerializer.INSTANCE, strs[39]);
                    mask1 |= 128;
                    break;
                case 40:
                    strs[40] = (String) dec.decodeNullableSerializableElement(desc2, 40, StringSerializer.INSTANCE, strs[40]);
                    mask1 |= 256;
                    break;
                case 41:
                    strs[41] = (String) dec.decodeNullableSerializableElement(desc2, 41, StringSerializer.INSTANCE, strs[41]);
                    mask1 |= 512;
                    break;
                // Any index outside -1 to 41 is passed to ErrorUtils.unknownField. If that call
                // returns, decoding stops and null is returned without endStructure.
                default:
                    ErrorUtils.unknownField(index);
                    return null;
            }
        }
        // Closes the structure after the end signal and before the object is built.
        dec.endStructure(desc2);
        // Passes both masks first and then all 42 values in index order, so the constructor's
        // parameter order must follow the descriptor.
        return new NetworkNativeLinkData(mask0, mask1, strs[0], strs[1], strs[2], strs[3], strs[4], strs[5], strs[6], strs[7], strs[8], strs[9], strs[10], strs[11], strs[12], strs[13], strs[14], strs[15], strs[16], strs[17], strs[18], strs[19], strs[20], strs[21], strs[22], strs[23], strs[24], strs[25], strs[26], strs[27], strs[28], strs[29], strs[30], strs[31], strs[32], strs[33], strs[34], strs[35], strs[36], strs[37], strs[38], strs[39], strs[40], strs[41]);
    }

    /**
     * Returns the same descriptor built once in the static block.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any other type; a null value fails with
        // NullPointerException at the first property read.
        NetworkNativeLinkData v = (NetworkNativeLinkData) value;
        SerialDescriptor desc = descriptor;
        // Every element from 0 to 41 is written, in index order, between beginStructure and
        // endStructure, including nullable ones that hold null.
        CompositeEncoder enc = encoder.beginStructure(desc);

        // Indices 0, 1, 4 to 7, 9 to 15 and 18 to 20 are written as plain strings.
        enc.encodeStringElement(desc, 0, v.gachaRecord);
        enc.encodeStringElement(desc, 1, v.gachaInstruction);
        // Nullable properties are written with this serializer, the same one whose nullable form
        // childSerializers lists for those indices.
        StringSerializer strSer = StringSerializer.INSTANCE;
        // A null here is handed to the format, which decides how a null element is represented.
        enc.encodeNullableSerializableElement(desc, 2, strSer, v.gachaBattleRecord);
        enc.encodeNullableSerializableElement(desc, 3, strSer, v.gachaBattleInstruction);
        enc.encodeStringElement(desc, 4, v.globalRankingUrl);
        enc.encodeStringElement(desc, 5, v.paymentRecordUrl);
        enc.encodeStringElement(desc, 6, v.privacyPolicyUrl);
        enc.encodeStringElement(desc, 7, v.termOfServiceUrl);
        enc.encodeNullableSerializableElement(desc, 8, strSer, v.userToServiceUrl);
        enc.encodeStringElement(desc, 9, v.levelInstructionUrl);
        enc.encodeStringElement(desc, 10, v.userRankUrl);
        enc.encodeStringElement(desc, 11, v.userPageUrl);
        enc.encodeStringElement(desc, 12, v.instantOrderUrl);
        enc.encodeStringElement(desc, 13, v.groupEnvelopeLeaderboard);
        enc.encodeStringElement(desc, 14, v.groupEnvelopeIllustrate);
        enc.encodeStringElement(desc, 15, v.sandTaskCenterUrl);
        enc.encodeNullableSerializableElement(desc, 16, strSer, v.voiceRoomRankingUrl);
        enc.encodeNullableSerializableElement(desc, 17, strSer, v.voiceRoomProfitUrl);
        enc.encodeStringElement(desc, 18, v.voiceRoomLotteryCampaign);
        enc.encodeStringElement(desc, 19, v.nobleTipUrl);
        enc.encodeStringElement(desc, 20, v.customerService);
        enc.encodeNullableSerializableElement(desc, 21, strSer, v.rechargeLogin);
        enc.encodeNullableSerializableElement(desc, 22, strSer, v.skillInstruction);
        enc.encodeNullableSerializableElement(desc, 23, strSer, v.certification);
        enc.encodeNullableSerializableElement(desc, 24, strSer, v.giftPostInstruction);
        enc.encodeNullableSerializableElement(desc, 25, strSer, v.giftTransactionInstruction);
        enc.encodeNullableSerializableElement(desc, 26, strSer, v.giftTransactionRecord);
        enc.encodeNullableSerializableElement(desc, 27, strSer, v.diamondPending);
        enc.encodeNullableSerializableElement(desc, 28, strSer, v.backpackTransferRecord);
        enc.encodeNullableSerializableElement(desc, 29, strSer, v.voiceRoomOperationLog);
        enc.encodeNullableSerializableElement(desc, 30, strSer, v.voiceRoomWheelGameInstruction);
        enc.encodeNullableSerializableElement(desc, 31, strSer, v.voiceRoomWheelGame);
        enc.encodeNullableSerializableElement(desc, 32, strSer, v.twitch);
        enc.encodeNullableSerializableElement(desc, 33, strSer, v.voiceRoomPkGameInstruction);
        enc.encodeNullableSerializableElement(desc, 34, strSer, v.admirationGiftInstruction);
        enc.encodeNullableSerializableElement(desc, 35, strSer, v.admirationListInstruction);
        enc.encodeNullableSerializableElement(desc, 36, strSer, v.voiceRoomCrownedGiftRank);
        enc.encodeNullableSerializableElement(desc, 37, strSer, v.gameTaskInstruction);
        enc.encodeNullableSerializableElement(desc, 38, strSer, v.tencentCaptcha);
        enc.encodeNullableSerializableElement(desc, 39, strSer, v.exposureInstruction);
        enc.encodeNullableSerializableElement(desc, 40, strSer, v.voiceRoomPlaylistInstruction);
        // Index 41 is the last element. Adding an element means extending the descriptor,
        // childSerializers, the switch with its mask bit and this sequence together.
        enc.encodeNullableSerializableElement(desc, 41, strSer, v.cabinInstruction);

        enc.endStructure(desc);
    }
}

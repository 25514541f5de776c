/*
 * Serializer for VoiceRoomDetailInfo with 18 named elements. The static block builds one shared
 * descriptor that lists the wire names in index order and marks which are optional. b() returns
 * the element serializers in that same order. deserialize reads elements by index into locals and
 * records in a bit mask which ones arrived, and serialize writes them back by the same indices.
 * The descriptor, b(), both methods and the constructor call must all agree on this index order,
 * so adding or moving a field means editing each of them.
 */
package unnamed;

import com.pk.data.serialize.BooleanSerializer;
import com.pk.data.serialize.NullableBooleanSerializer;
import com.pk.data.serialize.VoiceRoomMode;
import com.pk.data.serialize.VoiceRoomModeSerializer;

import java.util.List;

public final class ResultSerializer implements c76 {
    /**
     * The single shared instance. It is also handed to the descriptor, so the descriptor can refer
     * back to this serializer.
     */
    public static final ResultSerializer INSTANCE;
    private static final s2e descriptor;

    static {
        ResultSerializer resultSerializer = new ResultSerializer();
        INSTANCE = resultSerializer;
        // The count 18 must equal the number of k calls below. Element indices follow the order of
        // those calls, starting at 0 with id.
        wxb pluginGeneratedSerialDescriptor = new wxb("com.pk.data.network.socket.response.VoiceRoomDetailInfo", resultSerializer, 18);
        // The second argument of k marks an element as optional. Only is_host_open, wall_paper and
        // mic_link are true, and these are the elements serialize may leave out.
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("active_members", false);
        pluginGeneratedSerialDescriptor.k("announce", false);
        pluginGeneratedSerialDescriptor.k("title", false);
        pluginGeneratedSerialDescriptor.k("cover", false);
        pluginGeneratedSerialDescriptor.k("topic", false);
        pluginGeneratedSerialDescriptor.k("mode", false);
        pluginGeneratedSerialDescriptor.k("owner", false);
        pluginGeneratedSerialDescriptor.k("seats", false);
        pluginGeneratedSerialDescriptor.k("protector_seats", false);
        pluginGeneratedSerialDescriptor.k("is_host_open", true);
        pluginGeneratedSerialDescriptor.k("wall_paper", true);
        pluginGeneratedSerialDescriptor.k("is_private", false);
        pluginGeneratedSerialDescriptor.k("password", false);
        pluginGeneratedSerialDescriptor.k("is_protector_seat_open", false);
        pluginGeneratedSerialDescriptor.k("is_noble_seat_open", false);
        pluginGeneratedSerialDescriptor.k("noble_seats", false);
        pluginGeneratedSerialDescriptor.k("mic_link", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Element serializers in descriptor order. Slots 8, 9, 16 and 17 are taken by the same index
     * from VoiceRoomDetailInfo.childSerializers, so that array must stay aligned with the
     * descriptor. Entries wrapped in cs1.L are the elements that deserialize reads with t and
     * serialize writes with R.
     */
    @Override
    public final sw7[] b() {
        ValueHolder6[] valueHolder6Arr = VoiceRoomDetailInfo.childSerializers;
        i1f stringSerializer = i1f.a;
        return new sw7[]{stringSerializer, yi7.a, stringSerializer, stringSerializer, stringSerializer, stringSerializer, VoiceRoomModeSerializer.INSTANCE, RoomOwnerSerializer.INSTANCE, (sw7) valueHolder6Arr[8].getValue(), cs1.L((sw7) valueHolder6Arr[9].getValue()), BooleanSerializer.INSTANCE, cs1.L(stringSerializer), cs1.L(NullableBooleanSerializer.INSTANCE), cs1.L(stringSerializer), cs1.L(NullableBooleanSerializer.INSTANCE), cs1.L(NullableBooleanSerializer.INSTANCE), cs1.L((sw7) valueHolder6Arr[16].getValue()), cs1.L((sw7) valueHolder6Arr[17].getValue())};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        s2e serialDescriptor = descriptor;
        wr2 compositeDecoderBeginStructure = valueDecoder.b(serialDescriptor);
        ValueHolder6[] valueHolder6Arr = VoiceRoomDetailInfo.childSerializers;
        // Every local starts as null, 0 or false. An element missing from the input reaches the
        // constructor with that starting value, and its bit in i stays clear.
        String strDecodeStringElement = null;
        List list = null;
        List list2 = null;
        VoiceRoomMode voiceRoomMode = null;
        RoomOwner roomOwner = null;
        List list3 = null;
        List list4 = null;
        Boolean bool = null;
        Boolean bool2 = null;
        String password = null;
        Boolean bool4 = null;
        String strDecodeStringElement2 = null;
        String strDecodeStringElement3 = null;
        String strDecodeStringElement4 = null;
        String strDecodeStringElement5 = null;
        int iDecodeIntElement = 0;
        String strDecodeStringElement6 = null;
        boolean zDecodeNullableSerializableElement = false;
        boolean z = true;
        // i collects bit n for each element n that was read. For example, if only id and title
        // arrive, i is 1 | 8 = 9. The mask goes to the constructor as its first argument.
        int i = 0;
        while (z) {
            // g yields the next element index. Elements can come in any order, and -1 ends the
            // loop.
            int iDecodeElementIndex = compositeDecoderBeginStructure.g(serialDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    strDecodeStringElement5 = compositeDecoderBeginStructure.k(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    iDecodeIntElement = compositeDecoderBeginStructure.r(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    strDecodeStringElement4 = compositeDecoderBeginStructure.k(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    strDecodeStringElement3 = compositeDecoderBeginStructure.k(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    strDecodeStringElement2 = compositeDecoderBeginStructure.k(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    strDecodeStringElement6 = compositeDecoderBeginStructure.k(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    // The value held so far is passed in as well, so an element that appears twice
                    // is decoded with the earlier value at hand. o is used for elements that are
                    // plain in b(), and t for those wrapped in cs1.L.
                    voiceRoomMode = (VoiceRoomMode) compositeDecoderBeginStructure.o(serialDescriptor, 6, VoiceRoomModeSerializer.INSTANCE, voiceRoomMode);
                    i |= 64;
                    break;
                case 7:
                    roomOwner = (RoomOwner) compositeDecoderBeginStructure.o(serialDescriptor, 7, RoomOwnerSerializer.INSTANCE, roomOwner);
                    i |= 128;
                    break;
                case 8:
                    // Element 8 is read with o and element 9 with t, matching b(), where only slot
                    // 9 is wrapped.
                    list2 = (List) compositeDecoderBeginStructure.o(serialDescriptor, 8, (DecodingStrategy) valueHolder6Arr[8].getValue(), list2);
                    i |= 256;
                    break;
                case 9:
                    list = (List) compositeDecoderBeginStructure.t(serialDescriptor, 9, (DecodingStrategy) valueHolder6Arr[9].getValue(), list);
                    i |= 512;
                    break;
                case 10:
                    // The decoded Boolean is unboxed into a primitive local. If is_host_open is
                    // absent, it stays false and bit 1024 stays clear.
                    zDecodeNullableSerializableElement = (Boolean) compositeDecoderBeginStructure.o(serialDescriptor, 10, BooleanSerializer.INSTANCE, zDecodeNullableSerializableElement);
                    i |= 1024;
                    break;
                case 11:
                    strDecodeStringElement = (String) compositeDecoderBeginStructure.t(serialDescriptor, 11, i1f.a, strDecodeStringElement);
                    i |= 2048;
                    break;
                case 12:
                    bool4 = (Boolean) compositeDecoderBeginStructure.t(serialDescriptor, 12, NullableBooleanSerializer.INSTANCE, bool4);
                    i |= 4096;
                    break;
                case 13:
                    password = (String) compositeDecoderBeginStructure.t(serialDescriptor, 13, i1f.a, password);
                    i |= 8192;
                    break;
                case 14:
                    bool = (Boolean) compositeDecoderBeginStructure.t(serialDescriptor, 14, NullableBooleanSerializer.INSTANCE, bool);
                    i |= 16384;
                    break;
                case 15:
                    bool2 = (Boolean) compositeDecoderBeginStructure.t(serialDescriptor, 15, NullableBooleanSerializer.INSTANCE, bool2);
                    i |= 32768;
                    break;
                case 16:
                    list3 = (List) compositeDecoderBeginStructure.t(serialDescriptor, 16, (DecodingStrategy) valueHolder6Arr[16].getValue(), list3);
                    i |= 65536;
                    break;
                case 17:
                    list4 = (List) compositeDecoderBeginStructure.t(serialDescriptor, 17, (DecodingStrategy) valueHolder6Arr[17].getValue(), list4);
                    i |= 131072;
                    break;
                // An index outside 0 to 17 is passed to zld.c, and no object is built.
                default:
                    zld.c(iDecodeElementIndex);
                    return null;
            }
        }
        // Closes the structure after the last element index, before the result is built.
        compositeDecoderBeginStructure.n(serialDescriptor);
        // Arguments follow descriptor index order, not the names of the locals. For example, id
        // (element 0) is strDecodeStringElement5 and topic (element 5) is strDecodeStringElement6.
        return new VoiceRoomDetailInfo(i, strDecodeStringElement5, iDecodeIntElement, strDecodeStringElement4, strDecodeStringElement3, strDecodeStringElement2, strDecodeStringElement6, voiceRoomMode, roomOwner, list2, list, zDecodeNullableSerializableElement, strDecodeStringElement, bool4, password, bool, bool2, list3, list4);
    }

    @Override
    public final s2e getDescriptor() {
        return descriptor;
    }

    /**
     * Writes elements in index order. T writes the string elements, P the int member count, S the
     * elements that are plain in b(), and R those wrapped in cs1.L.
     */
    @Override
    public final void serialize(km4 encoder, Object obj) {
        VoiceRoomDetailInfo voiceRoomDetailInfo = (VoiceRoomDetailInfo) obj;
        // getClass() throws on a null argument before anything is encoded.
        voiceRoomDetailInfo.getClass();
        s2e serialDescriptor = descriptor;
        l5i compositeEncoderB = encoder.b(serialDescriptor);
        ValueHolder6[] valueHolder6Arr = VoiceRoomDetailInfo.childSerializers;
        compositeEncoderB.T(serialDescriptor, 0, voiceRoomDetailInfo.roomId);
        compositeEncoderB.P(1, voiceRoomDetailInfo.activeMembers, serialDescriptor);
        compositeEncoderB.T(serialDescriptor, 2, voiceRoomDetailInfo.announce);
        compositeEncoderB.T(serialDescriptor, 3, voiceRoomDetailInfo.title);
        compositeEncoderB.T(serialDescriptor, 4, voiceRoomDetailInfo.cover);
        compositeEncoderB.T(serialDescriptor, 5, voiceRoomDetailInfo.topic);
        compositeEncoderB.S(serialDescriptor, 6, VoiceRoomModeSerializer.INSTANCE, voiceRoomDetailInfo.roomMode);
        compositeEncoderB.S(serialDescriptor, 7, RoomOwnerSerializer.INSTANCE, voiceRoomDetailInfo.owner);
        compositeEncoderB.S(serialDescriptor, 8, (sw7) valueHolder6Arr[8].getValue(), voiceRoomDetailInfo.seatInfoList);
        compositeEncoderB.R(serialDescriptor, 9, (sw7) valueHolder6Arr[9].getValue(), voiceRoomDetailInfo.guardianSeatInfoList);
        // Optional elements are written only when h0 returns true or the value differs from what
        // the check treats as default. is_host_open is skipped when true, and wall_paper and
        // mic_link are skipped when null. Example: isHostTagEnabled true with no custom background
        // omits both keys unless h0 returns true.
        if (compositeEncoderB.h0(serialDescriptor) || !voiceRoomDetailInfo.isHostTagEnabled) {
            compositeEncoderB.S(serialDescriptor, 10, BooleanSerializer.INSTANCE, Boolean.valueOf(voiceRoomDetailInfo.isHostTagEnabled));
        }
        if (compositeEncoderB.h0(serialDescriptor) || voiceRoomDetailInfo.customBg != null) {
            compositeEncoderB.R(serialDescriptor, 11, i1f.a, voiceRoomDetailInfo.customBg);
        }
        // Elements 12 to 16 are written even when null, because their descriptor entries are not
        // optional.
        compositeEncoderB.R(serialDescriptor, 12, NullableBooleanSerializer.INSTANCE, voiceRoomDetailInfo.isPrivate);
        compositeEncoderB.R(serialDescriptor, 13, i1f.a, voiceRoomDetailInfo.password);
        compositeEncoderB.R(serialDescriptor, 14, NullableBooleanSerializer.INSTANCE, voiceRoomDetailInfo.isGuardianSeatEnabled);
        compositeEncoderB.R(serialDescriptor, 15, NullableBooleanSerializer.INSTANCE, voiceRoomDetailInfo.isNobleSeatEnabled);
        compositeEncoderB.R(serialDescriptor, 16, (sw7) valueHolder6Arr[16].getValue(), voiceRoomDetailInfo.nobleSeatInfoList);
        if (compositeEncoderB.h0(serialDescriptor) || voiceRoomDetailInfo.cabinLinkEffectList != null) {
            compositeEncoderB.R(serialDescriptor, 17, (sw7) valueHolder6Arr[17].getValue(), voiceRoomDetailInfo.cabinLinkEffectList);
        }
        // Ends the structure. It must follow the last element write.
        compositeEncoderB.U(serialDescriptor);
    }
}

/*
 * Kotlinx-serialization serializer for JoinVoiceRoomData with 17 named elements. The static
 * descriptor fixes each wire name's index, and childSerializers, deserialize and serialize all
 * rely on that same index order, so an element must keep one index in all four places. Decoding
 * accepts elements in whatever order the decoder reports them and records each one seen as a bit
 * in a mask. It then hands that mask with the values to the data class constructor. Encoding
 * writes all 17 elements in index order.
 */
package unnamed;

import com.pk.data.serialize.BooleanSerializer;
import com.pk.data.serialize.NullableBooleanSerializer;
import com.pk.data.serialize.VoiceQuality;
import com.pk.data.serialize.VoiceQualitySerializer;

public final class JoinVoiceRoomDataSerializer implements GeneratedSerializer {
    /**
     * The singleton is created before the static block runs, because static initializers run in
     * textual order and the descriptor refers to it.
     */
    public static final JoinVoiceRoomDataSerializer INSTANCE = new JoinVoiceRoomDataSerializer();
    /**
     * Built once in the static block and returned unchanged by getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 17 must equal the number of addElement calls below and the highest
        // index handled in deserialize plus one.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.JoinVoiceRoomData", JoinVoiceRoomDataSerializer.INSTANCE, 17);
        // Every element is added with false as the optional flag, so the descriptor marks none as
        // optional.
        generatedDescriptor.addElement("app_id", false);
        generatedDescriptor.addElement("sdk_app_id", false);
        generatedDescriptor.addElement("biz_id", false);
        generatedDescriptor.addElement("chat_token", false);
        generatedDescriptor.addElement("owner_user_id", false);
        generatedDescriptor.addElement("is_owner", false);
        generatedDescriptor.addElement("start_mcu_mix", false);
        generatedDescriptor.addElement("room_id", false);
        generatedDescriptor.addElement("stream_id", false);
        generatedDescriptor.addElement("user_sig", false);
        generatedDescriptor.addElement("pull_url", false);
        generatedDescriptor.addElement("cdn_domain", false);
        generatedDescriptor.addElement("dns_token", false);
        generatedDescriptor.addElement("quality", false);
        generatedDescriptor.addElement("is_follow", false);
        generatedDescriptor.addElement("entry_anim_interval", false);
        generatedDescriptor.addElement("is_private", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        NullableBooleanSerializer nullableBooleanSerializer = NullableBooleanSerializer.INSTANCE;
        // Wrapped serializers built in order for elements 14 (is_follow), 15 (entry_anim_interval)
        // and 16 (is_private).
        KSerializer fieldKSerializer = cs1.L(nullableBooleanSerializer);
        KSerializer fieldKSerializer2 = cs1.L(intSerializer);

        KSerializer fieldKSerializer3 = cs1.L(nullableBooleanSerializer);

        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Index 1 (sdk_app_id) is an int, 5 and 6 (is_owner, start_mcu_mix) are booleans, and 13
        // is the quality; every other index up to 12 is a string.
        return new KSerializer[]{stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, VoiceQualitySerializer.INSTANCE, fieldKSerializer, fieldKSerializer2, fieldKSerializer3};
    }

    @Override
    public final Object deserialize(Decoder valueDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // beginStructure here and endStructure after the loop frame the whole object.
        CompositeDecoder compositeDecoder = valueDecoder.beginStructure(serialDescriptor);
        // Each local starts at null, 0 or false. An element missing from the input keeps that
        // default, and its bit stays clear in i2.
        String str = null;
        boolean z3 = false;
        Integer num = null;

        Boolean bool2 = null;
        Boolean bool3 = null;
        VoiceQuality voiceQuality = null;
        int i3 = 0;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        // Bit n of i2 is set when element n is read. For example, reading only app_id and room_id
        // gives 1 | 128 = 129.
        int i2 = 0;
        boolean z = true;

        boolean z2 = false;
        // Loops until decodeElementIndex returns -1, which marks the end of the structure.
        while (z) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                    break;
                case 1:
                    i3 = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    i2 |= 2;
                    break;
                case 2:
                    str3 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    i2 |= 4;
                    break;
                case 3:
                    str4 = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    i2 |= 8;
                    break;
                case 4:
                    str5 = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    i2 |= 16;
                    break;
                case 5:
                    // Booleans 5 and 6 are read through BooleanSerializer with o, passing the
                    // current value in and unboxing the result.
                    z2 = ((Boolean) compositeDecoder.o(serialDescriptor, 5, BooleanSerializer.INSTANCE, Boolean.valueOf(z2))).booleanValue();
                    i2 |= 32;
                    break;
                case 6:
                    z3 = ((Boolean) compositeDecoder.o(serialDescriptor, 6, BooleanSerializer.INSTANCE, Boolean.valueOf(z3))).booleanValue();
                    i2 |= 64;
                    break;
                case 7:
                    str7 = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                    i2 |= 128;
                    break;
                case 8:
                    str8 = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                    i2 |= 256;
                    break;
                case 9:
                    str9 = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                    i2 |= 512;
                    break;
                case 10:
                    str10 = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                    i2 |= 1024;
                    break;
                case 11:
                    str11 = compositeDecoder.decodeStringElement(serialDescriptor, 11);
                    i2 |= 2048;
                    break;
                case 12:
                    // Element 12 (dns_token) is stored in str6, which the constructor receives
                    // after str11, matching its position.
                    str6 = compositeDecoder.decodeStringElement(serialDescriptor, 12);
                    i2 |= 4096;
                    break;
                case 13:
                    voiceQuality = (VoiceQuality) compositeDecoder.o(serialDescriptor, 13, VoiceQualitySerializer.INSTANCE, voiceQuality);
                    i2 |= 8192;
                    break;
                case 14:
                    // Elements 14 to 16 are read with t rather than o, using the same serializers
                    // listed in childSerializers.
                    bool2 = (Boolean) compositeDecoder.t(serialDescriptor, 14, NullableBooleanSerializer.INSTANCE, bool2);
                    i2 |= 16384;
                    break;
                case 15:
                    num = (Integer) compositeDecoder.t(serialDescriptor, 15, IntSerializer.INSTANCE, num);
                    i2 |= 32768;
                    break;
                case 16:
                    bool3 = (Boolean) compositeDecoder.t(serialDescriptor, 16, NullableBooleanSerializer.INSTANCE, bool3);
                    i2 |= 65536;
                    break;
                default:
                    // Any index other than -1 or 0 to 16 is handed to zld.c; if that call returns,
                    // deserialize returns null.
                    zld.c(index);
                    return null;
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, then the values in element order 0 to 16.
        return new JoinVoiceRoomData(i2, str, i3, str3, str4, str5, z2, z3, str7, str8, str9, str10, str11, str6, voiceQuality, bool2, num, bool3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JoinVoiceRoomData joinVoiceRoomData = (JoinVoiceRoomData) obj;
        // getClass() throws NullPointerException for a null object before any encoding starts.
        joinVoiceRoomData.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, joinVoiceRoomData.appId);
        // Element 1 uses P, whose argument order (index, value, descriptor) differs from the
        // string calls around it.
        compositeEncoder.P(1, joinVoiceRoomData.sdkAppId, serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, joinVoiceRoomData.bizId);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, joinVoiceRoomData.chatToken);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, joinVoiceRoomData.ownerUserId);
        // The booleans are boxed and written with the same BooleanSerializer used when reading
        // them.
        compositeEncoder.S(serialDescriptor, 5, BooleanSerializer.INSTANCE, Boolean.valueOf(joinVoiceRoomData.isOwner));
        compositeEncoder.S(serialDescriptor, 6, BooleanSerializer.INSTANCE, Boolean.valueOf(joinVoiceRoomData.cloudMix));
        compositeEncoder.encodeStringElement(serialDescriptor, 7, joinVoiceRoomData.roomId);
        compositeEncoder.encodeStringElement(serialDescriptor, 8, joinVoiceRoomData.streamId);
        compositeEncoder.encodeStringElement(serialDescriptor, 9, joinVoiceRoomData.userSig);
        compositeEncoder.encodeStringElement(serialDescriptor, 10, joinVoiceRoomData.pullUrl);
        compositeEncoder.encodeStringElement(serialDescriptor, 11, joinVoiceRoomData.cdnDomain);
        compositeEncoder.encodeStringElement(serialDescriptor, 12, joinVoiceRoomData.dnsToken);
        compositeEncoder.S(serialDescriptor, 13, VoiceQualitySerializer.INSTANCE, joinVoiceRoomData.voiceQuality);
        // Elements 14 to 16 are written with R, as they are read with t, while 13 uses S like 5
        // and 6.
        compositeEncoder.R(serialDescriptor, 14, NullableBooleanSerializer.INSTANCE, joinVoiceRoomData.isFollowed);
        compositeEncoder.R(serialDescriptor, 15, IntSerializer.INSTANCE, joinVoiceRoomData.nicknameEntryAnimCdTimeInMin);
        compositeEncoder.R(serialDescriptor, 16, NullableBooleanSerializer.INSTANCE, joinVoiceRoomData.isPrivate);
        compositeEncoder.endStructure(serialDescriptor);
    }
}

/*
 * Converts feed user data with eleven fields in a fixed index order. The static block builds a
 * descriptor of wire names, and childSerializers lists the element serializer for each index.
 * deserialize reads elements in whatever order the input gives, keeps them in locals and records
 * each one seen in a bitmask, while serialize writes all eleven in index order. Index 9 (decorate)
 * uses a lazily resolved serializer from the data class's shared array, the same slot in all three
 * methods.
 */
package unnamed;

import com.pk.data.network.response.NetworkNicknameStyle;
import com.pk.data.serialize.NetworkGender;
import com.pk.data.serialize.NetworkGenderSerializer;
import com.pk.data.serialize.NetworkOnlineStatus;
import com.pk.data.serialize.NetworkOnlineStatusSerializer;
import com.pk.data.serialize.NullableBooleanSerializer;

import java.util.List;

public final class NetworkFeedUserDataSerializer implements GeneratedSerializer {
    /**
     * Created inside the static block before the descriptor, because the descriptor constructor
     * takes it as an argument.
     */
    public static final NetworkFeedUserDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The element count 11 must equal the number of addElement calls below, and each element's
        // position is the index used by decodeElementIndex and the encode calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.feed.NetworkFeedUserData", INSTANCE = new NetworkFeedUserDataSerializer(), 11);
        // The false flag marks every element as non-optional, unlike extra_content in the
        // voice-room request serializer.
        serialDescriptor.addElement("user_id", false);
        serialDescriptor.addElement("nickname", false);
        serialDescriptor.addElement("nickname_style", false);
        serialDescriptor.addElement("avatar", false);
        serialDescriptor.addElement("birthday", false);
        serialDescriptor.addElement("online", false);
        serialDescriptor.addElement("sex", false);
        serialDescriptor.addElement("signature", false);
        serialDescriptor.addElement("badge", false);
        serialDescriptor.addElement("decorate", false);
        serialDescriptor.addElement("is_today_birthday", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 9 of the data class's lazy serializer array is used here, wrapped as nullable
        // for the decorate list.
        LazyValue[] lazySerializers = NetworkFeedUserData.$childSerializers;
        KSerializer serializer2 = BuiltinSerializers.getNullable(NetworkNicknameStyleSerializer.INSTANCE);
        KSerializer serializer22 = BuiltinSerializers.getNullable((KSerializer) lazySerializers[9].getValue());
        KSerializer serializer23 = BuiltinSerializers.getNullable(NullableBooleanSerializer.INSTANCE);
        // Order matches the descriptor: indices 2, 9 and 10 are nullable wrappers, and index 8
        // (badge) uses OptionalSerializer unwrapped.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, serializer2, StringSerializer.INSTANCE, StringSerializer.INSTANCE, NetworkOnlineStatusSerializer.INSTANCE, NetworkGenderSerializer.INSTANCE, StringSerializer.INSTANCE, OptionalSerializer.INSTANCE, serializer22, serializer23};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // The composite decoder is tied to this descriptor, and endStructure is called on it once
        // the loop ends normally.
        CompositeDecoder compositeDecoder2 = valueDecoder.beginStructure(serialDescriptor);
        LazyValue[] lazySerializers = NetworkFeedUserData.$childSerializers;
        // A field absent from the input stays null here and its mask bit stays 0, and both are
        // passed to the constructor.
        Boolean isTodayBirthday = null;
        List decorate = null;
        boolean running = true;
        OptionalValue badge = null;
        // Bit n is set when element n was decoded. For example, reading only user_id and nickname
        // gives 0b11 = 3, and all eleven give 0x7FF.
        int mask = 0;
        String userId = null;
        String nickname = null;
        NetworkNicknameStyle nicknameStyle = null;
        String avatar = null;
        String birthday = null;
        NetworkOnlineStatus online = null;
        NetworkGender sex = null;
        String signature = null;
        while (running) {
            // Returns the next element index, or -1 at the end of the structure, so the input
            // order need not follow index order.
            int index = compositeDecoder2.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    userId = compositeDecoder2.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    nickname = compositeDecoder2.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    // The value held so far is passed as the previous value, so a repeated element
                    // decodes with the earlier result at hand.
                    nicknameStyle = (NetworkNicknameStyle) compositeDecoder2.decodeNullableSerializableElement(serialDescriptor, 2, NetworkNicknameStyleSerializer.INSTANCE, nicknameStyle);
                    mask |= 4;
                    break;
                case 3:
                    avatar = compositeDecoder2.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    birthday = compositeDecoder2.decodeStringElement(serialDescriptor, 4);
                    mask |= 0x10;
                    break;
                case 5:
                    online = (NetworkOnlineStatus) compositeDecoder2.decodeSerializableElement(serialDescriptor, 5, NetworkOnlineStatusSerializer.INSTANCE, online);
                    mask |= 0x20;
                    break;
                case 6:
                    sex = (NetworkGender) compositeDecoder2.decodeSerializableElement(serialDescriptor, 6, NetworkGenderSerializer.INSTANCE, sex);
                    mask |= 0x40;
                    break;
                case 7:
                    signature = compositeDecoder2.decodeStringElement(serialDescriptor, 7);
                    mask |= 0x80;
                    break;
                case 8:
                    badge = (OptionalValue) compositeDecoder2.decodeSerializableElement(serialDescriptor, 8, OptionalSerializer.INSTANCE, badge);
                    mask |= 0x100;
                    break;
                case 9:
                    decorate = (List) compositeDecoder2.decodeNullableSerializableElement(serialDescriptor, 9, (DecodingStrategy) lazySerializers[9].getValue(), decorate);
                    mask |= 0x200;
                    break;
                case 10:
                    isTodayBirthday = (Boolean) compositeDecoder2.decodeNullableSerializableElement(serialDescriptor, 10, NullableBooleanSerializer.INSTANCE, isTodayBirthday);
                    mask |= 0x400;
                    break;
                // An index outside 0..10 is passed to zld.c, and deserialize then returns null
                // without reaching endStructure.
                default:
                    zld.c(index);
                    return null;
            }
        }
        compositeDecoder2.endStructure(serialDescriptor);
        // The mask comes first, followed by the fields in descriptor order.
        return new NetworkFeedUserData(mask, userId, nickname, nicknameStyle, avatar, birthday, online, sex, signature, badge, decorate, isTodayBirthday);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NetworkFeedUserData networkFeedUserData = (NetworkFeedUserData) value;
        SerialDescriptor serialDescriptor = descriptor;
        // Every element is written in order from 0 to 10, nullable ones included, even when their
        // value is null.
        CompositeEncoder compositeEncoder2 = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazySerializers = NetworkFeedUserData.$childSerializers;
        compositeEncoder2.encodeStringElement(serialDescriptor, 0, networkFeedUserData.userId);
        compositeEncoder2.encodeStringElement(serialDescriptor, 1, networkFeedUserData.nickname);
        compositeEncoder2.encodeNullableSerializableElement(serialDescriptor, 2, NetworkNicknameStyleSerializer.INSTANCE, networkFeedUserData.nicknameStyle);
        compositeEncoder2.encodeStringElement(serialDescriptor, 3, networkFeedUserData.avatar);
        compositeEncoder2.encodeStringElement(serialDescriptor, 4, networkFeedUserData.birthday);
        compositeEncoder2.encodeSerializableElement(serialDescriptor, 5, NetworkOnlineStatusSerializer.INSTANCE, networkFeedUserData.online);
        compositeEncoder2.encodeSerializableElement(serialDescriptor, 6, NetworkGenderSerializer.INSTANCE, networkFeedUserData.sex);
        compositeEncoder2.encodeStringElement(serialDescriptor, 7, networkFeedUserData.signature);
        compositeEncoder2.encodeSerializableElement(serialDescriptor, 8, OptionalSerializer.INSTANCE, networkFeedUserData.badge);
        // Slot 9 must resolve to the same serializer used in deserialize so the decorate list
        // round-trips.
        compositeEncoder2.encodeNullableSerializableElement(serialDescriptor, 9, (KSerializer) lazySerializers[9].getValue(), networkFeedUserData.decorate);
        compositeEncoder2.encodeNullableSerializableElement(serialDescriptor, 10, NullableBooleanSerializer.INSTANCE, networkFeedUserData.isTodayBirthday);
        compositeEncoder2.endStructure(serialDescriptor);
    }
}

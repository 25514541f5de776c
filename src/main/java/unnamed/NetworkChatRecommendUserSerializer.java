/*
 * Serializes and deserializes NetworkChatRecommendUser with kotlinx.serialization as an
 * eleven-element structure whose element order is fixed by the static descriptor.
 * childSerializers, deserialize and serialize all address elements by that same index, so adding
 * or reordering a key means changing all four places together. Decoding loops over whatever
 * element indices the decoder reports, records each one in a bit field and hands that field to the
 * model constructor; encoding writes every element in index order.
 */
package unnamed;

import com.pk.data.network.response.NetworkNicknameStyle;
import com.pk.data.network.socket.response.OnAirInfo;
import com.pk.data.serialize.NetworkGender;
import com.pk.data.serialize.NetworkGenderSerializer;
import com.pk.data.serialize.NullableBooleanSerializer;

import java.util.List;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class NetworkChatRecommendUserSerializer implements KSerializer {
    /**
     * Single shared instance; it is created before the descriptor so the descriptor can refer to
     * it.
     */
    public static final NetworkChatRecommendUserSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NetworkChatRecommendUserSerializer serializer = new NetworkChatRecommendUserSerializer();
        INSTANCE = serializer;
        // Takes the serial name of the model class, this serializer and the element count; the
        // count must match the addElement calls below.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkChatRecommendUser", serializer, 11);
        // Every element is added with the optional flag false, so each key is declared required;
        // index 0 is user_id through index 10 for on_air.
        descriptor2.addElement("user_id", false);
        descriptor2.addElement("username", false);
        descriptor2.addElement("sex", false);
        descriptor2.addElement("birthday", false);
        descriptor2.addElement("is_today_birthday", false);
        descriptor2.addElement("nickname", false);
        descriptor2.addElement("nickname_style", false);
        descriptor2.addElement("avatar", false);
        descriptor2.addElement("badge", false);
        descriptor2.addElement("decorate", false);
        descriptor2.addElement("on_air", false);
        descriptor = descriptor2;
    }
    
    @Override
    public KSerializer2[] childSerializers() {
        // Entry 9 is a lazily created serializer for the decorate list, shared with deserialize
        // and serialize; only user_id and sex get non-nullable serializers, every other element
        // accepts null.
        LazyValue[] childSerializers = NetworkChatRecommendUser.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer2 usernameSerializer = BuiltinSerializers.nullable(stringSerializer);
        KSerializer2 birthdaySerializer = BuiltinSerializers.nullable(stringSerializer);
        KSerializer2 isTodayBirthdaySerializer = BuiltinSerializers.nullable(NullableBooleanSerializer.INSTANCE);
        KSerializer2 nicknameSerializer = BuiltinSerializers.nullable(stringSerializer);
        KSerializer2 nicknameStyleSerializer = BuiltinSerializers.nullable(NetworkNicknameStyleSerializer.instance);
        KSerializer2 avatarSerializer = BuiltinSerializers.nullable(stringSerializer);
        KSerializer2 badgeSerializer = BuiltinSerializers.nullable(OptionalSerializer.INSTANCE);
        KSerializer2 decorateSerializer = BuiltinSerializers.nullable((KSerializer2)childSerializers[9].getValue());
        KSerializer2 onAirSerializer = BuiltinSerializers.nullable(OnAirInfoSerializer.instance);

        // Array order must equal descriptor order, e.g. position 2 is the gender serializer for
        // "sex".
        return new KSerializer2[]{stringSerializer, usernameSerializer, NetworkGenderSerializer.INSTANCE, birthdaySerializer, isTodayBirthdaySerializer, nicknameSerializer, nicknameStyleSerializer, avatarSerializer, badgeSerializer, decorateSerializer, onAirSerializer};
    }
    
    @Override
    public Object deserialize(ValueDecoder decoder) {
        // Every element starts as null, so a key absent from the input leaves its field null while
        // the bit field records which keys were seen.
        String userId = null;
        String username = null;
        NetworkGender gender = null;
        String birthday = null;
        Boolean bool = null;
        String nickname = null;
        NetworkNicknameStyle nicknameStyle = null;
        String avatar = null;
        NetworkBadge badges = null;
        List decorationMetas = null;
        OnAirInfo onAirInfo = null;
        // Bit i is set when element i is decoded; reading only user_id and sex gives 1 | 4 = 5.
        int bitField = 0;
        SerialDescriptor descriptor2 = NetworkChatRecommendUserSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        LazyValue[] childSerializers = NetworkChatRecommendUser.childSerializers;
        boolean iterating = true;
        while(iterating) {
            // The decoder may report elements in any order; a repeated index just overwrites the
            // earlier value.
            int decodeIndex = compositeDecoder.decodeElementIndex(descriptor2);
            switch(decodeIndex) {
                // -1 is the decoder's signal that the structure has no more elements.
                case -1: {
                    iterating = false;
                    break;
                }
                case 0: {
                    // user_id and sex use non-nullable decoding, unlike every other element, which
                    // also passes its previous value back to the decoder.
                    userId = compositeDecoder.decodeStringElement(descriptor2, 0);
                    bitField |= 1;
                    break;
                }
                case 1: {
                    username = (String)compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, username);
                    bitField |= 2;
                    break;
                }
                case 2: {
                    gender = (NetworkGender)compositeDecoder.decodeSerializableElement(descriptor2, 2, NetworkGenderSerializer.INSTANCE, gender);
                    bitField |= 4;
                    break;
                }
                case 3: {
                    birthday = (String)compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, birthday);
                    bitField |= 8;
                    break;
                }
                case 4: {
                    bool = (Boolean)compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, NullableBooleanSerializer.INSTANCE, bool);
                    bitField |= 16;
                    break;
                }
                case 5: {
                    nickname = (String)compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, nickname);
                    bitField |= 32;
                    break;
                }
                case 6: {
                    nicknameStyle = (NetworkNicknameStyle)compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, NetworkNicknameStyleSerializer.instance, nicknameStyle);
                    bitField |= 64;
                    break;
                }
                case 7: {
                    avatar = (String)compositeDecoder.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, avatar);
                    bitField |= 0x80;
                    break;
                }
                case 8: {
                    badges = (NetworkBadge)compositeDecoder.decodeNullableSerializableElement(descriptor2, 8, OptionalSerializer.INSTANCE, badges);
                    bitField |= 0x100;
                    break;
                }
                case 9: {
                    // The decorate list uses the same lazily created serializer as
                    // childSerializers and serialize.
                    decorationMetas = (List)compositeDecoder.decodeNullableSerializableElement(descriptor2, 9, (DeserializationStrategy)childSerializers[9].getValue(), decorationMetas);
                    bitField |= 0x200;
                    break;
                }
                case 10: {
                    onAirInfo = (OnAirInfo)compositeDecoder.decodeNullableSerializableElement(descriptor2, 10, OnAirInfoSerializer.instance, onAirInfo);
                    bitField |= 0x400;
                    break;
                }
                default: {
                    // An index outside 0 to 10 is reported through UnknownFieldException.throwFor,
                    // and decoding returns null.
                    UnknownFieldException.throwFor(decodeIndex);
                    return null;
                }
            }
        }
        // endStructure has to follow the loop before the object is built, so the decoder can close
        // the structure.
        compositeDecoder.endStructure(descriptor2);
        // The bit field goes in first so the model constructor knows which of the eleven values
        // were actually read.
        return new NetworkChatRecommendUser(bitField, userId, username, gender, birthday, bool, nickname, nicknameStyle, avatar, badges, decorationMetas, onAirInfo);
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return NetworkChatRecommendUserSerializer.descriptor;
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        NetworkChatRecommendUser recommendUser = (NetworkChatRecommendUser)value;
        // Forces a NullPointerException on a null value before the structure is opened.
        recommendUser.getClass();
        SerialDescriptor descriptor2 = NetworkChatRecommendUserSerializer.descriptor;
        // Writes all eleven elements in descriptor order; nullable ones go through
        // encodeNullableSerializableElement, so null values are handed to the encoder rather than
        // skipped here.
        CompositeEncoder2 compositeEncoder = encoder.beginStructure(descriptor2);
        LazyValue[] childSerializers = NetworkChatRecommendUser.childSerializers;
        compositeEncoder.encodeStringElement(descriptor2, 0, recommendUser.userId);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, stringSerializer, recommendUser.username);
        compositeEncoder.encodeSerializableElement(descriptor2, 2, NetworkGenderSerializer.INSTANCE, recommendUser.gender);
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, stringSerializer, recommendUser.birthday);
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 4, NullableBooleanSerializer.INSTANCE, recommendUser.isTodayBirthday);
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 5, stringSerializer, recommendUser.nickname);
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 6, NetworkNicknameStyleSerializer.instance, recommendUser.nicknameStyle);
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 7, stringSerializer, recommendUser.avatar);
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 8, OptionalSerializer.INSTANCE, recommendUser.badges);
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 9, (KSerializer2)childSerializers[9].getValue(), recommendUser.decorationMetas);
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 10, OnAirInfoSerializer.instance, recommendUser.onAirInfo);
        compositeEncoder.endStructure(descriptor2);
    }
}

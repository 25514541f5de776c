/*
 * Serializes and deserializes a seven-field user record (user id, account, nickname, avatar,
 * badge, nickname style, decoration list) by element index. A static initializer builds the shared
 * INSTANCE and a descriptor whose seven elements fix those indices 0 to 6. deserialize reads
 * indices from the decoder until -1, stores each value and sets that index's bit in a presence
 * mask, then passes the mask and the seven values to the NetworkBagGiftCatalogUserInfo
 * constructor. serialize writes all seven values in the same index order. childSerializers lists
 * one serializer per element in that order, each wrapped as nullable.
 */
package unnamed;

import com.pk.data.network.response.NetworkNicknameStyle;

import java.util.List;

public final class BagGiftCatalogUserInfoSerializer implements GeneratedSerializer {
    public static final BagGiftCatalogUserInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BagGiftCatalogUserInfoSerializer bagGiftCatalogUserInfoSerializer = new BagGiftCatalogUserInfoSerializer();
        INSTANCE = bagGiftCatalogUserInfoSerializer;
        // The serial name and the element count of 7 must agree with the indices 0 to 6 used by
        // deserialize, serialize and childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.response.NetworkBagGiftCatalogUserInfo", bagGiftCatalogUserInfoSerializer, 7);
        // The order of addElement calls fixes the indices, so user_id is 0 and decorate is 6; each
        // element is added with a false flag.
        pluginGeneratedSerialDescriptor.addElement("user_id", false);
        // Wire name "username" is index 1, which serialize fills from the account field, so the
        // JSON key and the field name differ.
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("nickname", false);
        pluginGeneratedSerialDescriptor.addElement("avatar", false);
        pluginGeneratedSerialDescriptor.addElement("badge", false);
        pluginGeneratedSerialDescriptor.addElement("nickname_style", false);
        pluginGeneratedSerialDescriptor.addElement("decorate", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 6 takes its serializer from the model's lazily held array at index 6; the other
        // six use fixed serializers.
        Lazy[] lazyArr = NetworkBagGiftCatalogUserInfo.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every element serializer is wrapped as nullable, so a null field is written and read as
        // null instead of failing.
        return new KSerializer[]{BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(OptionalSerializer.INSTANCE), BuiltinSerializers.getNullable(NetworkNicknameStyleSerializer.instance), BuiltinSerializers.getNullable((KSerializer) lazyArr[6].getValue())};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(desc);
        Lazy[] lazyArr = NetworkBagGiftCatalogUserInfo.childSerializers;
        // Bit k of i is set when element k is read; for example, reading only user_id and nickname
        // gives i = 1 | 4 = 5.
        int i = 0;
        boolean zDecodeNext = true;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        OptionalValue optionalValue = null;
        NetworkNicknameStyle networkNicknameStyle = null;
        List list = null;
        while (zDecodeNext) {
            // The decoder returns the next element index present in the input, or -1 once the
            // structure is exhausted.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(desc);
            switch (iDecodeElementIndex) {
                case -1:
                    zDecodeNext = false;
                    break;
                case 0:
                    // The value held so far is passed as the previous value, so a repeated key is
                    // decoded with the earlier result available.
                    str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                    break;
                case 1:
                    str2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                    break;
                case 2:
                    str3 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, str3);
                    i |= 4;
                    break;
                case 3:
                    str4 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, str4);
                    i |= 8;
                    break;
                case 4:
                    optionalValue = (OptionalValue) compositeDecoderBeginStructure.decodeNullableSerializableElement(desc, 4, OptionalSerializer.INSTANCE, optionalValue);
                    i |= 16;
                    break;
                case 5:
                    networkNicknameStyle = (NetworkNicknameStyle) compositeDecoderBeginStructure.decodeNullableSerializableElement(desc, 5, NetworkNicknameStyleSerializer.instance, networkNicknameStyle);
                    i |= 32;
                    break;
                case 6:
                    // Index 6 decodes with the same lazily resolved serializer that serialize uses
                    // for decorationMetas.
                    list = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(desc, 6, (DecodingStrategy) lazyArr[6].getValue(), list);
                    i |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 is passed to zld.c, and the method then returns
                    // null without calling endStructure.
                    zld.c(iDecodeElementIndex);
                    return null;
            }
        }
        // endStructure runs only after the loop sees -1, before the object is built.
        compositeDecoderBeginStructure.endStructure(desc);
        // The presence mask comes first, followed by the seven values in index order.
        return new NetworkBagGiftCatalogUserInfo(i, str, str2, str3, str4, optionalValue, networkNicknameStyle, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NetworkBagGiftCatalogUserInfo value = (NetworkBagGiftCatalogUserInfo) obj;
        SerialDescriptor desc = descriptor;
        // serialize writes every element, nulls included, in descriptor order, with no check
        // against the values.
        CompositeEncoder compositeEncoderB = encoder.beginStructure(desc);
        Lazy[] lazyArr = NetworkBagGiftCatalogUserInfo.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoderB.encodeNullableSerializableElement(desc, 0, stringSerializer, value.userId);
        compositeEncoderB.encodeNullableSerializableElement(desc, 1, stringSerializer, value.account);
        compositeEncoderB.encodeNullableSerializableElement(desc, 2, stringSerializer, value.nickname);
        compositeEncoderB.encodeNullableSerializableElement(desc, 3, stringSerializer, value.avatar);
        compositeEncoderB.encodeNullableSerializableElement(desc, 4, OptionalSerializer.INSTANCE, value.badge);
        compositeEncoderB.encodeNullableSerializableElement(desc, 5, NetworkNicknameStyleSerializer.instance, value.nicknameStyle);
        compositeEncoderB.encodeNullableSerializableElement(desc, 6, (KSerializer) lazyArr[6].getValue(), value.decorationMetas);
        compositeEncoderB.endStructure(desc);
    }
}

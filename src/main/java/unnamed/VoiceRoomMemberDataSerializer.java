/*
 * Converts VoiceRoomMemberData to and from encoders and decoders through a nine-element descriptor
 * whose element indices tie together childSerializers, deserialize and serialize. deserialize
 * reads elements in whatever order the decoder reports, collecting values in locals and a bit mask
 * of seen indices before building the object. serialize writes the elements in index order,
 * leaving out the two optional ones when they hold their default values.
 */
package unnamed;

import com.pk.data.network.response.NetworkNicknameStyle;
import com.pk.data.serialize.NullableBooleanSerializer;
import com.pk.data.serialize.RoomPrivilegeSerializer;

public final class VoiceRoomMemberDataSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so it already exists when the descriptor is built with it
     * as owner.
     */
    public static final VoiceRoomMemberDataSerializer INSTANCE = new VoiceRoomMemberDataSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The count of nine matches the addElement calls; the order of those calls fixes each
        // element's index, which every other method here relies on.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.pk.data.network.socket.response.VoiceRoomMemberData", INSTANCE, 9);
        pluginDescriptor.addElement("avatar", false);
        pluginDescriptor.addElement("nickname", false);
        // The boolean marks an element optional; only nickname_style and privilege are, and these
        // are exactly the two that serialize may skip.
        pluginDescriptor.addElement("nickname_style", true);
        pluginDescriptor.addElement("user_id", false);
        pluginDescriptor.addElement("username", false);
        pluginDescriptor.addElement("privilege", true);
        pluginDescriptor.addElement("background_img", false);
        pluginDescriptor.addElement("is_invisible", false);
        pluginDescriptor.addElement("shimmer_background_img", false);

        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element index order: avatar, nickname and user_id are non-null strings,
        // privilege uses RoomPrivilegeSerializer directly, and the other five are wrapped as
        // nullable.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nicknameStyle = BuiltinSerializers.nullable(NetworkNicknameStyleSerializer.instance);
        KSerializer nullableStringSerializer1 = BuiltinSerializers.nullable(stringSerializer);
        KSerializer nullableStringSerializer2 = BuiltinSerializers.nullable(stringSerializer);
        KSerializer nullableBooleanSerializer = BuiltinSerializers.nullable(NullableBooleanSerializer.INSTANCE);
        KSerializer nullableStringSerializer3 = BuiltinSerializers.nullable(stringSerializer);

        return new KSerializer[]{
                stringSerializer,
                stringSerializer,
                nicknameStyle,
                stringSerializer,
                nullableStringSerializer1,
                RoomPrivilegeSerializer.INSTANCE,
                nullableStringSerializer2,
                nullableBooleanSerializer,
                nullableStringSerializer3
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean cont = true;
        // Bit i of bitMask is set when element i is read, e.g. privilege at index 5 sets 32 and
        // shimmer_background_img at index 8 sets 256.
        int bitMask = 0;

        // Elements absent from the input stay null here.
        String avatar = null;
        String nickname = null;
        NetworkNicknameStyle nicknameStyle = null;
        String userId = null;
        String username = null;
        BannerPlacement privilege = null;
        String backgroundImg = null;
        Boolean isInvisible = null;
        String shimmerBackgroundImg = null;

        while (cont) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                // -1 from decodeElementIndex ends the loop; the structure is then closed before
                // the object is built.
                case -1:
                    cont = false;
                    break;
                case 0:
                    avatar = composite.decodeStringElement(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    nickname = composite.decodeStringElement(desc, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    KSerializer nicknameStyleSerializer = NetworkNicknameStyleSerializer.instance;
                    // The value decoded so far is passed back in, so a repeated element is decoded
                    // with the earlier value available.
                    nicknameStyle = (NetworkNicknameStyle) composite.decodeNullableSerializableElement(desc, 2, nicknameStyleSerializer, nicknameStyle);
                    bitMask |= 4;
                    break;
                case 3:
                    userId = composite.decodeStringElement(desc, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    KSerializer stringSerializer = StringSerializer.INSTANCE;
                    username = (String) composite.decodeNullableSerializableElement(desc, 4, stringSerializer, username);
                    bitMask |= 16;
                    break;
                case 5:
                    KSerializer privilegeSerializer = RoomPrivilegeSerializer.INSTANCE;
                    privilege = (BannerPlacement) composite.decodeSerializableElement(desc, 5, privilegeSerializer, privilege);
                    bitMask |= 32;
                    break;
                case 6:
                    backgroundImg = (String) composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, backgroundImg);
                    bitMask |= 64;
                    break;
                case 7:
                    KSerializer booleanSerializer = NullableBooleanSerializer.INSTANCE;
                    isInvisible = (Boolean) composite.decodeNullableSerializableElement(desc, 7, booleanSerializer, isInvisible);
                    bitMask |= 128;
                    break;
                case 8:
                    shimmerBackgroundImg = (String) composite.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, shimmerBackgroundImg);
                    bitMask |= 256;
                    break;
                default:
                    // Any index outside 0-8 goes to UnknownFieldErrors.throwUnknownField.
                    UnknownFieldErrors.throwUnknownField(index);
                    return null;
            }
        }
        composite.endStructure(desc);
        // The constructor receives the mask first, then the nine values in element order.
        return new VoiceRoomMemberData(bitMask, avatar, nickname, nicknameStyle, userId, username, privilege, backgroundImg, isInvisible, shimmerBackgroundImg);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        VoiceRoomMemberData member = (VoiceRoomMemberData) value;
        // getClass() on a null value throws NullPointerException, so serialization stops there for
        // null.
        member.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);

        String avatar = member.avatar;
        BannerPlacement privilege = member.privilege;
        NetworkNicknameStyle nicknameStyle = member.nicknameStyle;

        composite.encodeStringElement(desc, 0, avatar);
        composite.encodeStringElement(desc, 1, member.nickname);
        // nickname_style is written only when the format asks for defaults or the style is
        // non-null, so a null style is left out of the output.
        if (composite.shouldEncodeElementDefault(desc, 2) || nicknameStyle != null) {
            KSerializer nicknameStyleSerializer = NetworkNicknameStyleSerializer.instance;
            composite.encodeNullableSerializableElement(desc, 2, nicknameStyleSerializer, nicknameStyle);
        }
        composite.encodeStringElement(desc, 3, member.userId);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Unlike nickname_style, username is written even when null.
        composite.encodeNullableSerializableElement(desc, 4, stringSerializer, member.username);
        // privilege is left out when it equals BannerPlacement.NORMAL unless defaults are
        // requested; it is a non-null element, so the non-nullable encode call is used.
        if (composite.shouldEncodeElementDefault(desc, 5) || privilege != BannerPlacement.NORMAL) {
            composite.encodeSerializableElement(desc, 5, RoomPrivilegeSerializer.INSTANCE, privilege);
        }
        // Elements 6 to 8 are always written; the backgroundImage and nobleBackgroundAnimUrl
        // properties go out under background_img and shimmer_background_img.
        composite.encodeNullableSerializableElement(desc, 6, stringSerializer, member.backgroundImage);
        composite.encodeNullableSerializableElement(desc, 7, NullableBooleanSerializer.INSTANCE, member.isInvisible);
        composite.encodeNullableSerializableElement(desc, 8, stringSerializer, member.nobleBackgroundAnimUrl);
        composite.endStructure(desc);
    }
}

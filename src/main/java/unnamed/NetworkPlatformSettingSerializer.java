/*
 * kotlinx.serialization serializer for a NetworkPlatformSetting of thirteen flags, all declared
 * required in one shared descriptor. The first two are plain booleans read and written with
 * BooleanSerializer; the other eleven are nullable Booleans. deserialize loops over whatever
 * element indices the decoder reports, keeps each decoded value in a local, builds a presence bit
 * mask, and passes the mask and all values to the NetworkPlatformSetting constructor. serialize
 * writes all thirteen elements in index order, nulls included. Element positions in the
 * descriptor, childSerializers, the deserialize switch and serialize must stay aligned, since each
 * uses the bare index.
 */
package unnamed;

import com.pk.data.serialize.BooleanSerializer;
import com.pk.data.serialize.NullableBooleanSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NetworkPlatformSettingSerializer implements KSerializer {

    /**
     * Single shared instance; the static block below passes it to the descriptor, and because it
     * is declared earlier, it is assigned before that block runs.
     */
    public static final NetworkPlatformSettingSerializer INSTANCE = new NetworkPlatformSettingSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // 13 is the element count and must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.pk.data.network.response.NetworkPlatformSetting",
                INSTANCE, 13
        );
        // These names are the keys used in the encoded form; their order sets element indices 0 to
        // 12, and false marks each one as not optional.
        serialDescriptor.addElement("force_user_signin_signup", false);
        serialDescriptor.addElement("guide_new_user", false);
        serialDescriptor.addElement("gacha_battle_switch", false);
        serialDescriptor.addElement("free_trial_switch", false);
        serialDescriptor.addElement("backpack_transaction_system", false);
        serialDescriptor.addElement("backpack_transfer_system", false);
        serialDescriptor.addElement("mini_game", false);
        serialDescriptor.addElement("fast_introduction", false);
        serialDescriptor.addElement("admiration_gift_switch", false);
        serialDescriptor.addElement("game_recommendation", false);
        serialDescriptor.addElement("captcha_switch", false);
        serialDescriptor.addElement("daily_mission_switch", false);
        serialDescriptor.addElement("post_unlock_switch", false);
        descriptor = serialDescriptor;
    }

    /**
     * Returned in element order: indices 0 and 1 use BooleanSerializer, and indices 2 to 12 use a
     * nullable wrapper around NullableBooleanSerializer.
     */
    @Override
    public final KSerializer2[] childSerializers() {
        NullableBooleanSerializer serializer = NullableBooleanSerializer.INSTANCE;
        return new KSerializer2[]{
                BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE,
                BuiltinSerializers.nullable(serializer), BuiltinSerializers.nullable(serializer),
                BuiltinSerializers.nullable(serializer), BuiltinSerializers.nullable(serializer),
                BuiltinSerializers.nullable(serializer), BuiltinSerializers.nullable(serializer),
                BuiltinSerializers.nullable(serializer), BuiltinSerializers.nullable(serializer),
                BuiltinSerializers.nullable(serializer), BuiltinSerializers.nullable(serializer),
                BuiltinSerializers.nullable(serializer)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Nullable flags start as null, so an element absent from the input stays null in the
        // result.
        Boolean gachaBattleSwitch = null;
        Boolean freeTrialSwitch = null;
        Boolean backpackTransactionSystem = null;
        Boolean backpackTransferSystem = null;
        Boolean miniGame = null;
        Boolean fastIntroduction = null;
        Boolean admirationGiftSwitch = null;
        Boolean gameRecommendation = null;
        Boolean captchaSwitch = null;
        Boolean dailyMissionSwitch = null;
        Boolean postUnlockSwitch = null;
        // The two plain flags start as false and keep that value if their element never arrives.
        boolean forceUserSigninSignup = false;
        boolean guideNewUser = false;
        // Bit n is set when element n is read, that is 1 << n. Example: input with only
        // force_user_signin_signup and gacha_battle_switch gives 1 | 4 = 5, and all thirteen give
        // 8191.
        int mask = 0;
        boolean running = true;
        while (running) {
            // The decoder may report indices in any order and may repeat one; each branch passes
            // the current value as the previous value and ORs in its bit, so a repeat leaves the
            // mask unchanged.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // The result is cast to Boolean and unboxed into the primitive, so it must not
                    // be null.
                    forceUserSigninSignup = (Boolean) beginStructure.decodeSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, forceUserSigninSignup);
                    mask |= 1;
                    break;
                case 1:
                    guideNewUser = (Boolean) beginStructure.decodeSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, guideNewUser);
                    mask |= 2;
                    break;
                case 2:
                    // The nullable decode stores a null read from the input as null in the local.
                    gachaBattleSwitch = (Boolean) beginStructure.decodeNullableSerializableElement(
                            serialDescriptor, 2, NullableBooleanSerializer.INSTANCE,
                            gachaBattleSwitch);
                    mask |= 4;
                    break;
                case 3:
                    freeTrialSwitch = (Boolean) beginStructure.decodeNullableSerializableElement(
                            serialDescriptor, 3, NullableBooleanSerializer.INSTANCE,
                            freeTrialSwitch);
                    mask |= 8;
                    break;
                case 4:
                    backpackTransactionSystem = (Boolean) beginStructure.decodeNullableSerializableElement(
                            serialDescriptor, 4, NullableBooleanSerializer.INSTANCE,
                            backpackTransactionSystem);
                    mask |= 16;
                    break;
                case 5:
                    backpackTransferSystem = (Boolean) beginStructure.decodeNullableSerializableElement(
                            serialDescriptor, 5, NullableBooleanSerializer.INSTANCE,
                            backpackTransferSystem);
                    mask |= 32;
                    break;
                case 6:
                    miniGame = (Boolean) beginStructure.decodeNullableSerializableElement(
                            serialDescriptor, 6, NullableBooleanSerializer.INSTANCE,
                            miniGame);
                    mask |= 64;
                    break;
                case 7:
                    fastIntroduction = (Boolean) beginStructure.decodeNullableSerializableElement(
                            serialDescriptor, 7, NullableBooleanSerializer.INSTANCE,
                            fastIntroduction);
                    mask |= 128;
                    break;
                case 8:
                    admirationGiftSwitch = (Boolean) beginStructure.decodeNullableSerializableElement(
                            serialDescriptor, 8, NullableBooleanSerializer.INSTANCE,
                            admirationGiftSwitch);
                    mask |= 256;
                    break;
                case 9:
                    gameRecommendation = (Boolean) beginStructure.decodeNullableSerializableElement(
                            serialDescriptor, 9, NullableBooleanSerializer.INSTANCE,
                            gameRecommendation);
                    mask |= 512;
                    break;
                case 10:
                    captchaSwitch = (Boolean) beginStructure.decodeNullableSerializableElement(
                            serialDescriptor, 10, NullableBooleanSerializer.INSTANCE,
                            captchaSwitch);
                    mask |= 1024;
                    break;
                case 11:
                    dailyMissionSwitch = (Boolean) beginStructure.decodeNullableSerializableElement(
                            serialDescriptor, 11, NullableBooleanSerializer.INSTANCE,
                            dailyMissionSwitch);
                    mask |= 2048;
                    break;
                case 12:
                    postUnlockSwitch = (Boolean) beginStructure.decodeNullableSerializableElement(
                            serialDescriptor, 12, NullableBooleanSerializer.INSTANCE,
                            postUnlockSwitch);
                    mask |= 4096;
                    break;
                // Any index outside 0 to 12 goes to ErrorUtils.throwUnknownIndex; the null return
                // is reached only if that call returns normally.
                default:
                    ErrorUtils.throwUnknownIndex(index);
                    return null;
            }
        }
        // endStructure runs after the loop ends on -1 and before the object is built, closing the
        // composite decoder.
        beginStructure.endStructure(serialDescriptor);
        // Arguments follow element order with the mask first, so the constructor receives both the
        // values and which of them were present.
        return new NetworkPlatformSetting(
                mask, forceUserSigninSignup, guideNewUser, gachaBattleSwitch, freeTrialSwitch,
                backpackTransactionSystem, backpackTransferSystem,
                miniGame, fastIntroduction,
                admirationGiftSwitch, gameRecommendation,
                captchaSwitch, dailyMissionSwitch,
                postUnlockSwitch
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NetworkPlatformSetting networkPlatformSetting = (NetworkPlatformSetting) obj;
        // Throws NullPointerException for a null object before encoding starts.
        networkPlatformSetting.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        BooleanSerializer serializer = BooleanSerializer.INSTANCE;
        // Plain flags go through encodeSerializableElement, so their primitive values are boxed to
        // Boolean.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, serializer, networkPlatformSetting.forceUserSigninSignup);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, serializer, networkPlatformSetting.guideNewUser);
        NullableBooleanSerializer nullableSerializer = NullableBooleanSerializer.INSTANCE;
        // encodeNullableSerializableElement passes these eleven flags to the encoder even when
        // they are null.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, nullableSerializer, networkPlatformSetting.gachaBattleSwitch);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, nullableSerializer, networkPlatformSetting.freeTrialSwitch);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, nullableSerializer, networkPlatformSetting.backpackTransactionSystem);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, nullableSerializer, networkPlatformSetting.backpackTransferSystem);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, nullableSerializer, networkPlatformSetting.miniGame);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, nullableSerializer, networkPlatformSetting.fastIntroduction);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, nullableSerializer, networkPlatformSetting.admirationGiftSwitch);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, nullableSerializer, networkPlatformSetting.gameRecommendation);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, nullableSerializer, networkPlatformSetting.captchaSwitch);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, nullableSerializer, networkPlatformSetting.dailyMissionSwitch);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, nullableSerializer, networkPlatformSetting.postUnlockSwitch);
        // Closes the structure opened above; every element is written on each call, whichever ones
        // were present when the object was decoded.
        beginStructure.endStructure(serialDescriptor);
    }
}

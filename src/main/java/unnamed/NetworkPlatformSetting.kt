/*
 * Holds feature switches decoded with kotlinx.serialization, mapping snake_case JSON keys to
 * property names through SerialName. The first two flags use BooleanSerializer and are non-null.
 * The other eleven use NullableBooleanSerializer and may be null. No property declares a default
 * value, so every key must be present when decoding, even for the nullable flags.
 */
package unnamed

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkPlatformSetting(
    @Serializable(with = BooleanSerializer::class) @SerialName("force_user_signin_signup") val isForceSignInEnabled: Boolean,
    @Serializable(with = BooleanSerializer::class) @SerialName("guide_new_user") val isNewUserGuideEnabled: Boolean,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("gacha_battle_switch") val isGachaBattleEnabled: Boolean?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("free_trial_switch") val isFreeTrialEnabled: Boolean?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("backpack_transaction_system") val isGiftTransactionEnabled: Boolean?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("backpack_transfer_system") val isGiftTransferEnabled: Boolean?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("mini_game") val isGameEnabled: Boolean?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("fast_introduction") val isQuickIntroEnabled: Boolean?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("admiration_gift_switch") val isAdmirationGiftEnabled: Boolean?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("game_recommendation") val isRecommendGameEnabled: Boolean?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("captcha_switch") val isCaptchaEnabled: Boolean?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("daily_mission_switch") val isDailyTaskEnabled: Boolean?,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("post_unlock_switch") val isFeedRestrictionEnabled: Boolean?,
)

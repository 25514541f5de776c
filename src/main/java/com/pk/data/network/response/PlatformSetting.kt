/*
 * Platform-wide feature switches decoded from JSON. The first three are non-null Booleans marked
 * @BooleanType, and the last three are nullable Booleans marked @OptionalBooleanType. The key
 * backpack_transaction_system fills isGiftTransactionEnabled, and private_chat_switch fills
 * isPrivateVoiceChatEnabled.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OptionalBooleanType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlatformSetting(
    @BooleanType
    @Json(name = "force_user_signin_signup")
    val isForceSignInEnabled: Boolean,

    @BooleanType
    @Json(name = "guide_new_user")
    val isNewUserGuideEnabled: Boolean,

    @BooleanType
    @Json(name = "private_chat_switch")
    val isPrivateVoiceChatEnabled: Boolean,

    @OptionalBooleanType
    @Json(name = "gacha_battle_switch")
    val isGachaBattleEnabled: Boolean?,

    @OptionalBooleanType
    @Json(name = "free_trial_switch")
    val isFreeTrialEnabled: Boolean?,

    @OptionalBooleanType
    @Json(name = "backpack_transaction_system")
    val isGiftTransactionEnabled: Boolean?
)

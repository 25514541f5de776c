/*
 * Maps a voice-room join response, keyed in snake_case, onto one immutable object that both Moshi
 * and kotlinx.serialization can decode. Each property names its JSON key twice, once for each
 * library. The boolean and quality fields pair a Moshi qualifier annotation with a kotlinx
 * serializer, so that neither library falls back to its default handling for them.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.VoiceQuality
import com.pk.data.serialize.VoiceQualitySerializer
import com.pk.data.serialize.VoiceQualityType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class JoinVoiceRoomData(
    @Json(name = "app_id")            @SerialName("app_id") val appId: String,
    @Json(name = "sdk_app_id")        @SerialName("sdk_app_id") val sdkAppId: Int,
    @Json(name = "biz_id")            @SerialName("biz_id") val bizId: String,
    @Json(name = "chat_token")        @SerialName("chat_token") val chatToken: String,
    @Json(name = "owner_user_id")     @SerialName("owner_user_id") val ownerUserId: String,
    @Json(name = "is_owner")
    @BooleanType                      @Serializable(with = BooleanSerializer::class) @SerialName("is_owner") val isOwner: Boolean,
    @Json(name = "start_mcu_mix")
    @BooleanType                      @Serializable(with = BooleanSerializer::class) @SerialName("start_mcu_mix") val cloudMix: Boolean,
    @Json(name = "room_id")           @SerialName("room_id") val roomId: String,
    @Json(name = "stream_id")         @SerialName("stream_id") val streamId: String,
    @Json(name = "user_sig")          @SerialName("user_sig") val userSig: String,
    @Json(name = "pull_url")          @SerialName("pull_url") val pullUrl: String,
    @Json(name = "cdn_domain")        @SerialName("cdn_domain") val cdnDomain: String,
    @Json(name = "dns_token")         @SerialName("dns_token") val dnsToken: String,
    @Json(name = "quality")
    @VoiceQualityType                 @Serializable(with = VoiceQualitySerializer::class) @SerialName("quality") val voiceQuality: VoiceQuality,
    @Json(name = "is_follow")
    @OptionalBooleanType              @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_follow") val isFollowed: Boolean?,
    @Json(name = "entry_anim_interval") @SerialName("entry_anim_interval") val nicknameEntryAnimCdTimeInMin: Int?,
    @Json(name = "is_private")
    @OptionalBooleanType              @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_private") val isPrivate: Boolean?
)

package com.pk.data.network.response

import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.RedEnvelopTargetType
import com.pk.data.serialize.RedEnvelopeStyleSerializer
import com.pk.data.serialize.RedEnvelopeStyleType


import com.pk.data.serialize.RedEnvelopeTargetSerializer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.DecorationResDecodedData
import unnamed.RedEnvelopeStyle
import unnamed.RedEnvelopeTarget as RedEnvelopTarget


/**
 * 그룹 메시지의 경우 전달하는 데이터가 메시지 형태에 따라 달라진다.
 * 구체적으로 필요한 데이터는 아래와 같다.
 * * 음성 메시지: 음성 메시지 URL과 그 length
 * * 빨간 봉투: 빨간 봉투의 id(json key에서는 envelope_id), 총 합(금액), 개수 등
 * * 이미지/메시지: 메시지 내용.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class GroupExtraContentData(
  @Json(name = "voice_url") @SerialName("voice_url") val audioUrl: String? = null,
  @Json(name = "voice_len") @SerialName("voice_len") val audioLength: Int? = null,

  @Json(name = "group_id") @SerialName("group_id") val groupId: String? = null,

  // 빨간 봉투
  @Json(name = "envelope_id") @SerialName("envelope_id") val redEnvelopId: String? = null,
  @Json(name = "amt") @SerialName("amt") val totalAmount: Int? = null,
  @Json(name = "value") @SerialName("value") val redEnvelopValue: Int? = null,
  @Json(name = "count") @SerialName("count") val redEnvelopCount: Int? = null,
  @RedEnvelopTargetType @Json(name = "permission") @Serializable(with = RedEnvelopeTargetSerializer::class) @SerialName("permission") val redEnvelopTarget: RedEnvelopTarget? = null,

  // 메시지
  @Json(name = "content") val content: String? = null,
  @OptionalBooleanType @Json(name = "type") @Serializable(with = NullableBooleanSerializer::class) @SerialName("type") val isReceivedRedEnvelopMsg: Boolean? = null,

  // 빨간 봉투(보낸 사람)
  @Json(name = "owner_id") @SerialName("owner_id") val redEnvelopSenderId: String? = null,
  @Json(name = "owner_name") @SerialName("owner_name") val redEnvelopSenderName: String? = null,
  @Json(name = "owner_avatar") @SerialName("owner_avatar") val redEnvelopSenderAvatar: String? = null,
  @RedEnvelopeStyleType @Json(name = "style") @Serializable(with = RedEnvelopeStyleSerializer::class) @SerialName("style") val envelopeStyle: RedEnvelopeStyle? = null,
  @Json(name = "comment") @SerialName("comment") val envelopeComment: String? = null,
  @Json(name = "voice_room_id") @SerialName("voice_room_id") val redirectVoiceRoomId: String? = null,

  // 꾸미기 정보 데이터
  @Json(name = "decorate_record") @SerialName("decorate_record") val decorationMetaList: List<DecorationMeta> = emptyList(),

  // 꾸미기 리소스 데이터(직렬화하지 않음)
  @Transient @kotlinx.serialization.Transient val decorationResMap: Map<DecorationCategory, DecorationResDecodedData> = emptyMap()
)

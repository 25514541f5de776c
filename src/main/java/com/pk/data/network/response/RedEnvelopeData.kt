package com.pk.data.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field but createTime has a default, so sparse payloads still decode; createTime has none
 * and must be present, even if null. Wire names as its Moshi adapter reads them.
 */
@Parcelize
@Serializable
data class RedEnvelopeData(
    @SerialName("envelope_id") val envelopeId: String = "",
    @SerialName("group_id") val groupId: String = "",
    @SerialName("owner_id") val envelopeOwnerId: String = "",
    @SerialName("owner_name") val envelopeOwnerName: String = "",
    @SerialName("owner_avatar") val envelopeOwnerAvatar: String = "",
    @SerialName("amt") val envelopeTotalDiamonds: Int = 0,
    @SerialName("value") val receivedDiamonds: Int = 0,
    val message: String = "",
    val comment: String = "",
    @SerialName("voice_room_id") val redirectVoiceRoomId: String? = null,
    @SerialName("create_time") val createTime: String?,
    val envelopeTriggerId: String = "",
    val envelopeTriggerName: String = "",
    val envelopeTriggerAvatar: String = ""
) : Parcelable

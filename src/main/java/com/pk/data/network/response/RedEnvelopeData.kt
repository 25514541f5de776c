package com.pk.data.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field but createTime has a default, so sparse payloads still decode; createTime has none
 * and must be present, even if null.
 */
@Parcelize
@Serializable
data class RedEnvelopeData(
    val envelopeId: String = "",
    val groupId: String = "",
    val envelopeOwnerId: String = "",
    val envelopeOwnerName: String = "",
    val envelopeOwnerAvatar: String = "",
    val envelopeTotalDiamonds: Int = 0,
    val receivedDiamonds: Int = 0,
    val message: String = "",
    val comment: String = "",
    val redirectVoiceRoomId: String? = null,
    val createTime: String?,
    val envelopeTriggerId: String = "",
    val envelopeTriggerName: String = "",
    val envelopeTriggerAvatar: String = ""
) : Parcelable

package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// 下单私聊
@JsonClass(generateAdapter = true)
data class OrderPrivateVoiceChatPlayerRequest(
    @Json(name = "user_skill_id") val userSkillId: Int,
    @Json(name = "companion_user_id") val playerUserId: String,
    @Json(name = "number") val quantity: Int,
    @Json(name = "dispatch_id") val dispatchId: Long? = null,
)

/*
 * Holds one notification payload as a flat record that both Moshi and kotlinx.serialization decode
 * from the same snake_case JSON. Each key appears in a @Json name for Moshi. Where the key differs
 * from the property name, it also appears in a @SerialName for kotlinx. Each of the four fields
 * needing conversion (contentType, deeplink, liveRoomType, skip) pairs an extra annotation with a
 * kotlinx serializer class.
 */
package com.pk.data.notification

import com.belraren.moshitypeadapter.generated.LiveRoomTypeQualifier
import com.pk.data.serialize.LiveRoomType
import com.pk.data.serialize.LiveRoomTypeSerializer
import com.pk.data.serialize.NotificationContentType
import com.pk.data.serialize.NotificationContentTypeSerializer
import com.pk.data.serialize.NotificationDeepLink
import com.pk.data.serialize.NotificationDeepLinkType
import com.pk.data.serialize.NotificationDeepLinkTypeSerializer
import com.pk.data.serialize.NotificationType
import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class NotificationData (
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String,
    @NotificationType @Json(name = "content_type") @Serializable(with = NotificationContentTypeSerializer::class) @SerialName("content_type") val contentType : NotificationContentType,
    @NotificationDeepLink @Json(name = "deeplink") @Serializable(with = NotificationDeepLinkTypeSerializer::class) val deeplink: NotificationDeepLinkType,
    @Json(name = "content") val content: String,
    @Json(name = "user_id") @SerialName("user_id") val userId: String?,
    @Json(name = "group_id") @SerialName("group_id") val groupId: String?,
    @Json(name = "campaign_url") @SerialName("campaign_url") val campaignUrl: String?,
    @Json(name = "dispatch_id") @SerialName("dispatch_id") val dispatchId: String?,
    @Json(name = "number") @SerialName("number") val quantity: Int?,
    @Json(name = "img") @SerialName("img") val iconUrl: String?,

    @Json(name = "post_id") @SerialName("post_id") val postId: String?,
    @Json(name = "parent_comment_id") @SerialName("parent_comment_id") val parentCommentId: String?,
    @Json(name = "focus_comment_id") @SerialName("focus_comment_id") val focusCommentId: String?,

    @Json(name = "room_id") @SerialName("room_id") val roomId: String?,
    @Json(name = "chat_token") @SerialName("chat_token") val chatToken: String?,
    @Json(name = "user_sig") @SerialName("user_sig") val userSig: String?,
    @Json(name = "sdk_app_id") @SerialName("sdk_app_id") val sdkAppId: Int?,
    @Json(name = "nickname") val nickname: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "cost") val cost: Int?,
    @Json(name = "heart_beat") @SerialName("heart_beat") val heartBeatPeriodSec: Int?,
    @LiveRoomTypeQualifier @Json(name = "live_room_type") @Serializable(with = LiveRoomTypeSerializer::class) @SerialName("live_room_type") val liveRoomType: LiveRoomType?,
    @OptionalBooleanType @Json(name = "skip") @Serializable(with = NullableBooleanSerializer::class) val skip: Boolean?
)

/*
 * Holds one push notification as Moshi reads it from JSON; the NotificationDirection qualifier
 * turns both content_type and deeplink into navigation scenes.
 */
package com.pk.playone.notification.base

import com.pk.data.serialize.NotificationDirection
import com.pk.data.serialize.NotificationNavigationScene
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All five properties are non-null, so every key must be present.
 */
@JsonClass(generateAdapter = true)
data class NotificationData(
        @Json(name = "type") val type: String,
        @Json(name = "title") val title: String,
        @Json(name = "content_type") @NotificationDirection val contentType: NotificationNavigationScene,
        @Json(name = "deeplink") @NotificationDirection val deeplink: NotificationNavigationScene,
        @Json(name = "content") val content:String
)

/*
 * Moshi adapter mapping NotificationContentType to and from its contentType string for
 * @NotificationType properties.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object NotificationTypeAdapter {

    @ToJson
    fun toJson(
        @NotificationType contentType: NotificationContentType,
    ): String {
        return contentType.contentType
    }

    @FromJson
    @NotificationType
    fun fromJson(contentType: String): NotificationContentType {
        // Unknown strings fall back to Main instead of failing the parse.
        return NotificationContentType.values().firstOrNull { it.contentType == contentType }
            ?: NotificationContentType.Main
    }
}

/*
 * Converts between scene-name strings and NotificationNavigationScene values for Moshi, applied
 * only where the NotificationDirection qualifier marks a property.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class NotificationDirectionAdapter {

    @FromJson
    @NotificationDirection
    fun fromJson(sceneName: String): NotificationNavigationScene {
        // Matching is exact, so an unknown or differently cased name falls back to Main: "Follow"
        // yields Main.
        return when (sceneName) {
            "follow" -> NotificationNavigationScene.Follow
            "visit" -> NotificationNavigationScene.Visit
            "message" -> NotificationNavigationScene.Message
            "playorder" -> NotificationNavigationScene.PlayOrder
            else -> NotificationNavigationScene.Main
        }
    }

    @ToJson
    fun toJson(@NotificationDirection sceneName: NotificationNavigationScene): String {
        // Main maps to "main", so each scene keeps its value when written and read back.
        return when (sceneName) {
            NotificationNavigationScene.Follow -> "follow"
            NotificationNavigationScene.Visit -> "visit"
            NotificationNavigationScene.Message -> "message"
            NotificationNavigationScene.PlayOrder -> "playorder"
            else -> "main"
        }
    }
}

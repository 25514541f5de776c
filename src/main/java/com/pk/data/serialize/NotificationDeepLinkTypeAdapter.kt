/*
 * Moshi adapter for @NotificationDeepLink fields that maps NotificationDeepLinkType values to
 * fixed lowercase strings and back. Each named type writes a string that fromJson turns back into
 * the same type, so the two when blocks must be edited together. Any type not listed in toJson
 * writes "main", which fromJson reads as Main.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object NotificationDeepLinkTypeAdapter {

    /**
     * Some strings differ from the type names. For example, Bidding writes "dispatch_bidding" and
     * Feed writes "post".
     */
    @ToJson
    fun toJson(@NotificationDeepLink deepLink: NotificationDeepLinkType): String {
        return when (deepLink) {
            NotificationDeepLinkType.Message -> "message"
            NotificationDeepLinkType.PlayOrder -> "playorder"
            NotificationDeepLinkType.Bidding -> "dispatch_bidding"
            NotificationDeepLinkType.UserProfile -> "user_profile"
            NotificationDeepLinkType.Campaign -> "campaign"
            NotificationDeepLinkType.Feed -> "post"
            NotificationDeepLinkType.FeedNestedComment -> "post_comment"
            NotificationDeepLinkType.ChatGroup -> "group"
            NotificationDeepLinkType.ChatGroupList -> "group_list"
            NotificationDeepLinkType.ChatGroupApply -> "group_apply"
            NotificationDeepLinkType.VoiceRoom -> "voice_room"
            NotificationDeepLinkType.VoiceRoomDispatch -> "voice_room_dispatch"
            NotificationDeepLinkType.Noble -> "noble"
            NotificationDeepLinkType.Charge -> "charge"
            else -> "main"
        }
    }

    /**
     * Matching is exact and case-sensitive. An unlisted or differently cased string, such as
     * "Post" or an empty string, falls back to Main instead of failing.
     */
    @FromJson
    @NotificationDeepLink
    fun fromJson(deepLink: String): NotificationDeepLinkType {
        return when (deepLink) {
            "message" -> NotificationDeepLinkType.Message
            "playorder" -> NotificationDeepLinkType.PlayOrder
            "dispatch_bidding" -> NotificationDeepLinkType.Bidding
            "user_profile" -> NotificationDeepLinkType.UserProfile
            "campaign" -> NotificationDeepLinkType.Campaign
            "post" -> NotificationDeepLinkType.Feed
            "post_comment" -> NotificationDeepLinkType.FeedNestedComment
            "group" -> NotificationDeepLinkType.ChatGroup
            "group_list" -> NotificationDeepLinkType.ChatGroupList
            "group_apply" -> NotificationDeepLinkType.ChatGroupApply
            "voice_room" -> NotificationDeepLinkType.VoiceRoom
            "voice_room_dispatch" -> NotificationDeepLinkType.VoiceRoomDispatch
            "noble" -> NotificationDeepLinkType.Noble
            "charge" -> NotificationDeepLinkType.Charge
            else -> NotificationDeepLinkType.Main
        }
    }
}

package unnamed

import android.content.Intent
import com.pk.data.serialize.NotificationContentType

/**
 * Where a tapped notification opens the main screen (MainViewModel.handlePushNotification): the
 * builders put its content type under notify_director_data and the user, group or campaign it
 * names beside it. A campaign URL opens as a deep link; Follow/Visit open the user's profile (none
 * without a user), as does an announcement of a user (PromoNotification); a chat group or a group
 * application opens that group; a message the chat with its sender (`ChatNotification` puts the
 * sender under NOTIFY_USER_ID), else, as group lists, the chat tab; Feed and its comments the
 * feed tab; PlayOrder the quick order; a coupon the coupon list; a gift transaction the listed
 * gifts; a charge the charge list, a noble notice the noble page and a user skill the signed-in
 * player's skill management, each as the chat room's links and My profile open them; anything else
 * the home tab (a user verification too: no built screen verifies a user). A voice room's
 * notification (NOTIFY_VOICE_ROOM_ID), a dispatch's too, is entered by the view model itself.
 */
fun pushNotificationEvent(intent: Intent): MainEvent? {
    val contentType = intent.getStringExtra("notify_director_data")
    val userId = intent.getStringExtra("NOTIFY_USER_ID")
    val groupId = intent.getStringExtra("NOTIFY_GROUP_ID")
    val campaignUrl = intent.getStringExtra("NOTIFY_CAMPAIGN_URL")
    AppLogger.info("handlePushNotification $contentType user $userId")
    if (campaignUrl != null) return OpenDeepLinkEvent(campaignUrl)
    return when (NotificationContentType.entries.find { it.contentType == contentType }) {
        NotificationContentType.Follow,
        NotificationContentType.Visit -> userId?.let { OpenPlayerProfileEvent(it) }
        NotificationContentType.Announce ->
            if (!userId.isNullOrEmpty()) OpenPlayerProfileEvent(userId) else SwitchToHomeEvent
        NotificationContentType.ChatGroup,
        NotificationContentType.ChatGroupApply ->
            if (groupId != null) OpenChatGroupEvent(groupId) else SwitchToChatEvent
        NotificationContentType.Message ->
            if (!userId.isNullOrEmpty()) OpenChatRoomEvent(userId) else SwitchToChatEvent
        NotificationContentType.OfficialMessage,
        NotificationContentType.ChatGroupList -> SwitchToChatEvent
        NotificationContentType.Feed,
        NotificationContentType.FeedNestedComment -> SwitchToFeedEvent
        NotificationContentType.PlayOrder -> OpenQuickOrderEvent
        NotificationContentType.Coupon -> OpenCouponEvent
        NotificationContentType.GiftTransaction -> OpenMyListedGiftsEvent
        NotificationContentType.Charge -> OpenChargeEvent
        NotificationContentType.Noble -> OpenNobleEvent
        NotificationContentType.UserSkill -> OpenSkillManagementEvent
        else -> SwitchToHomeEvent
    }
}

package unnamed

import android.app.NotificationManager
import android.content.Context
import com.pk.data.notification.NotificationData
import com.pk.data.serialize.NotificationContentType
import com.pk.data.serialize.NotificationDeepLinkType

/**
 * Shows the notification that a push payload describes (AppComponent's notificationDependency()),
 * with a builder of the dispatcher's map filled from the payload: a user's chat message's (the
 * payload's skip flag read as the worker's silent), a chat group's, or an announcement's (a user
 * profile's or a plain one, or a campaign's). Other content types are logged and not shown.
 */
class NotificationHelper(
    val context: Context,
    val notificationManager: NotificationManager,
    val builderProvider: NotificationDispatcher,
) {
    fun showNotification(data: NotificationData) {
        when (data.contentType) {
            NotificationContentType.Message -> {
                val notification = builderProvider.create(ChatNotification::class.java)
                notification.title = data.title
                notification.content = data.content
                notification.userId = data.userId
                notification.deepLinkType = data.deeplink
                notification.silent = data.skip == true
                show(notification)
            }
            NotificationContentType.ChatGroup -> {
                val notification = builderProvider.create(GroupNotificationBuilder::class.java)
                notification.contentText = data.content
                notification.groupId = data.groupId
                notification.title = data.title
                notification.deepLinkType = data.deeplink
                show(notification)
            }
            NotificationContentType.Announce -> {
                when (data.deeplink) {
                    NotificationDeepLinkType.Campaign -> {
                        val notification = builderProvider.create(PromoNotification2::class.java)
                        notification.title = data.title
                        notification.content = data.content
                        notification.campaignUrl = data.campaignUrl ?: ""
                        show(notification)
                    }
                    else -> {
                        val notification = builderProvider.create(PromoNotification::class.java)
                        notification.title = data.title
                        notification.content = data.content
                        // A profile announcement opens that user; a missing id opens an empty one.
                        if (data.deeplink == NotificationDeepLinkType.UserProfile) {
                            notification.userId = data.userId ?: ""
                        }
                        show(notification)
                    }
                }
            }
            else -> AppLogger.warn("notification ignored")
        }
    }

    /** Puts the voice room's ongoing notification (the service's, under its id) up to date. */
    fun showVoiceRoomActionNotification(
        anchorName: String?, roomTitle: String?, roomId: String, roomCover: android.graphics.Bitmap?,
        isOwnerMicOn: Boolean, localUserMicOn: Boolean, hasMicApplication: Boolean,
    ) {
        val notification = builderProvider.create(VoiceRoomNotificationBuilder2::class.java)
        notification.subtitle = anchorName
        notification.title = roomTitle
        notification.roomId = roomId
        notification.cover = roomCover
        notification.showMicControl = isOwnerMicOn
        notification.micOn = localUserMicOn
        notification.muted = hasMicApplication
        show(notification)
    }

    /** Puts the live room's ongoing notification (the service's, under its id) up to date. */
    fun updateLiveRoomNotification(thumbnail: android.graphics.Bitmap?, roomId: String, ownerName: String, roomTitle: String) {
        val notification = builderProvider.create(LiveNotification::class.java)
        notification.thumbnail = thumbnail
        notification.roomId = roomId
        notification.setContent(ownerName)
        notification.setTitle(roomTitle)
        show(notification)
    }

    private fun show(notification: NotificationProvider) {
        notificationManager.notify(notification.notificationId, notification.buildNotification())
    }
}

package unnamed

import com.pk.playone.R

/**
 * The notification channels the app posts to (NotificationInitializer creates them at start):
 * the channel id and its user-visible name, as string resources.
 */
enum class NotificationType(val channelId: Int, val channelName: Int) {
    APP(R.string.notification_channel_id_app, R.string.notification_channel_name_app),
    CHAT(R.string.notification_channel_id_chat, R.string.notification_channel_name_chat),
    VOICE_ROOM(R.string.notification_channel_id_voice_room, R.string.notification_channel_name_voice_room),
}

package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.firebase.messaging.RemoteMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.pk.data.notification.NotificationData
import com.pk.data.serialize.NotificationContentType
import com.pk.work.NotificationSetupWorker
import javax.inject.Provider
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * Hands out the notification builders of the app by class: each call gets a new builder from the
 * provider registered for that class. [dispatch] turns a push message into a notification.
 */
class NotificationDispatcher(
    val context: Context,
    val notificationManager: NotificationManager,
    val providers: Map<Class<*>, Provider<*>>,
) {
    @Suppress("UNCHECKED_CAST")
    fun <T> create(type: Class<T>): T = providers.getValue(type).get() as T

    /** Creates (or updates) the channel of [type]; creating an existing channel changes nothing. */
    fun create(type: NotificationType) {
        val channel = NotificationChannel(
            context.getString(type.channelId),
            context.getString(type.channelName),
            NotificationManager.IMPORTANCE_DEFAULT,
        )
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * The message's data is a NotificationData under its wire names. Chat messages, chat groups
     * and announcements (the kinds NotificationSetupWorker shows) go to that worker with the
     * payload under KEY_NF_DATA; the other kinds with a builder are shown here, each with the summary of its
     * group where it has one; anything else, or a payload that does not decode, is dropped.
     */
    fun dispatch(message: RemoteMessage) = dispatch(JSONObject(message.data as Map<*, *>).toString())

    /**
     * A Getui pass-through message carries the same NotificationData as JSON in its payload; a
     * message without one is dropped.
     */
    fun dispatch(message: GTTransmitMessage?) {
        val payload = message?.payload ?: return
        dispatch(String(payload, Charsets.UTF_8))
    }

    private fun dispatch(payload: String) {
        val data = try {
            json.decodeFromString(NotificationData.serializer(), payload)
        } catch (e: Exception) {
            AppLogger.warn("notification dropped: $e")
            return
        }
        AppLogger.info("dispatch notification $data")
        when (data.contentType) {
            NotificationContentType.Message,
            NotificationContentType.ChatGroup,
            NotificationContentType.Announce -> WorkManager.getInstance(context).enqueue(
                OneTimeWorkRequest.Builder(NotificationSetupWorker::class.java)
                    .setInputData(workDataOf("KEY_NF_DATA" to payload))
                    .build()
            )
            NotificationContentType.Follow -> {
                show(create(FollowNotification::class.java).apply { title = data.title; content = data.content })
                show(create(FollowNotificationBuilder::class.java).apply { title = data.title; content = data.content })
            }
            NotificationContentType.Visit ->
                show(create(VisitNotificationBuilder::class.java).apply { content = data.content })
            NotificationContentType.Coupon -> {
                show(create(CouponNotification::class.java).apply { title = data.title; content = data.content })
                show(create(CouponNotification2::class.java).apply { title = data.title; content = data.content })
            }
            NotificationContentType.PlayOrder -> {
                show(create(PlayOrderNotifier::class.java).apply {
                    title = data.title
                    content = data.content
                    dispatchId = data.dispatchId
                    quantity = data.quantity ?: 0
                })
                show(create(PlayOrderNotification::class.java).apply { title = data.title; content = data.content })
            }
            NotificationContentType.UserVerification ->
                show(create(UserVerificationNotifier::class.java).apply { title = data.title; content = data.content })
            NotificationContentType.VoiceRoom -> {
                val roomId = data.roomId ?: return
                show(create(VoiceRoomNotification::class.java).apply {
                    title = data.title
                    content = data.content
                    voiceRoomId = roomId
                    userId = data.userId ?: ""
                })
            }
            NotificationContentType.VoiceRoomDispatch -> {
                val roomId = data.roomId ?: return
                show(create(VoiceRoomNotificationBuilder::class.java).apply {
                    title = data.title
                    content = data.content
                    this.roomId = roomId
                    dispatchId = data.dispatchId?.toLongOrNull()
                })
            }
            NotificationContentType.OfficialMessage ->
                show(create(OfficialMessageNotification::class.java).apply { title = data.title; content = data.content })
            NotificationContentType.Feed,
            NotificationContentType.FeedNestedComment ->
                show(create(FeedNotificationBuilder::class.java).apply { title = data.title; content = data.content })
            NotificationContentType.GiftTransaction ->
                show(create(GiftTransactionNotification::class.java).apply { title = data.title; content = data.content })
            else -> AppLogger.warn("notification ignored")
        }
    }

    private fun show(notification: NotificationProvider) {
        notificationManager.notify(notification.notificationId, notification.buildNotification())
    }

    private companion object {
        /** The app's Json settings (SerializeModule): absent fields read as null. */
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }
    }
}

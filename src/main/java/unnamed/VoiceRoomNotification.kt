/*
 * Builds a voice-room notification whose tap opens MainActivity with the room id, user id and
 * content type as extras. Callers must set title, content and voiceRoomId before
 * buildNotification; an unset lateinit field throws UninitializedPropertyAccessException and a
 * null voiceRoomId makes requireNotNull throw IllegalArgumentException.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat

import com.pk.data.serialize.NotificationContentType
import com.pk.playone.R

class VoiceRoomNotification(private val context: Context) : NotificationProvider {
    lateinit var title: String
    lateinit var content: String
    var voiceRoomId: String? = null
    var userId: String = ""
    /**
     * Recomputed on each read: milliseconds modulo 100,000,000 plus 18,000,000, so 1,234,567,890
     * ms gives 34,567,890 + 18,000,000 = 52,567,890; the range 18,000,000 to 117,999,999 fits in
     * Int.
     */
    override val notificationId: Int get() {
        return (System.currentTimeMillis() % 100000000).toInt() + 18000000
    }

    override fun buildNotification(): Notification {
        val channelId = context.getString(R.string.notification_channel_id_app)

        val notificationBuilder = NotificationCompat.Builder(context, channelId).apply {
            val type = NotificationContentType.VoiceRoom
            val bundle = Bundle()

            // 处理跳转数据
            val roomId = requireNotNull(voiceRoomId)
            bundle.putString("NOTIFY_VOICE_ROOM_ID", roomId)
            bundle.putString("NOTIFY_USER_ID", userId)

            // 1. 创建跳转 Intent
            val intent = Intent().apply {
                setClassName(context, "com.pk.playone.ui.main.MainActivity")
                // If MainActivity is already in the task, activities above it are cleared and it
                // receives the intent without being recreated.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("notify_director_data", type.contentType)
                putExtras(bundle)
            }

            // 2. 创建 PendingIntent
            val pendingIntent = PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            setContentIntent(pendingIntent)

            // 3. 设置基本通知内容
            setAutoCancel(true)

            /*4. 设置标题和描述*/
            setContentTitle(title)
            setContentText(content)

            // 5. 设置通知类别
            setCategory("msg")
        }

        // 6. 构建通知
        return notificationBuilder.build()
    }
}

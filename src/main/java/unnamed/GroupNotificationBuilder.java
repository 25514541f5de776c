/*
 * Builds a chat-group notification that opens the main activity with a content type and group id.
 * Callers must fill contentText, groupId, title and deepLinkType before buildNotification, because
 * the fields are read only at build time. Null text fields go into the notification as null.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.pk.data.serialize.NotificationContentType;
import com.pk.data.serialize.NotificationDeepLinkType;
import com.pk.playone.R;

import java.util.Objects;

public final class GroupNotificationBuilder implements NotificationProvider {

    public final Context context;
    public String contentText;
    public String groupId;
    public String title;
    public NotificationDeepLinkType deepLinkType;

    public GroupNotificationBuilder(Context context) {
        this.context = context;
    }

    @Override
    public final Notification buildNotification() {
        // Posts on the app's notification channel, whose id comes from a string resource.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context,
                Objects.requireNonNull(context.getString(R.string.notification_channel_id_app))
        );
        Bundle extras = new Bundle();
        extras.putString("NOTIFY_GROUP_ID", groupId);
        NotificationContentType notifyContentType;
        // A null or unrecognised deep link type falls back to Main. The three group types map to
        // the content type of the same name.
        if (null == deepLinkType) {
            notifyContentType = NotificationContentType.Main;
        } else {
            switch (deepLinkType) {
                case ChatGroupList:
                    notifyContentType = NotificationContentType.ChatGroupList;
                    break;
                case ChatGroupApply:
                    notifyContentType = NotificationContentType.ChatGroupApply;
                    break;
                case ChatGroup:
                    notifyContentType = NotificationContentType.ChatGroup;
                    break;
                default:
                    notifyContentType = NotificationContentType.Main;
            }
        }

        Intent intent = new Intent();
        intent.setClassName(context, "com.pk.playone.ui.main.MainActivity");
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and hands it the
        // new intent instead of stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("notify_director_data", notifyContentType.getContentType());
        intent.putExtras(extras);
        // The request code is a fresh time-based id, so separate notifications get separate
        // PendingIntents rather than overwriting one another's extras. FLAG_IMMUTABLE is required
        // for PendingIntents on newer Android versions.
        PendingIntent contentIntent = PendingIntent.getActivity(context, getNotificationId(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(contentIntent);
        builder.setSmallIcon(android.R.drawable.stat_notify_chat);
        builder.setAutoCancel(true);
        builder.setContentText(contentText);
        builder.setContentTitle(title);
        // "msg" is the standard message category.
        builder.setCategory("msg");
        return builder.build();
    }

    @Override
    public final int getNotificationId() {
        // Keeps the millisecond clock modulo 100,000,000 and adds 15,000,000, giving 15,000,000 to
        // 114,999,999, which fits in an int. Example: 1234567890123 gives 67890123, then 82890123.
        // Ids repeat about every 27.8 hours, and two calls in the same millisecond match.
        return (int) (System.currentTimeMillis() % 100000000L) + 15000000;
    }

}

/*
 * Builds a tappable new-order notification that reopens the main activity, and supplies a
 * clock-derived id for posting it.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.pk.data.serialize.NotificationContentType;
import com.pk.playone.R;

import java.util.Objects;

public final class OrderNotificationBuilder2 implements NotificationProvider {
    public final Context context;

    public OrderNotificationBuilder2(Context context) {
        this.context = context;
    }

    @Override
    public final int getNotificationId() {
        // Millis mod 100,000,000 plus 4,000,000 gives ids from 4,000,000 to 103,999,999, which
        // fits in an int. For example, millis ending in 12,345,678 give 16,345,678. Two calls in
        // the same millisecond return the same id.
        return (int) ((System.currentTimeMillis() % 100000000) + 4000000);
    }

    @Override
    public final Notification buildNotification() {
        Context context2 = this.context;
        // requireNonNull throws if the channel id string comes back null.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context2, Objects.requireNonNull(context2.getString(R.string.notification_channel_id_app)));
        NotificationContentType notificationType = NotificationContentType.Message;
        Intent intent = NotificationIntents.buildNotificationIntent(notificationType, context2, "com.pk.playone.ui.main.MainActivity",
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("notify_director_data", notificationType.getContentType());
        intent.putExtra("NOTIFY_USER_ID", (String) null);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every build share one pending intent and
        // replace its extras with the latest ones.
        builder.setContentIntent(PendingIntent.getActivity(context2, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // Tapping the notification also dismisses it.
        builder.setAutoCancel(true);
        builder.setContentTitle(context2.getString(R.string.app_name));
        builder.setContentText(context2.getString(R.string.notification_order));
        builder.setCategory("promo");
        builder.setGroup("group_new_order");
        return builder.build();
    }
}

/*
 * Builds the summary notification for new orders. The notification's tap intent opens
 * MainActivity, carrying the message content type and the current `userId`. It auto-cancels on tap
 * and heads the "group_new_order" group in inbox style.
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

public final class OrderNotificationBuilder implements NotificationProvider {
    public final Context context;
    /**
     * Read only when `buildNotification` runs, so it must be set first; if it is still null, a
     * null extra is sent.
     */
    public String userId;

    public OrderNotificationBuilder(Context context) {
        this.context = context;
    }

    @Override
    public final int getNotificationId() {
        // A fixed id, so each posting under it refers to the same notification.
        return 4000000;
    }

    @Override
    public final Notification buildNotification() {
        Context ctx = this.context;
        // The channel id comes from resources; `requireNonNull` throws here if it is null.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, Objects.requireNonNull(ctx.getString(R.string.notification_channel_id_app)));
        NotificationContentType contentType = NotificationContentType.Message;
        String userId = this.userId;
        Context launchContext = this.context;
        // MainActivity is reused rather than stacked.
        Intent intent = NotificationIntents.buildNotificationIntent(contentType, launchContext, "com.pk.playone.ui.main.MainActivity",
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("notify_director_data", contentType.getContentType());
        intent.putExtra("NOTIFY_USER_ID", userId);
        // Newer Android versions require an explicit mutability flag.
        builder.setContentIntent(PendingIntent.getActivity(launchContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        builder.setAutoCancel(true);
        builder.setContentTitle(ctx.getString(R.string.app_name));
        builder.setContentText(ctx.getString(R.string.notification_order));
        builder.setStyle(new NotificationCompat.InboxStyle());
        builder.setCategory("promo");
        builder.setGroup("group_new_order");
        // Marked as the summary of its group.
        builder.setGroupSummary(true);
        return builder.build();
    }
}

/*
 * Notification builder preset for the given channel with a fixed small icon, high priority and
 * default sound, vibration and lights.
 */
package unnamed;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class ChannelNotificationBuilder extends NotificationCompat.Builder {
    public ChannelNotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        setSmallIcon(2131231502);
        setPriority(NotificationCompat.PRIORITY_HIGH);
        // Sets FLAG_SHOW_LIGHTS as well.
        setDefaults(NotificationCompat.DEFAULT_ALL);
    }
}

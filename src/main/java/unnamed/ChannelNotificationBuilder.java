package unnamed;

import android.app.Notification;
import android.content.Context;

public final class ChannelNotificationBuilder extends NotificationBuilder {
    public ChannelNotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        Notification notification = this.notification;
        notification.icon = 2131231502;
        this.priority = 4;
        notification.defaults = -1;
        notification.flags |= 1;
    }
}

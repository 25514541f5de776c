/*
 * Builds the voice room notification from mutable fields the caller sets first: room id, title,
 * subtitle, cover image, and mic or mute state. The content intent reopens the main activity with
 * the room id and content type. One toggle action is added, either mic or mute depending on
 * showMicControl, followed by a close action. Each pending intent has a fixed request code and
 * FLAG_UPDATE_CURRENT, so rebuilding with an equal intent refreshes its extras instead of creating
 * a new one.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.pk.data.serialize.NotificationContentType;
import com.pk.playone.R;

import java.util.ArrayList;

public final class VoiceRoomNotificationBuilder2 implements NotificationProvider {
    public final Context context;
    public Bitmap cover;
    public boolean micOn;
    public boolean muted;
    public String roomId;
    public String subtitle;
    public String title;
    /**
     * When true, the mic toggle is shown instead of the mute toggle; it is false until set.
     */
    public boolean showMicControl = false;

    public VoiceRoomNotificationBuilder2(Context context) {
        this.context = context;
    }

    @Override
    public final int getNotificationId() {
        // The same id for every build; the content intent reuses it as its request code.
        return 17000000;
    }

    @Override
    public final Notification buildNotification() {
        Context context = this.context;
        NotificationCompat.Builder notificationBuilder = new ChannelNotificationBuilder(context, context.getString(R.string.notification_channel_id_voice_room));
        NotificationContentType notificationContentType = NotificationContentType.VoiceRoom;
        Bundle bundle = new Bundle();
        String roomId = this.roomId;
        // Without a room id no notification is built: IllegalArgumentException is thrown.
        if (roomId != null) {
            bundle.putString("NOTIFY_VOICE_ROOM_ID", roomId);
            Intent intent = new Intent();
            intent.setClassName(context, "com.pk.playone.ui.main.MainActivity");
            // CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity to the front
            // instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("notify_director_data", notificationContentType.getContentType());
            intent.putExtras(bundle);
            // Extras are replaced and the intent cannot be changed by the receiver.
            notificationBuilder.setContentIntent(PendingIntent.getActivity(context, 17000000, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            String str = this.title;
            // A missing title, and below a missing subtitle, falls back to the app name.
            if (str == null) {
                str = context.getString(R.string.app_name);
            }
            notificationBuilder.setContentTitle(str);
            String str2 = this.subtitle;
            if (str2 == null) {
                str2 = context.getString(R.string.app_name);
            }
            notificationBuilder.setContentText(str2);
            notificationBuilder.setCategory("call");
            notificationBuilder.setLargeIcon(this.cover);
            Bitmap cover = this.cover;
            // Logs whether the cover bitmap is recycled, or null when there is no cover.
            AppLogger.INSTANCE.debug("roomCover " + (cover != null ? Boolean.valueOf(cover.isRecycled()) : null));
            NotificationCompat.Action action;
            if (this.showMicControl) {
                boolean micOn = this.micOn;
                Intent micIntent = new Intent();
                micIntent.setPackage(context.getPackageName());
                // The action names the opposite state: with the mic on, the button turns it off,
                // and the label and icon follow.
                micIntent.setAction(micOn ? "playone.voice.live.action_mic_off" : "playone.voice.live.action_mic_on");
                String label;
                if (micOn) {
                    label = context.getString(R.string.block_mic);
                } else {
                    label = context.getString(R.string.unblock_mic);
                }
                int icon = micOn ? 2131231616 : 2131231609;
                // The mic and mute actions both use request code 17000001, and the close action
                // uses 17000002.
                PendingIntent broadcast = PendingIntent.getBroadcast(context, 17000001, micIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                action = new NotificationCompat.Action(icon, label, broadcast);
            } else {
                boolean muted = this.muted;
                Intent muteIntent = new Intent();
                muteIntent.setPackage(context.getPackageName());
                muteIntent.setAction(muted ? "playone.voice.live.action_unmute" : "playone.voice.live.action_mute");
                String label;
                // When muted, the button offers to revoke the mute; otherwise it offers to mute.
                if (muted) {
                    label = context.getString(R.string.revoke);
                } else {
                    label = context.getString(R.string.voice_room_mute);
                }
                int icon = muted ? 2131231533 : 2131231534;
                PendingIntent broadcast = PendingIntent.getBroadcast(context, 17000001, muteIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                action = new NotificationCompat.Action(icon, label, broadcast);
            }
            notificationBuilder.addAction(action);
            Intent closeIntent = new Intent();
            closeIntent.setPackage(context.getPackageName());
            closeIntent.setAction("playone.voice.live.action_close");
            String closeLabel = context.getString(R.string.close);
            PendingIntent closeBroadcast = PendingIntent.getBroadcast(context, 17000002, closeIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // The close action is added after the toggle, so it always comes second among the two
            // actions.
            notificationBuilder.addAction(new NotificationCompat.Action(2131231611, closeLabel, closeBroadcast));
            notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            return notificationBuilder.build();
        }
        throw new IllegalArgumentException("Required value was null.");
    }
}

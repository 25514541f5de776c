/*
 * Handles one click callback whose behaviour depends on variant: 0 and 2 handle banner ad clicks,
 * 1 opens a chat room, and any other value handles a popup ad click. The ad branches act only when
 * the ad has a jumpUrl and a host is set. They record an analytics event and then launch the host
 * with the URL under the key ad_link_redirect_data. Every branch returns Unit.
 */
package unnamed;

import com.pk.feature.chat.room.ChatRoomFragment;
import com.pk.model.AdData;
import com.pk.playone.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements Function1 {
    public final int variant;
    public final AnalyticsTracker analyticsTracker;
    public final ActivityHost host;

    /**
     * Takes the variant explicitly; 0, 2 or any value other than 1 selects an ad branch.
     */
    public ClickHandler(ActivityHost activityHost, AnalyticsTracker analyticsTracker, int i) {
        this.variant = i;
        this.host = activityHost;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Fixes the variant to 1, the chat-room branch.
     */
    public ClickHandler(AnalyticsTracker analyticsTracker, ActivityHost activityHost) {
        this.variant = 1;
        this.analyticsTracker = analyticsTracker;
        this.host = activityHost;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch first casts the argument to the type it expects. A wrong type throws
        // ClassCastException, and null throws NullPointerException at getClass.
        switch (this.variant) {
            case 0:
                AdData ad = (AdData) obj;
                ad.getClass();
                String str = ad.jumpUrl;
                if (str != null && this.host != null) {
                    int i = ad.id;
                    EventTracker eventTracker = this.analyticsTracker.eventChannel;
                    // The same event name and id parameter are sent to both AppsFlyer and
                    // Firebase, before the launch.
                    eventTracker.send(new AppsFlyerEvent("circle_banner_click", Analytics.paramsOf(Integer.valueOf(i), "id")));
                    eventTracker.send(new FirebaseEvent("circle_banner_click", Analytics.paramsOf(Integer.valueOf(i), "id")));
                    int marker = MainActivity.marker;
                    ActivityLauncher.launch(this.host, "ad_link_redirect_data", str);
                }
                return Unit.INSTANCE;
            case 1:
                ChatTarget target = (ChatTarget) obj;
                target.getClass();
                ChatEntry chatEntry = ChatEntry.SESSION_LIST;
                // The first-chat-open event is tracked before the host check, so it is sent even
                // when host is null.
                this.analyticsTracker.trackFirstChatOpen(chatEntry);
                if (this.host != null) {
                    FragmentTags fragmentTags = ChatRoomFragment.companion;
                    FragmentContainer container = this.host.getContainer();
                    fragmentTags.getClass();
                    // Opens the chat room in the host's container, tagged with the SESSION_LIST
                    // entry.
                    FragmentTags.openChatRoom(container, this.host, target, chatEntry);
                }
                return Unit.INSTANCE;
            case 2:
                AdData ad2 = (AdData) obj;
                ad2.getClass();
                String str2 = ad2.jumpUrl;
                if (str2 != null && this.host != null) {
                    int i2 = ad2.id;
                    EventTracker eventTracker2 = this.analyticsTracker.eventChannel;
                    eventTracker2.send(new AppsFlyerEvent("voice_banner_click", Analytics.paramsOf(Integer.valueOf(i2), "id")));
                    eventTracker2.send(new FirebaseEvent("voice_banner_click", Analytics.paramsOf(Integer.valueOf(i2), "id")));
                    int marker2 = MainActivity.marker;
                    ActivityLauncher.launch(this.host, "ad_link_redirect_data", str2);
                }
                return Unit.INSTANCE;
            default:
                AdData ad3 = (AdData) obj;
                ad3.getClass();
                String str3 = ad3.jumpUrl;
                if (str3 != null && this.host != null) {
                    // Unlike variants 0 and 2, this branch sends a single event through trackEvent
                    // and passes no ad id.
                    Analytics.trackEvent("voice_popup_s_click", this.analyticsTracker.eventChannel, "voice_popup_s_click");
                    int marker3 = MainActivity.marker;
                    ActivityLauncher.launch(this.host, "ad_link_redirect_data", str3);
                }
                return Unit.INSTANCE;
        }
    }
}

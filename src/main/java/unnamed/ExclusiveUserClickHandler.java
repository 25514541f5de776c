/*
 * Click handler for a user entry on the home screen. It sends a player click event, logs an
 * analytics event with the item's one-based position and the current user's registration time, and
 * then passes the clicked user's id to the handler's callback. caseId chooses only the event name;
 * both branches otherwise run the same steps.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExclusiveUserClickHandler implements Function1 {

    /**
     * 0 logs home_exclusiveuser_click, and any other value logs home_orderexclusiveuser_click.
     */
    public final int caseId;

    public final HomeBannerHandler handler;

    /**
     * Zero-based position of the item, sent as index + 1.
     */
    public final int index;

    public final PlayerData item;

    @Override
    public final Object invoke(Object p0) {
        int caseId = this.caseId;
        String empty = "";
        String registerTime = null;
        PlayerData item = this.item;
        int index = this.index;
        HomeBannerHandler handler = this.handler;
        switch (caseId) {
            case 0: {
                ((String) p0).getClass();
                handler.getClass();
                PlayerEventTracker tracker = handler.tracker;
                String userId = item.user.snowflakeId;
                tracker.sendPlayerClickEvent(userId, EventAction.Click, HomeSource.Home);
                AnalyticsService analytics = handler.analytics;
                EventChannel eventChannel = analytics.eventChannel;
                // The position in the event is one-based: index 0 is sent as 1 and index 4 as 5.
                // Only the local copy is incremented, never the field.
                index++;
                // Registration time of the current user from the state flow. When no user is
                // present or the user has no registration time, an empty string is sent instead.
                UserMe value = (UserMe) analytics.stateFlow.flow.getValue();
                if (value != null) {
                    registerTime = value.registerTime;
                }
                String timestamp = registerTime != null ? registerTime : empty;
                Pair[] pairs = new Pair[2];
                Integer position = index;
                pairs[0] = new Pair<>("index", position);
                pairs[1] = new Pair<>("registration_timestamp", timestamp);
                Map map = MapUtils.mapOf(pairs);
                ObjectUtils.trackEvent("home_exclusiveuser_click", map, eventChannel, "home_exclusiveuser_click", map);
                // The callback runs only after both tracking calls, so an exception thrown by
                // either of them prevents it from running.
                handler.callback.onUserClick(userId);
                return Unit.INSTANCE;
            }
            // Same steps as case 0, but under the order-exclusive event name.
            default: {
                ((String) p0).getClass();
                handler.getClass();
                PlayerEventTracker tracker = handler.tracker;
                String userId = item.user.snowflakeId;
                tracker.sendPlayerClickEvent(userId, EventAction.Click, HomeSource.Home);
                AnalyticsService analytics = handler.analytics;
                EventChannel eventChannel = analytics.eventChannel;
                index++;
                UserMe value = (UserMe) analytics.stateFlow.flow.getValue();
                if (value != null) {
                    registerTime = value.registerTime;
                }
                String timestamp = registerTime != null ? registerTime : empty;
                Pair[] pairs = new Pair[2];
                Integer position = index;
                pairs[0] = new Pair<>("index", position);
                pairs[1] = new Pair<>("registration_timestamp", timestamp);
                Map map = MapUtils.mapOf(pairs);
                ObjectUtils.trackEvent("home_orderexclusiveuser_click", map, eventChannel, "home_orderexclusiveuser_click", map);
                handler.callback.onUserClick(userId);
                return Unit.INSTANCE;
            }
        }
    }

    public ExclusiveUserClickHandler(HomeBannerHandler handler, int index, PlayerData item, int caseId) {
        this.caseId = caseId;
        this.handler = handler;
        this.index = index;
        this.item = item;
    }
}

/*
 * A Function1 that reports a show event for an id through the tracker's eventChannel. Mode 0 takes
 * an AdData and reports circle_banner_show with its id. Any other mode takes an Integer and
 * reports home_popup_s_show. Each branch sends the same name and id as an AppsFlyerEvent and then
 * as a FirebaseEvent.
 */
package unnamed;

import com.pk.model.AdData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BannerShowTracker implements Function1 {
    public final int mode;
    public final AnalyticsTracker analytics;

    public BannerShowTracker(AnalyticsTracker analyticsTracker, int i) {
        this.mode = i;
        this.analytics = analyticsTracker;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        AnalyticsTracker analyticsTracker = this.analytics;
        switch (mode) {
            case 0:
                AdData data = (AdData) value;
                // getClass() only dereferences the value, so a null argument throws
                // NullPointerException before anything is sent.
                data.getClass();
                int i = data.id;
                EventTracker eventTracker = analyticsTracker.eventChannel;
                eventTracker.send(new AppsFlyerEvent("circle_banner_show", Analytics.q(Integer.valueOf(i), "id")));
                eventTracker.send(new FirebaseEvent("circle_banner_show", Analytics.q(Integer.valueOf(i), "id")));
                return Unit.INSTANCE;
            default:
                Integer id = (Integer) value;
                id.getClass();
                EventTracker eventTracker2 = analyticsTracker.eventChannel;
                eventTracker2.send(new AppsFlyerEvent("home_popup_s_show", Analytics.q(id, "id")));
                eventTracker2.send(new FirebaseEvent("home_popup_s_show", Analytics.q(id, "id")));
                return Unit.INSTANCE;
        }
    }
}

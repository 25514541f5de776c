/*
 * Runs one of three home-screen click handlers, picked by the variant given at construction. Each
 * handler reads the current user from the tracker's state flow and builds an event map holding
 * that user's registration time. It posts the click event on the tracker's event channel through
 * ObjectUtils.addPairedEvents, then acts on the view model. Variant 0 opens search, variant 1
 * opens ranking, and any other value restarts the view model's refresh and initial tasks.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeClickAction implements Function0 {
    public final int variant;
    public final AnalyticsTracker tracker;
    public final MainViewModel viewModel;

    public HomeClickAction(AnalyticsTracker analyticsTracker, MainViewModel mainViewModel, int i2) {
        this.variant = i2;
        this.tracker = analyticsTracker;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke() {
        String str = "";
        MainViewModel mainViewModel = this.viewModel;
        AnalyticsTracker analyticsTracker = this.tracker;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                EventChannel3 eventChannel3 = analyticsTracker.eventChannel;
                UserMe value0 = (UserMe) analyticsTracker.stateFlow.state.getValue();
                // If no user is loaded or registerTime is null, the empty string is used instead,
                // so the map always carries a registration_timestamp key.
                String str0 = value0 != null ? value0.registerTime : null;
                if (str0 == null) {
                    str0 = str;
                }
                Map mapF = StringFormatter.mapOf("registration_timestamp", str0);
                // The same event name and map are passed twice, once for each half of the paired
                // call.
                ObjectUtils.addPairedEvents("home_search_click", mapF, eventChannel3, "home_search_click", mapF);
                mainViewModel.navigationChannel.q(SearchDestination.INSTANCE);
                return unit;
            case 1:
                EventChannel3 eventChannel32 = analyticsTracker.eventChannel;
                UserMe value1 = (UserMe) analyticsTracker.stateFlow.state.getValue();
                String str1 = value1 != null ? value1.registerTime : null;
                if (str1 == null) {
                    str1 = str;
                }
                Map mapF2 = StringFormatter.mapOf("registration_timestamp", str1);
                ObjectUtils.addPairedEvents("home_ranking_click", mapF2, eventChannel32, "home_ranking_click", mapF2);
                mainViewModel.navigationChannel.q(RankingDestination.INSTANCE);
                return unit;
            default:
                EventChannel3 eventChannel33 = analyticsTracker.eventChannel;
                UserMe value2 = (UserMe) analyticsTracker.stateFlow.state.getValue();
                String str2 = value2 != null ? value2.registerTime : null;
                if (str2 == null) {
                    str2 = str;
                }
                Map mapF3 = StringFormatter.mapOf("registration_timestamp", str2);
                ObjectUtils.addPairedEvents("home_order1_click", mapF3, eventChannel33, "home_order1_click", mapF3);
                // Unlike the other two variants this one does not navigate; it starts the refresh
                // tasks first and then the initial tasks, in that order.
                mainViewModel.startRefreshTasks();
                mainViewModel.startInitialTasks();
                return unit;
        }
    }
}

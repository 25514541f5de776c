/*
 * Holds the arguments for one of three Compose screens and renders that screen when Compose calls
 * it with a Composer and a changed-flags integer. Each constructor fixes variant (0 profile
 * screen, 1 gacha scaffold, 2 dispatch order screen) and spreads its arguments over the shared
 * untyped slots. invoke switches on variant, casts each slot back to the type that screen expects,
 * and passes the slots in that screen's parameter order. The slot a constructor writes and the
 * slot invoke reads for a given parameter must stay paired, because slot names do not follow
 * argument order. A mismatch shows up only at composition time, as a ClassCastException or a wrong
 * callback.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import android.content.SharedPreferences;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ActionInvoker3 implements Function2 {
    // selects which screen invoke() renders
    public final int variant;
    /**
     * These are untyped slots shared by all three variants, and what each holds depends on
     * variant, so read that variant's constructor before changing a cast in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;
    public final Object twelfth;
    public final Object thirteenth;
    /**
     * This field is typed because every variant stores a Function0 here, and each screen receives
     * it unchanged; handler and modifier below follow the same rule for Function1 and Modifier.
     */
    public final Function0 action;
    public final Function1 handler;
    public final Modifier modifier;
    public final Object fourteenth;

    public ActionInvoker3(AnalyticsTracker analyticsTracker, SharedPreferences sharedPreferences, TabController tabController, GachaPrizeDependency gachaPrizeDependency, GachaViewModelProvider gachaViewModelProvider, AccountSecurityNavigator accountSecurityNavigator, StateHandle stateHandle, Navigator2 navigator2, OrderNavigator orderNavigator, LikedUsersViewModelDependency likedUsersViewModelDependency, ChatRoomNavigator chatRoomNavigator, FreeTrialViewModelDependency freeTrialViewModelDependency, CampaignComposableProvider campaignComposableProvider, Function0 function0, Function1 function1, Modifier modifier2, QuickOrderViewModel dispatchOrderPublishViewModel2, int i) {
        this.variant = 2;
        this.first = analyticsTracker;
        this.second = sharedPreferences;
        this.third = tabController;
        this.fourth = gachaPrizeDependency;
        this.fifth = gachaViewModelProvider;
        this.sixth = accountSecurityNavigator;
        this.seventh = stateHandle;
        this.eighth = navigator2;
        this.ninth = orderNavigator;
        this.tenth = likedUsersViewModelDependency;
        this.eleventh = chatRoomNavigator;
        this.twelfth = freeTrialViewModelDependency;
        this.thirteenth = campaignComposableProvider;
        this.action = function0;
        this.handler = function1;
        this.modifier = modifier2;
        this.fourteenth = dispatchOrderPublishViewModel2;
    }

    /**
     * Variant 1 fills the slots out of argument order: the second Function0 goes to ninth, the
     * Function3 to seventh and the last Function1 to third, and case 1 of invoke reads them back
     * from those same slots.
     */
    public ActionInvoker3(FeedNestedCommentUiState feedNestedCommentUiState, List list, ObserverSet observerSet, ScaffoldCallbacks scaffoldCallbacks, ScaffoldHost scaffoldHost, Function0 function0, Function0 function02, Function1 function1, Function3 composableLambda4, Function2 function2, Function2 function22, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function1 function12, Modifier modifier2, int i) {
        this.variant = 1;
        this.first = feedNestedCommentUiState;
        this.second = list;
        this.fourth = observerSet;
        this.fifth = scaffoldCallbacks;
        this.sixth = scaffoldHost;
        this.action = function0;
        this.ninth = function02;
        this.handler = function1;
        this.seventh = composableLambda4;
        this.eighth = function2;
        this.fourteenth = function22;
        this.tenth = function03;
        this.eleventh = function04;
        this.twelfth = function05;
        this.thirteenth = function06;
        this.third = function12;
        this.modifier = modifier2;
    }

    /**
     * Variant 0 puts the first Function1 in handler and the first Function0 in action, and spreads
     * the remaining callbacks over third through fourteenth in an order that only case 0's casts
     * reveal.
     */
    public ActionInvoker3(ProfileData profileData, GiftPanelDelegateUiState giftPanelDelegateUiState, Function1 function1, Function1 function12, Function0 function0, Function1 function13, Function0 function02, Function0 function03, Function0 function04, Function1 function14, Function0 function05, Function1 function15, Function1 function16, Function1 function17, Function0 function06, Function0 function07, Modifier modifier2, int i) {
        this.variant = 0;
        this.first = profileData;
        this.second = giftPanelDelegateUiState;
        this.handler = function1;
        this.third = function12;
        this.action = function0;
        this.fourth = function13;
        this.ninth = function02;
        this.tenth = function03;
        this.eleventh = function04;
        this.fifth = function14;
        this.twelfth = function05;
        this.sixth = function15;
        this.seventh = function16;
        this.eighth = function17;
        this.thirteenth = function06;
        this.fourteenth = function07;
        this.modifier = modifier2;
    }

    /**
     * The integer argument is only type- and null-checked; each branch passes its own fixed
     * constant through updateChangedFlags instead, and every branch returns Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                iIntValue = RecomposeScopeImplKt.updateChangedFlags(65);
                ComposeScreens.ProfileScreen((ProfileData) this.first, (GiftPanelDelegateUiState) this.second, this.handler, (Function1) this.third, this.action, (Function1) this.fourth, (Function0) this.ninth, (Function0) this.tenth, (Function0) this.eleventh, (Function1) this.fifth, (Function0) this.twelfth, (Function1) this.sixth, (Function1) this.seventh, (Function1) this.eighth, (Function0) this.thirteenth, (Function0) this.fourteenth, this.modifier, composer, iIntValue);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                iIntValue = RecomposeScopeImplKt.updateChangedFlags(24585);
                ComposeUiHelpers.GachaScaffold((FeedNestedCommentUiState) this.first, (List) this.second, (ObserverSet) this.fourth, (ScaffoldCallbacks) this.fifth, (ScaffoldHost) this.sixth, this.action, (Function0) this.ninth, this.handler, (Function3) this.seventh, (Function2) this.eighth, (Function2) this.fourteenth, (Function0) this.tenth, (Function0) this.eleventh, (Function0) this.twelfth, (Function0) this.thirteenth, (Function1) this.third, this.modifier, composer2, iIntValue);
                return Unit.INSTANCE;
            // The default branch serves variant 2, and it would also run for any other value,
            // although the constructors set only 0, 1 or 2.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                iIntValue = RecomposeScopeImplKt.updateChangedFlags(1);
                DispatchOrderScreenKt.DispatchOrderScreen((AnalyticsTracker) this.first, (SharedPreferences) this.second, (TabController) this.third, (GachaPrizeDependency) this.fourth, (GachaViewModelProvider) this.fifth, (AccountSecurityNavigator) this.sixth, (StateHandle) this.seventh, (Navigator2) this.eighth, (OrderNavigator) this.ninth, (LikedUsersViewModelDependency) this.tenth, (ChatRoomNavigator) this.eleventh, (FreeTrialViewModelDependency) this.twelfth, (CampaignComposableProvider) this.thirteenth, this.action, this.handler, this.modifier, (QuickOrderViewModel) this.fourteenth, composer3, iIntValue);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Restart lambda for a composable that takes 25 dependencies, from view models and navigators to
 * preferences and a Modifier. When Compose calls it with a Composer, it forwards all of them to
 * Json.render with forced change flags and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Holds only the constructor's arguments, so every invoke passes the same objects again and calls
 * do not depend on each other.
 */
public final class StartupAction implements Function2 {
    public final HomeTab homeTab;
    public final HomeViewModel homeViewModel;
    public final FeedModifier feedModifier;
    public final CampaignComposableProvider campaignProvider;
    public final HomeDataSource homeDataSource;
    public final TabController tabController;
    public final MainTabChangeObserver mainTabHolder;
    public final AnalyticsTracker analyticsTracker;
    public final ImpressionTracker impressionTracker;
    public final ErrorMapper errorMapper;
    public final SharedPreferences preferences;
    public final GachaPrizeDependency gachaPrizeDependency;
    public final GachaViewModelProvider gachaViewModelProvider;
    public final WebNavigator webNavigator;
    public final ChatRoomNavigator chatRoomNavigator;
    public final MessageCenter messageCenter;
    public final LikedUsersViewModelDependency likedUsersDependency;
    public final AccountSecurityNavigator accountSecurityNavigator;
    public final VoiceRoomNavigator voiceRoomNavigator;
    public final ProfileNavigator profileNavigator;
    public final ContentRouter contentRouter;
    public final OrderNavigator orderNavigator;
    public final SkillLauncher skillLauncher;
    public final UserSession userSession;
    public final Modifier modifier;

    /**
     * Every dependency is stored unchanged, in the same order Json.render receives it. invoke does
     * not read the trailing flags argument.
     */
    public StartupAction(HomeTab homeTab, HomeViewModel homeViewModel, FeedModifier feedModifier, CampaignComposableProvider campaignProvider, HomeDataSource homeDataSource, TabController tabController, MainTabChangeObserver mainTabHolder, AnalyticsTracker analyticsTracker, ImpressionTracker impressionTracker, ErrorMapper errorMapper, SharedPreferences preferences, GachaPrizeDependency gachaPrizeDependency, GachaViewModelProvider gachaViewModelProvider, WebNavigator webNavigator, ChatRoomNavigator chatRoomNavigator, MessageCenter messageCenter, LikedUsersViewModelDependency likedUsersDependency, AccountSecurityNavigator accountSecurityNavigator, VoiceRoomNavigator voiceRoomNavigator, ProfileNavigator profileNavigator, ContentRouter contentRouter, OrderNavigator orderNavigator, SkillLauncher skillLauncher, UserSession userSession, Modifier modifier, int flags) {
        super();
        this.homeTab = homeTab;
        this.homeViewModel = homeViewModel;
        this.feedModifier = feedModifier;
        this.campaignProvider = campaignProvider;
        this.homeDataSource = homeDataSource;
        this.tabController = tabController;
        this.mainTabHolder = mainTabHolder;
        this.analyticsTracker = analyticsTracker;
        this.impressionTracker = impressionTracker;
        this.errorMapper = errorMapper;
        this.preferences = preferences;
        this.gachaPrizeDependency = gachaPrizeDependency;
        this.gachaViewModelProvider = gachaViewModelProvider;
        this.webNavigator = webNavigator;
        this.chatRoomNavigator = chatRoomNavigator;
        this.messageCenter = messageCenter;
        this.likedUsersDependency = likedUsersDependency;
        this.accountSecurityNavigator = accountSecurityNavigator;
        this.voiceRoomNavigator = voiceRoomNavigator;
        this.profileNavigator = profileNavigator;
        this.contentRouter = contentRouter;
        this.orderNavigator = orderNavigator;
        this.skillLauncher = skillLauncher;
        this.userSession = userSession;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The flags start from the constant 65, whose bit 1 forces the restarted call to run;
        // updateChangedFlags adjusts the rest for a restart.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        // The arguments keep constructor order, with the composer and flags last.
        Json.render(this.homeTab, this.homeViewModel, this.feedModifier, this.campaignProvider, this.homeDataSource, this.tabController, this.mainTabHolder, this.analyticsTracker, this.impressionTracker, this.errorMapper, this.preferences, this.gachaPrizeDependency, this.gachaViewModelProvider, this.webNavigator, this.chatRoomNavigator, this.messageCenter, this.likedUsersDependency, this.accountSecurityNavigator, this.voiceRoomNavigator, this.profileNavigator, this.contentRouter, this.orderNavigator, this.skillLauncher, this.userSession, this.modifier, ((Composer)composer), updatedFlags);
        return Unit.INSTANCE;
    }
}

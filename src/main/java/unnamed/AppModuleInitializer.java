/*
 * Registers two navigation destinations on a DestinationBuilder when invoked as a one-argument
 * Kotlin function. The constructor only stores sixteen dependencies, and invoke forwards them. All
 * of them go to the primary route's settings content, and a subset goes to the secondary route's
 * content. Each route gets its own transition, an arguments lambda over the shared empty-arguments
 * singleton, and a tracked composable lambda instance. Routes are registered primary first, then
 * secondary. The fields are final, so repeated invocations register the same set each time.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AppModuleInitializer implements Function1 {
    public final AnalyticsTracker analyticsTracker;
    public final SharedPreferences preferences;
    public final TabController tabController;
    public final GachaPrizeDependency gachaPrizeDependency;
    public final GachaViewModelProvider gachaViewModelProvider;
    public final ScreenConfig screenConfig;
    public final SessionHolder sessionHolder;
    public final ContentSource contentSource;
    public final OrderNavigator orderNavigator;
    public final LikedUsersViewModelDependency likedUsersDependency;
    public final ChatRoomNavigator chatRoomNavigator;
    public final SkillLauncher skillLauncher;
    public final CampaignComposableProvider campaignProvider;
    /**
     * Passed straight through to the settings content; nothing in this class branches on it.
     */
    public final boolean enabled;
    public final NavigationHost navigationHost;
    public final Function0 action;

    public AppModuleInitializer(AnalyticsTracker analyticsTracker, SharedPreferences preferences, TabController tabController, GachaPrizeDependency gachaPrizeDependency, GachaViewModelProvider gachaViewModelProvider, ScreenConfig screenConfig, SessionHolder sessionHolder, ContentSource contentSource, OrderNavigator orderNavigator, LikedUsersViewModelDependency likedUsersDependency, ChatRoomNavigator chatRoomNavigator, SkillLauncher skillLauncher, CampaignComposableProvider campaignProvider, boolean enabled, NavigationHost navigationHost, Function0 action) {
        this.analyticsTracker = analyticsTracker;
        this.preferences = preferences;
        this.tabController = tabController;
        this.gachaPrizeDependency = gachaPrizeDependency;
        this.gachaViewModelProvider = gachaViewModelProvider;
        this.screenConfig = screenConfig;
        this.sessionHolder = sessionHolder;
        this.contentSource = contentSource;
        this.orderNavigator = orderNavigator;
        this.likedUsersDependency = likedUsersDependency;
        this.chatRoomNavigator = chatRoomNavigator;
        this.skillLauncher = skillLauncher;
        this.campaignProvider = campaignProvider;
        this.enabled = enabled;
        this.navigationHost = navigationHost;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        DestinationBuilder builder = (DestinationBuilder) obj;
        // getClass throws NullPointerException for a null builder, before any route is registered.
        builder.getClass();
        EmptyArguments arguments = EmptyArguments.INSTANCE;
        // The settings content receives all sixteen stored values, including the enabled flag and
        // the action callback, and a new one is built on every invoke.
        SettingsScreenContent settingsScreenContent = new SettingsScreenContent(this.analyticsTracker, this.preferences, this.tabController, this.gachaPrizeDependency, this.gachaViewModelProvider, this.screenConfig, this.sessionHolder, this.contentSource, this.orderNavigator, this.likedUsersDependency, this.chatRoomNavigator, this.skillLauncher, this.campaignProvider, this.enabled, this.navigationHost, this.action);
        ScreenTransition primaryTransition = ScreenTransition.PRIMARY;
        arguments.getClass();
        ClassReflector reflector = ReflectionFactory.INSTANCE;
        // PrimaryRoute is keyed by its class through the reflection factory; ArgumentsLambda
        // variants 25 here and 26 below both wrap the same empty-arguments singleton, and
        // composableLambdaInstance wraps the content under a fixed key with tracking on.
        builder.register(reflector.classOf(PrimaryRoute.class), primaryTransition, new ArgumentsLambda(arguments, 25), ComposableLambdaKt.composableLambdaInstance(1665227451, true, settingsScreenContent));
        // Only six of the dependencies reach the secondary route's content: the gacha prize
        // dependency, chat navigator, session holder, liked-users dependency, navigation host and
        // action.
        ComposeScreenContent composeScreenContent = new ComposeScreenContent(this.gachaPrizeDependency, this.chatRoomNavigator, this.sessionHolder, this.likedUsersDependency, this.navigationHost, this.action, 18);
        ScreenTransition secondaryTransition = ScreenTransition.SECONDARY;
        builder.register(reflector.classOf(SecondaryRoute.class), secondaryTransition, new ArgumentsLambda(arguments, 26), ComposableLambdaKt.composableLambdaInstance(1820240972, true, composeScreenContent));
        // Returning Unit lets this object serve as a Kotlin (DestinationBuilder) -> Unit block.
        return Unit.INSTANCE;
    }
}

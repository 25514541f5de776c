/*
 * Registers five screen destinations on a ModuleBuilder when invoked with one: HOME, VOICE,
 * QUICK_ORDER, PROFILE and MESSAGE. Each registration builds a content lambda from a chosen subset
 * of the injected dependencies, then wraps it with composableLambdaInstance. It then registers the
 * wrapper against a class reference, a RouteKind and a ProviderLambda. The dependencies are fixed
 * at construction, and invoke only reads them, so the same registrar can populate builders
 * repeatedly.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ServiceRegistrar implements Function1 {
    /**
     * Field names do not match their declared types (for example, userRepository holds a
     * HomeViewModel). Go by the type when deciding what a destination receives.
     */
    public final HomeViewModel userRepository;
    public final TabController giftRepository;
    public final AnalyticsTracker chatRepository;
    public final MainTabChangeObserver resourceProvider;
    public final ImpressionTracker appNavigator;
    public final WebNavigator userNavigator;
    public final UrlBuilder imageLoader;
    public final EventBus resourcePathProvider;
    public final GachaPrizeDependency analyticsTracker;
    public final AccountSecurityNavigator configProvider;
    public final OrderNavigator navigator;
    public final SharedPreferences preferences;
    public final GachaViewModelProvider notificationManager;
    public final VoiceRoomNavigator dispatcherProvider;
    public final LoggerProvider logger;
    public final CacheStore cacheStore;
    public final LikedUsersViewModelDependency timerScheduler;
    public final ChatRoomNavigator sessionStore;
    public final FreeTrialViewModelDependency featureFlags;
    public final CampaignComposableProvider socketClient;
    public final FeedModifier router;
    public final ResourceProvider networkClient;
    public final UiState uiState;

    /**
     * The constructor copies its twenty-three arguments into fields one-to-one, in declaration
     * order.
     */
    public ServiceRegistrar(HomeViewModel userRepository, TabController giftRepository, AnalyticsTracker chatRepository, MainTabChangeObserver resourceProvider, ImpressionTracker appNavigator, WebNavigator userNavigator, UrlBuilder imageLoader, EventBus resourcePathProvider, GachaPrizeDependency analyticsTracker, AccountSecurityNavigator configProvider, OrderNavigator navigator, SharedPreferences preferences, GachaViewModelProvider notificationManager, VoiceRoomNavigator dispatcherProvider, LoggerProvider logger, CacheStore cacheStore, LikedUsersViewModelDependency timerScheduler, ChatRoomNavigator sessionStore, FreeTrialViewModelDependency featureFlags, CampaignComposableProvider socketClient, FeedModifier router, ResourceProvider networkClient, UiState uiState) {
        this.userRepository = userRepository;
        this.giftRepository = giftRepository;
        this.chatRepository = chatRepository;
        this.resourceProvider = resourceProvider;
        this.appNavigator = appNavigator;
        this.userNavigator = userNavigator;
        this.imageLoader = imageLoader;
        this.resourcePathProvider = resourcePathProvider;
        this.analyticsTracker = analyticsTracker;
        this.configProvider = configProvider;
        this.navigator = navigator;
        this.preferences = preferences;
        this.notificationManager = notificationManager;
        this.dispatcherProvider = dispatcherProvider;
        this.logger = logger;
        this.cacheStore = cacheStore;
        this.timerScheduler = timerScheduler;
        this.sessionStore = sessionStore;
        this.featureFlags = featureFlags;
        this.socketClient = socketClient;
        this.router = router;
        this.networkClient = networkClient;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a ModuleBuilder. Any other type fails the cast before anything is
        // registered.
        ModuleBuilder builder = (ModuleBuilder) o;
        // The home content receives eight dependencies in this exact order, and the trailing 4 is
        // passed to ContentLambda4. Profile builds the same class with 5.
        ContentLambda4 homeContent = new ContentLambda4(this.userRepository, this.giftRepository, this.chatRepository, this.resourceProvider, this.appNavigator, this.userNavigator, this.imageLoader, this.resourcePathProvider, 4);
        // The integer and true flag are passed straight to ComposableLambda; each destination
        // uses a different integer, so keep them distinct when adding routes.
        ComposableLambda homeLambda = ComposableLambdaKt.composableLambdaInstance(-541432606, true, homeContent);
        RouteKind homeKind = RouteKind.HOME;
        EmptyParams params = EmptyParams.INSTANCE;
        // One class-reference factory is fetched and reused for every destination class below.
        ClassRefFactory classRefs = ClassRefs.factory;
        // Each register call takes the destination class, its RouteKind, a ProviderLambda over the
        // shared EmptyParams with its own integer, and the composable content.
        builder.register(classRefs.classOf(HomeDestination.class), homeKind, new ProviderLambda(params, 17), homeLambda);
        // Voice content is a ComposeLambda built with trailing 3. Message content uses the same
        // class with 4 and a different dependency set.
        ComposeLambda voiceContent = new ComposeLambda(this.userRepository, this.chatRepository, this.giftRepository, this.analyticsTracker, this.configProvider, this.navigator, this.userNavigator, this.imageLoader, this.resourcePathProvider, 3);
        ComposableLambda voiceLambda = ComposableLambdaKt.composableLambdaInstance(1404091054, true, voiceContent);
        RouteKind voiceKind = RouteKind.VOICE;
        builder.register(classRefs.classOf(VoiceKind.class), voiceKind, new ProviderLambda(params, 18), voiceLambda);
        // Quick-order content takes thirteen dependencies and no trailing integer. Among them are
        // the SharedPreferences and the CacheStore that no other destination uses.
        SkillStatusContentLambda quickOrderContent = new SkillStatusContentLambda(this.chatRepository, this.preferences, this.giftRepository, this.analyticsTracker, this.notificationManager, this.configProvider, this.dispatcherProvider, this.logger, this.cacheStore, this.timerScheduler, this.sessionStore, this.featureFlags, this.socketClient);
        ComposableLambda quickOrderLambda = ComposableLambdaKt.composableLambdaInstance(-2080150168, true, quickOrderContent);
        RouteKind quickOrderKind = RouteKind.QUICK_ORDER;
        builder.register(classRefs.classOf(QuickOrder.class), quickOrderKind, new ProviderLambda(params, 19), quickOrderLambda);
        // Profile content reuses ContentLambda4 but takes router and socketClient in place of the
        // home screen's tracker dependencies.
        ContentLambda4 profileContent = new ContentLambda4(this.userRepository, this.router, this.socketClient, this.giftRepository, this.appNavigator, this.notificationManager, this.userNavigator, this.imageLoader, 5);
        ComposableLambda profileLambda = ComposableLambdaKt.composableLambdaInstance(-1327617622, true, profileContent);
        RouteKind profileKind = RouteKind.PROFILE;
        builder.register(classRefs.classOf(ProfileDestination.class), profileKind, new ProviderLambda(params, 20), profileLambda);
        ComposeLambda messageContent = new ComposeLambda(this.userRepository, this.giftRepository, this.chatRepository, this.sessionStore, this.networkClient, this.userNavigator, this.imageLoader, this.uiState, this.resourceProvider, 4);
        ComposableLambda messageLambda = ComposableLambdaKt.composableLambdaInstance(1866879055, true, messageContent);
        RouteKind messageKind = RouteKind.MESSAGE;
        // The message route's ProviderLambda uses 16, while the four routes above use 17 to 20 in
        // registration order.
        builder.register(classRefs.classOf(MessageDestination.class), messageKind, new ProviderLambda(params, 16), messageLambda);
        // Returns Unit once all five routes are registered.
        return Unit.INSTANCE;
    }
}

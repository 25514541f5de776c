/*
 * Acts as the application-wide Hilt singleton component. The constructor stores ten modules passed
 * in from outside, then gives nearly every provider field a ServiceFactory4 made from this
 * component and an integer id, either wrapped in DoubleCheck, wrapped in SingleCheck, or left
 * bare. The constructor itself calls no get(), so no object is built until a Hilt entry point, one
 * of the two inject methods or one of the create methods first asks a provider for it. Each create
 * method assembles a new object on every call from those shared providers and the stored modules.
 * One binding is reached through a DelegateFactory whose delegate is set partway through the
 * constructor.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.pk.data.db.AppRoomDatabase;
import com.google.common.collect.ImmutableSet;

import dagger.Lazy;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import di.InitializerEntryPoint;
import domain.DomainProvider;
import com.pk.playone.initializer.FrescoInitializer;
import okhttp3.OkHttpClient;
import com.pk.playone.initializer.PushTopicInitializer;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.serialization.json.Json;

public final class AppComponent implements GeneratedComponent, SingletonComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, InitializerEntryPoint, LocaleReceiverInjector, FileCacheEntryPoint, DecorationEntryPoint, StrategyEntryPoint {
    /**
     * These ten fields hold the constructor's modules for the component's lifetime. Several names
     * do not describe what they hold: argsHolder holds the SessionModule, dataHolder the
     * TokenModule, defaultScope the ScopeModule, ioDispatcher the DispatcherModule and
     * mainDispatcher the InterceptorModule. Go by the type when editing.
     */
    public final SessionModule argsHolder;
    public final ApplicationContextModule appContextHolder;
    public final ConnectivityModule connectivityChecker;
    public final ConfigModule configHolder;
    public final ScopeModule defaultScope;
    public final TokenModule dataHolder;
    /**
     * This field is typed as DelegateFactory rather than Provider so the constructor can create it
     * empty and attach the real provider later with setDelegate. A get() before that point throws
     * IllegalStateException; after it, every get() is forwarded to the delegate.
     */
    public final DelegateFactory apiRetrofitProvider;
    public final CoroutineModule coroutineModule;
    public final NetworkModule networkModule;
    public final DispatcherModule ioDispatcher;
    public final InterceptorModule mainDispatcher;
    /**
     * This refers to this same object. As a field initializer it is set before the constructor
     * body runs, so it is never null inside the constructor.
     */
    public final AppComponent selfRef = this;
    /**
     * Every provider field from here down is final and assigned once in the constructor. The
     * wrapper applied there, not the declared type, decides how often a factory runs. DoubleCheck
     * fields yield one instance for the component's life, SingleCheck fields cache without a lock,
     * and bare ServiceFactory4 values add no caching at all.
     */
    public final Provider jsonProvider;
    public final Provider tokenHttpClientProvider;
    public final Provider signInApiProvider;
    public final Provider authStateHolderProvider;
    public final Provider apiHttpClientProvider;
    public final Provider userStoreProvider;
    public final Provider databaseProvider;
    public final Provider decorationSourceProvider;
    public final Provider decorationResolverProvider;
    public final Provider intimateCabinApiProvider;
    public final Provider requestMapperProvider;
    public final Provider bindingK;
    public final Provider promoSourceProvider;
    public final Provider gachaApiProvider;
    public final Provider gachaDataSourceProvider;
    public final Provider countdownSourceProvider;
    public final Provider countdownStateHolderProvider;
    /**
     * The ServiceFactory4-typed fields hold bare factories with no caching wrapper, so each get()
     * goes straight to the factory. DoubleCheck.provider and SingleCheck.provider return a
     * Provider, not a ServiceFactory4. Wrapping one of these fields would therefore also mean
     * retyping it to Provider.
     */
    public final ServiceFactory4 followNotificationProvider;
    public final ServiceFactory4 playOrderNotifier2Provider;
    public final ServiceFactory4 chatNotificationProvider;
    public final ServiceFactory4 groupNotificationBuilderProvider;
    public final ServiceFactory4 systemNotificationProvider;
    public final ServiceFactory4 playOrderNotifierProvider;
    public final ServiceFactory4 orderNotificationBuilder2Provider;
    public final ServiceFactory4 couponNotificationProvider;
    public final ServiceFactory4 liveNotificationProvider;
    public final ServiceFactory4 userVerificationNotifierProvider;
    public final ServiceFactory4 badgeNotificationProvider;
    public final ServiceFactory4 followNotificationBuilderProvider;
    public final ServiceFactory4 orderNotificationBuilderProvider;
    public final ServiceFactory4 playOrderNotificationProvider;
    public final ServiceFactory4 visitNotificationBuilderProvider;
    public final ServiceFactory4 couponNotification2Provider;
    public final ServiceFactory4 appNotificationFactoryProvider;
    public final ServiceFactory4 promoNotificationProvider;
    public final ServiceFactory4 promoNotification2Provider;
    public final ServiceFactory4 feedNotificationBuilderProvider;
    public final ServiceFactory4 voiceRoomNotificationBuilder2Provider;
    public final ServiceFactory4 voiceRoomNotificationProvider;
    public final ServiceFactory4 voiceRoomNotificationBuilderProvider;
    public final ServiceFactory4 giftTransactionNotificationProvider;
    public final ServiceFactory4 officialMessageNotificationProvider;
    public final ServiceFactory4 notificationFactoryProvider;
    public final Provider notificationSetupServiceProvider;
    public final Provider notificationSetupWorkerProvider;
    public final Provider chatApiProvider;
    public final Provider vipSourceProvider;
    public final Provider bindingu0;
    public final Provider contextServiceProvider;
    public final Provider prefetchResourceWorkerProvider;
    public final Provider bindingx0;
    public final Provider pushDecisionWorkerProvider;
    public final Provider pushRegistrationWorkerProvider;
    public final Provider envApiProvider;
    public final Provider refreshTokenWorkerProvider;
    public final ServiceFactory4 bindingC0;
    public final Provider imageHttpClientProvider;
    public final Provider imageLoaderProvider;
    public final Provider serviceEntryProvider;
    public final Provider userRemoteSourceProvider;
    public final Provider networkClientProvider;
    public final Provider userRepositoryProvider;
    public final Provider activityTrackerProvider;
    public final Provider sessionTrackerProvider;
    public final Provider appVisibilityProvider;
    public final Provider bindingL0;
    public final Provider analyticsTrackerProvider;
    public final Provider bindingN0;
    public final Provider connectivityWatcherProvider;
    public final Provider feedViewModelProvider;
    public final Provider giftEffectRegistryProvider;
    public final Provider giftEffectHandlerProvider;
    public final Provider announcementStoreProvider;
    public final Provider announcementQueueProvider;
    public final Provider bindingU0;
    public final Provider webNavigatorProvider;
    public final Provider bindingW0;
    public final Provider bindingX0;
    public final Provider bindingY0;
    public final Provider bindingZ0;
    public final Provider bindinga1;
    public final Provider bindingb1;
    public final Provider bindingc1;
    public final Provider bindingd1;
    public final Provider bindinge1;
    public final Provider bindingf1;
    public final Provider bindingg1;
    public final Provider bindingh1;
    public final Provider bindingi1;
    public final Provider bindingj1;
    public final Provider uploadCacheProvider;
    public final Provider uploadNotifierProvider;
    public final Provider mediaUploaderProvider;
    public final Provider bindingn1;
    public final Provider bindingo1;
    public final Provider urlBuilderProvider;
    public final Provider bindingq1;
    public final Provider bindingr1;
    public final Provider bindings1;
    public final Provider bindingt1;
    public final Provider bindingu1;
    public final Provider bindingv1;
    public final Provider bindingw1;
    public final Provider bindingx1;
    public final Provider bindingy1;
    public final Provider bindingz1;
    public final Provider bindingA1;
    public final Provider bindingB1;
    public final Provider bindingC1;
    public final Provider bindingD1;
    public final Provider bindingE1;
    public final Provider bindingF1;
    public final Provider bindingG1;
    public final Provider bindingH1;
    public final Provider bindingI1;
    public final Provider bindingJ1;
    public final Provider bindingK1;
    public final Provider bindingL1;
    public final Provider reviewApiProvider;
    public final Provider bindingN1;
    public final Provider databaseCleanerProvider;
    public final Provider bindingP1;
    public final Provider rankApiProvider;
    public final Provider orderCacheProvider;
    public final Provider orderSyncProvider;
    public final Provider couponRepositoryProvider;
    public final Provider voiceRoomListRepositoryProvider;
    public final Provider groupMessageRepositoryProvider;
    public final Provider memberPlanApiProvider;
    public final Provider guardianRepositoryProvider;
    public final Provider guardianSeatRepositoryProvider;
    public final Provider liveSocketManagerProvider;
    public final Provider liveRoomApiProvider;
    public final Provider freeTrialViewModelDependencyProvider;
    public final Provider resourceApiProvider;
    public final Provider cacheRepositoryProvider;
    public final Provider bindingV1;
    public final Provider bindingW1;
    public final Provider homeApiProvider;
    public final Provider bindingY1;
    public final Provider snapshotRepositoryProvider;
    public final Provider rankingRepositoryProvider;
    public final Provider profileApiProvider;
    public final Provider profileRepositoryProvider;
    public final Provider avatarApiProvider;
    public final Provider accountApiProvider;
    public final Provider groupApiProvider;
    public final Provider feedApiProvider;
    public final Provider avatarUploaderProvider;
    public final Provider coverUploaderProvider;
    public final Provider voiceUploaderProvider;
    public final Provider userProfileManagerProvider;
    public final Provider bindingl2;
    public final Provider bindingm2;
    public final Provider bindingn2;
    public final Provider bindingo2;
    public final Provider bindingp2;
    public final Provider bindingq2;
    public final Provider chatGroupRepositoryProvider;
    public final Provider bindings2;
    public final Provider groupMemberRepositoryProvider;
    public final Provider bindingu2;
    public final Provider bindingv2;
    public final Provider bindingw2;
    public final Provider friendApiProvider;
    public final Provider bindingy2;
    public final Provider bindingz2;
    public final Provider bindingA2;
    public final Provider bindingB2;
    public final Provider messageApiProvider;
    public final Provider bindingD2;
    public final Provider bindingE2;
    public final Provider bindingF2;
    public final Provider accountCacheProvider;
    public final Provider bindingH2;
    public final Provider bindingI2;
    public final Provider feedPublisherProvider;
    public final Provider bindingK2;
    public final Provider bindingL2;
    public final Provider bindingM2;
    public final Provider bindingN2;
    public final Provider bindingO2;
    public final Provider orderIdSourceProvider;
    public final Provider bindingQ2;
    public final Provider messageSettingsStoreProvider;
    public final Provider bindingS2;
    public final Provider walletApiProvider;
    public final Provider walletRepositoryProvider;
    public final Provider paymentApiProvider;
    public final Provider purchaseProcessorProvider;
    public final Provider appConfigRepositoryProvider;
    public final Provider bindingY2;
    public final Provider cabinRepositoryProvider;
    public final Provider bindinga3;
    public final Provider cacheCleanerProvider;
    public final Provider launchCoordinatorProvider;
    public final Provider rtmBackoffStrategyProvider;
    public final Provider bindingc3;
    public final Provider recommendApiProvider;
    public final Provider spaceSourceProvider;
    public final Provider updateFrameworkFactoryProvider;
    public final Provider itemApiProvider;
    public final Provider itemCacheProvider;
    public final Provider gachaBattleControllerProvider;
    public final Provider giftApiProvider;
    public final Provider gameApiProvider;
    public final Provider gameCacheProvider;
    public final Provider gameStateStoreProvider;
    public final Provider remoteDataSourceProvider;
    public final Provider bindingo3;
    public final Provider roomApiProvider;
    public final Provider bindingq3;
    public final Provider bindingr3;
    public final Provider couponPromoManagerProvider;
    public final Provider queryRepositoryProvider;
    public final Provider settingsApiProvider;
    public final Provider settingsRepositoryProvider;
    public final Provider campaignRankingFetcherProvider;
    public final Provider bindingx3;
    public final Provider bindingy3;
    public final Provider bindingz3;
    public final Provider bindingA3;
    public final Provider orderSyncerProvider;
    public final Provider skillRepositoryProvider;
    public final Provider skillSourceProvider;
    public final Provider historyStorageProvider;
    public final Provider localDataSourceProvider;
    public final Provider preSendGiftUseCaseProvider;
    public final Provider navigatorProvider;
    public final Provider bindingD3;
    public final Provider bindingE3;
    public final Provider bindingF3;
    public final Provider bindingG3;
    public final Provider albumApiProvider;
    public final Provider albumRepositoryProvider;
    public final Provider bindingJ3;
    public final Provider bindingK3;
    public final Provider bindingL3;
    public final Provider bindingM3;
    public final Provider bindingN3;
    public final Provider bindingO3;
    public final Provider authKeeperProvider;
    public final Provider ipAndUploadApiProvider;
    public final Provider dispatchersProvider;
    public final Provider apiServiceProvider;
    public final ServiceFactory4 apiHostResolverProvider;
    public final Provider configRepositoryProvider;
    public final Provider actionHolderProvider;
    public final Provider sharedPreferencesProvider;
    public final Provider resourceFileStoreProvider;
    public final Provider localStoreProvider;
    public final Provider networkFlagsProvider;
    public final Provider ipApiHttpClientProvider;
    public final Provider ipApiRetrofitProvider;
    public final Provider accountSecurityNavigatorProvider;
    public final Provider appNavigatorProvider;
    public final Provider campaignComposableProviderProvider;
    public final Provider couponNavigatorProvider;
    public final Provider orderNavigatorProvider;
    public final Provider photoPreviewNavigatorProvider;
    public final Provider myProfileNavigatorProvider;
    public final Provider reportNavigatorProvider;
    public final Provider voiceRoomNavigatorProvider;
    public final Provider voiceRoomComposableProviderProvider;
    public final Provider gachaViewModelProviderProvider;
    public final Provider likedUsersViewModelDependencyProvider;
    public final Provider chatRoomNavigatorProvider;
    public final Provider gachaPrizeDependencyProvider;
    public final Provider analyticsContextProvider;
    public final Provider configHolderProvider;
    public final Provider interactionSourceProvider;
    public final Provider resumedOrderRegistryProvider;
    public final Provider tutorialCheckpointSourceProvider;
    public final Provider tipPromptSourceProvider;
    public final Provider phoneRegionRepositoryProvider;
    public final Provider guildRepositoryProvider;
    public final Provider reportUseCaseProvider;
    public final Provider managerListRepositoryProvider;
    public final Provider jsonHolderProvider;
    public final Provider statusCheckerProvider;
    public final Provider profileLoaderProvider;
    public final Provider chatActionApiProvider;
    public final Provider loginCheckerProvider;
    public final Provider wechatAuthRepositoryProvider;
    public final Provider externalApiProvider;
    public final Provider feedNavigatorProvider;
    public final Provider relationshipApiProvider;
    public final Provider hobbyRepositoryProvider;
    public final Provider roomStateStoreProvider;
    public final Provider trialInvitationSourceProvider;
    public final Provider feedRepositoryProvider;
    /**
     * This is the only provider field with a type argument, which is why gameConfigRepository
     * passes dataSourceProvider.get() without a cast. The factory behind it is a DoubleCheck
     * singleton.
     */
    public final Provider<DataSource> dataSourceProvider;
    public final Provider listSourceProvider;
    public final Provider spinWheelGameCommunicationProvider;

    /**
     * The constructor parameters are modules handed in from outside; the argument order is not the
     * field order.
     */
    public AppComponent(
            NetworkModule networkModule,
            CoroutineModule coroutineModule,
            ApplicationContextModule applicationContextModule,
            ConfigModule configModule,
            InterceptorModule interceptorModule,
            DispatcherModule dispatcherModule,
            ConnectivityModule connectivityModule,
            TokenModule tokenModule,
            SessionModule sessionModule,
            ScopeModule scopeModule) {
        // Modules are stored before any factory is made. Every new ServiceFactory4(this, id) below
        // receives this partly filled component, but nothing in this body calls get(), so no
        // binding is resolved while later fields are still unset.
        this.appContextHolder = applicationContextModule;
        this.coroutineModule = coroutineModule;
        this.networkModule = networkModule;
        this.ioDispatcher = dispatcherModule;
        this.mainDispatcher = interceptorModule;
        this.defaultScope = scopeModule;
        this.connectivityChecker = connectivityModule;
        this.configHolder = configModule;
        this.dataHolder = tokenModule;
        this.argsHolder = sessionModule;
        // The assignment order below does not have to follow the dependencies between bindings.
        // Wrapping with DoubleCheck.provider or SingleCheck.provider only stores the factory, and
        // the first get() happens after construction. The one ordering that matters is the
        // DelegateFactory step further down.
        this.dispatchersProvider = DoubleCheck.provider(new ServiceFactory4(this, 2));
        this.jsonProvider = DoubleCheck.provider(new ServiceFactory4(this, 6));
        this.networkFlagsProvider = DoubleCheck.provider(new ServiceFactory4(this, 8));
        this.ipApiHttpClientProvider = DoubleCheck.provider(new ServiceFactory4(this, 7));
        this.ipApiRetrofitProvider = DoubleCheck.provider(new ServiceFactory4(this, 5));
        // SingleCheck caches its first result without locking. If two threads call get() before
        // anything is cached, the factory can run twice and the two callers can receive different
        // instances; afterwards one value stays cached. DoubleCheck, used on the neighbouring
        // lines, locks, so it never makes a second instance.
        this.ipAndUploadApiProvider = SingleCheck.provider(new ServiceFactory4(this, 4));
        // DoubleCheck.provider wraps a factory so the first get() builds the value and later
        // calls return the same object; SingleCheck.provider is used for the reusable bindings.
        this.actionHolderProvider = DoubleCheck.provider(new ServiceFactory4(this, 3));
        this.resourceFileStoreProvider = DoubleCheck.provider(new ServiceFactory4(this, 1));
        // The DelegateFactory is created empty so that apiRetrofitProvider already holds a usable
        // reference while the provider it forwards to does not yet exist. Any factory that later
        // reads apiRetrofitProvider finds this object. Its get() succeeds as long as it comes
        // after setDelegate, and it does, because no get() runs in this constructor.
        DelegateFactory apiRetrofitProvider = new DelegateFactory();
        this.apiRetrofitProvider = apiRetrofitProvider;
        this.apiServiceProvider = SingleCheck.provider(new ServiceFactory4(this, 15));
        // sharedPreferencesProvider is a DoubleCheck singleton, so createPreferenceStore and
        // createPreferencesHolder both receive the same SharedPreferences instance.
        this.sharedPreferencesProvider = DoubleCheck.provider(new ServiceFactory4(this, 17));
        this.localStoreProvider = DoubleCheck.provider(new ServiceFactory4(this, 16));
        this.configRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 14));
        // apiHostResolverProvider is left bare, unlike its DoubleCheck neighbours, so each get()
        // on it runs the factory again.
        this.apiHostResolverProvider = new ServiceFactory4(this, 13);
        this.authKeeperProvider = DoubleCheck.provider(new ServiceFactory4(this, 18));
        this.tokenHttpClientProvider = DoubleCheck.provider(new ServiceFactory4(this, 20));
        this.signInApiProvider = DoubleCheck.provider(new ServiceFactory4(this, 19));
        this.authStateHolderProvider = DoubleCheck.provider(new ServiceFactory4(this, 21));
        this.apiHttpClientProvider = DoubleCheck.provider(new ServiceFactory4(this, 12));
        // This is the real provider behind apiRetrofitProvider, memoized with DoubleCheck. Once
        // setDelegate attaches it, every get() on the DelegateFactory returns this one instance. A
        // call to apiRetrofitProvider.get() placed before setDelegate would throw
        // IllegalStateException.
        Provider delegate = DoubleCheck.provider(new ServiceFactory4(this, 11));
        // The delegate may only be set once; setDelegate rejects a second one.
        DelegateFactory.setDelegate(apiRetrofitProvider, delegate);
        // createSyncWorker and gameConfigRepository both cast this binding's value to
        // DecorationApi. Because SingleCheck caches it, they normally share one object, though
        // concurrent first calls may not.
        this.userStoreProvider = SingleCheck.provider(new ServiceFactory4(this, 10));
        // databaseProvider is a DoubleCheck singleton, so createMessageDao always reads its
        // remote-key DAO from one AppRoomDatabase.
        this.databaseProvider = DoubleCheck.provider(new ServiceFactory4(this, 22));
        this.decorationSourceProvider = DoubleCheck.provider(new ServiceFactory4(this, 9));
        this.decorationResolverProvider = DoubleCheck.provider(new ServiceFactory4(this, 0));
        this.intimateCabinApiProvider = SingleCheck.provider(new ServiceFactory4(this, 25));
        this.requestMapperProvider = DoubleCheck.provider(new ServiceFactory4(this, 24));
        this.bindingK = DoubleCheck.provider(new ServiceFactory4(this, 23));
        this.promoSourceProvider = DoubleCheck.provider(new ServiceFactory4(this, 28));
        this.gachaApiProvider = SingleCheck.provider(new ServiceFactory4(this, 30));
        this.gachaDataSourceProvider = DoubleCheck.provider(new ServiceFactory4(this, 29));
        this.countdownSourceProvider = DoubleCheck.provider(new ServiceFactory4(this, 27));
        this.countdownStateHolderProvider = DoubleCheck.provider(new ServiceFactory4(this, 26));
        // The 25 fields from here through officialMessageNotificationProvider are bare factories
        // with ids 34 through 58, one per field, and none is cached here.
        // notificationFactoryProvider, assigned right after, is bare as well.
        // createNotificationManager calls its get() every time it builds a NotificationHelper.
        this.followNotificationProvider = new ServiceFactory4(this, 34);
        this.playOrderNotifier2Provider = new ServiceFactory4(this, 35);
        this.chatNotificationProvider = new ServiceFactory4(this, 36);
        this.groupNotificationBuilderProvider = new ServiceFactory4(this, 37);
        this.systemNotificationProvider = new ServiceFactory4(this, 38);
        this.playOrderNotifierProvider = new ServiceFactory4(this, 39);
        this.orderNotificationBuilder2Provider = new ServiceFactory4(this, 40);
        this.couponNotificationProvider = new ServiceFactory4(this, 41);
        this.liveNotificationProvider = new ServiceFactory4(this, 42);
        this.userVerificationNotifierProvider = new ServiceFactory4(this, 43);
        this.badgeNotificationProvider = new ServiceFactory4(this, 44);
        this.followNotificationBuilderProvider = new ServiceFactory4(this, 45);
        this.orderNotificationBuilderProvider = new ServiceFactory4(this, 46);
        this.playOrderNotificationProvider = new ServiceFactory4(this, 47);
        this.visitNotificationBuilderProvider = new ServiceFactory4(this, 48);
        this.couponNotification2Provider = new ServiceFactory4(this, 49);
        this.appNotificationFactoryProvider = new ServiceFactory4(this, 50);
        this.promoNotificationProvider = new ServiceFactory4(this, 51);
        this.promoNotification2Provider = new ServiceFactory4(this, 52);
        this.feedNotificationBuilderProvider = new ServiceFactory4(this, 53);
        this.voiceRoomNotificationBuilder2Provider = new ServiceFactory4(this, 54);
        this.voiceRoomNotificationProvider = new ServiceFactory4(this, 55);
        this.voiceRoomNotificationBuilderProvider = new ServiceFactory4(this, 56);
        this.giftTransactionNotificationProvider = new ServiceFactory4(this, 57);
        this.officialMessageNotificationProvider = new ServiceFactory4(this, 58);
        this.notificationFactoryProvider = new ServiceFactory4(this, 33);
        this.notificationSetupServiceProvider = DoubleCheck.provider(new ServiceFactory4(this, 59));
        this.notificationSetupWorkerProvider = SingleCheck.provider(new ServiceFactory4(this, 32));
        this.chatApiProvider = SingleCheck.provider(new ServiceFactory4(this, 62));
        this.vipSourceProvider = SingleCheck.provider(new ServiceFactory4(this, 63));
        this.bindingu0 = DoubleCheck.provider(new ServiceFactory4(this, 61));
        // SingleCheck.provider (reusable) rather than the DoubleCheck singletons around it; keep
        // it when editing this line.
        this.contextServiceProvider = SingleCheck.provider(new ServiceFactory4(this, 64));
        this.prefetchResourceWorkerProvider = SingleCheck.provider(new ServiceFactory4(this, 60));
        // createAuthInterceptor wraps this binding's value, cast to ConfigPreferences, in a new
        // PushStore on each call. The ConfigPreferences underneath is the same DoubleCheck
        // instance every time.
        this.bindingx0 = DoubleCheck.provider(new ServiceFactory4(this, 66));
        this.pushDecisionWorkerProvider = SingleCheck.provider(new ServiceFactory4(this, 65));
        this.pushRegistrationWorkerProvider = SingleCheck.provider(new ServiceFactory4(this, 67));
        this.envApiProvider = SingleCheck.provider(new ServiceFactory4(this, 69));
        this.refreshTokenWorkerProvider = SingleCheck.provider(new ServiceFactory4(this, 68));
        this.bindingC0 = new ServiceFactory4(this, 31);
        // inject(FrescoInitializer) reads imageHttpClientProvider. As a DoubleCheck singleton, it
        // gives every injected FrescoInitializer the same OkHttpClient.
        this.imageHttpClientProvider = DoubleCheck.provider(new ServiceFactory4(this, 71));
        this.imageLoaderProvider = DoubleCheck.provider(new ServiceFactory4(this, 70));
        this.serviceEntryProvider = SingleCheck.provider(new ServiceFactory4(this, 73));
        this.userRemoteSourceProvider = DoubleCheck.provider(new ServiceFactory4(this, 74));
        this.networkClientProvider = SingleCheck.provider(new ServiceFactory4(this, 75));
        // Seven of the create methods below fetch userRepositoryProvider directly. As a
        // DoubleCheck singleton, it gives all of those objects one shared UserRepository.
        this.userRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 72));
        this.activityTrackerProvider = DoubleCheck.provider(new ServiceFactory4(this, 76));
        this.sessionTrackerProvider = DoubleCheck.provider(new ServiceFactory4(this, 77));
        this.appVisibilityProvider = DoubleCheck.provider(new ServiceFactory4(this, 380));
        this.bindingL0 = DoubleCheck.provider(new ServiceFactory4(this, 78));
        this.analyticsTrackerProvider = DoubleCheck.provider(new ServiceFactory4(this, 79));
        this.bindingN0 = DoubleCheck.provider(new ServiceFactory4(this, 80));
        this.connectivityWatcherProvider = DoubleCheck.provider(new ServiceFactory4(this, 82));
        // createLoginRepository reads feedViewModelProvider and casts its value to
        // ChatMessageSocket. Because it is a DoubleCheck singleton, every LoginRepository's
        // ContentLoader shares that object.
        this.feedViewModelProvider = DoubleCheck.provider(new ServiceFactory4(this, 81));
        this.giftEffectRegistryProvider = DoubleCheck.provider(new ServiceFactory4(this, 84));
        this.giftEffectHandlerProvider = DoubleCheck.provider(new ServiceFactory4(this, 83));
        this.announcementStoreProvider = DoubleCheck.provider(new ServiceFactory4(this, 86));
        this.announcementQueueProvider = DoubleCheck.provider(new ServiceFactory4(this, 87));
        this.bindingU0 = DoubleCheck.provider(new ServiceFactory4(this, 85));
        this.webNavigatorProvider = DoubleCheck.provider(new ServiceFactory4(this, 88));
        this.bindingW0 = DoubleCheck.provider(new ServiceFactory4(this, 89));
        this.bindingX0 = DoubleCheck.provider(new ServiceFactory4(this, 90));
        this.bindingY0 = DoubleCheck.provider(new ServiceFactory4(this, 91));
        this.bindingZ0 = DoubleCheck.provider(new ServiceFactory4(this, 92));
        this.bindinga1 = DoubleCheck.provider(new ServiceFactory4(this, 93));
        this.bindingb1 = DoubleCheck.provider(new ServiceFactory4(this, 94));
        this.bindingc1 = DoubleCheck.provider(new ServiceFactory4(this, 95));
        this.bindingd1 = DoubleCheck.provider(new ServiceFactory4(this, 96));
        this.bindinge1 = DoubleCheck.provider(new ServiceFactory4(this, 97));
        this.bindingf1 = DoubleCheck.provider(new ServiceFactory4(this, 98));
        this.bindingg1 = DoubleCheck.provider(new ServiceFactory4(this, 99));
        this.bindingh1 = DoubleCheck.provider(new ServiceFactory4(this, 100));
        this.bindingi1 = DoubleCheck.provider(new ServiceFactory4(this, 101));
        this.bindingj1 = DoubleCheck.provider(new ServiceFactory4(this, 102));
        this.uploadCacheProvider = DoubleCheck.provider(new ServiceFactory4(this, 104));
        this.uploadNotifierProvider = DoubleCheck.provider(new ServiceFactory4(this, 105));
        this.mediaUploaderProvider = DoubleCheck.provider(new ServiceFactory4(this, 103));
        this.bindingn1 = DoubleCheck.provider(new ServiceFactory4(this, 106));
        this.bindingo1 = DoubleCheck.provider(new ServiceFactory4(this, 107));
        this.urlBuilderProvider = DoubleCheck.provider(new ServiceFactory4(this, 108));
        this.bindingq1 = DoubleCheck.provider(new ServiceFactory4(this, 109));
        this.bindingr1 = DoubleCheck.provider(new ServiceFactory4(this, 110));
        this.bindings1 = DoubleCheck.provider(new ServiceFactory4(this, 111));
        this.bindingt1 = DoubleCheck.provider(new ServiceFactory4(this, 112));
        this.bindingu1 = DoubleCheck.provider(new ServiceFactory4(this, 113));
        this.bindingv1 = DoubleCheck.provider(new ServiceFactory4(this, 114));
        this.bindingw1 = DoubleCheck.provider(new ServiceFactory4(this, 115));
        this.bindingx1 = DoubleCheck.provider(new ServiceFactory4(this, 116));
        // createMediaProcessor casts bindingy1's value to PlaybackController2. As a DoubleCheck
        // singleton, each RoomActions it builds wraps the same controller.
        this.bindingy1 = DoubleCheck.provider(new ServiceFactory4(this, 117));
        this.bindingz1 = DoubleCheck.provider(new ServiceFactory4(this, 118));
        this.bindingA1 = DoubleCheck.provider(new ServiceFactory4(this, 119));
        this.bindingB1 = DoubleCheck.provider(new ServiceFactory4(this, 120));
        this.bindingC1 = DoubleCheck.provider(new ServiceFactory4(this, 121));
        this.bindingD1 = DoubleCheck.provider(new ServiceFactory4(this, 122));
        this.bindingE1 = DoubleCheck.provider(new ServiceFactory4(this, 123));
        this.bindingF1 = DoubleCheck.provider(new ServiceFactory4(this, 124));
        this.bindingG1 = DoubleCheck.provider(new ServiceFactory4(this, 125));
        this.bindingH1 = DoubleCheck.provider(new ServiceFactory4(this, 126));
        this.bindingI1 = DoubleCheck.provider(new ServiceFactory4(this, 127));
        this.bindingJ1 = DoubleCheck.provider(new ServiceFactory4(this, 128));
        this.bindingK1 = DoubleCheck.provider(new ServiceFactory4(this, 129));
        this.bindingL1 = DoubleCheck.provider(new ServiceFactory4(this, 130));
        // reviewApiProvider, rankApiProvider and the other SingleCheck fields in this stretch
        // cache without locking. The DoubleCheck repositories beside them keep a strict
        // one-instance guarantee. Switching a field from DoubleCheck to SingleCheck loosens that
        // guarantee under concurrent first use.
        this.reviewApiProvider = SingleCheck.provider(new ServiceFactory4(this, 132));
        this.bindingN1 = DoubleCheck.provider(new ServiceFactory4(this, 131));
        this.databaseCleanerProvider = DoubleCheck.provider(new ServiceFactory4(this, 133));
        this.bindingP1 = DoubleCheck.provider(new ServiceFactory4(this, 134));
        this.rankApiProvider = SingleCheck.provider(new ServiceFactory4(this, 136));
        this.orderCacheProvider = DoubleCheck.provider(new ServiceFactory4(this, 137));
        this.orderSyncProvider = DoubleCheck.provider(new ServiceFactory4(this, 135));
        this.couponRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 370));
        this.voiceRoomListRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 400));
        this.groupMessageRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 430));
        this.memberPlanApiProvider = DoubleCheck.provider(new ServiceFactory4(this, 480));
        this.guardianRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 440));
        this.guardianSeatRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 441));
        this.liveSocketManagerProvider = DoubleCheck.provider(new ServiceFactory4(this, 490));
        this.liveRoomApiProvider = DoubleCheck.provider(new ServiceFactory4(this, 491));
        this.freeTrialViewModelDependencyProvider = DoubleCheck.provider(new ServiceFactory4(this, 450));
        this.resourceApiProvider = SingleCheck.provider(new ServiceFactory4(this, 139));
        this.cacheRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 140));
        this.bindingV1 = DoubleCheck.provider(new ServiceFactory4(this, 138));
        this.bindingW1 = DoubleCheck.provider(new ServiceFactory4(this, 141));
        this.homeApiProvider = SingleCheck.provider(new ServiceFactory4(this, 143));
        this.bindingY1 = DoubleCheck.provider(new ServiceFactory4(this, 142));
        this.snapshotRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 144));
        this.rankingRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 145));
        this.profileApiProvider = SingleCheck.provider(new ServiceFactory4(this, 147));
        this.profileRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 146));
        this.avatarApiProvider = SingleCheck.provider(new ServiceFactory4(this, 149));
        this.accountApiProvider = SingleCheck.provider(new ServiceFactory4(this, 150));
        this.groupApiProvider = SingleCheck.provider(new ServiceFactory4(this, 151));
        this.feedApiProvider = SingleCheck.provider(new ServiceFactory4(this, 152));
        this.avatarUploaderProvider = DoubleCheck.provider(new ServiceFactory4(this, 153));
        this.coverUploaderProvider = DoubleCheck.provider(new ServiceFactory4(this, 154));
        this.voiceUploaderProvider = DoubleCheck.provider(new ServiceFactory4(this, 155));
        this.userProfileManagerProvider = DoubleCheck.provider(new ServiceFactory4(this, 148));
        this.bindingl2 = DoubleCheck.provider(new ServiceFactory4(this, 156));
        this.bindingm2 = DoubleCheck.provider(new ServiceFactory4(this, 157));
        this.bindingn2 = DoubleCheck.provider(new ServiceFactory4(this, 158));
        this.bindingo2 = DoubleCheck.provider(new ServiceFactory4(this, 159));
        this.bindingp2 = DoubleCheck.provider(new ServiceFactory4(this, 160));
        this.bindingq2 = DoubleCheck.provider(new ServiceFactory4(this, 161));
        this.chatGroupRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 162));
        this.bindings2 = DoubleCheck.provider(new ServiceFactory4(this, 163));
        this.groupMemberRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 164));
        this.bindingu2 = SingleCheck.provider(new ServiceFactory4(this, 165));
        this.bindingv2 = DoubleCheck.provider(new ServiceFactory4(this, 166));
        // createRoomSource casts bindingw2's value to CouponApi. It is a SingleCheck binding, so
        // that value is cached after the first get().
        this.bindingw2 = SingleCheck.provider(new ServiceFactory4(this, 167));
        this.friendApiProvider = SingleCheck.provider(new ServiceFactory4(this, 169));
        // createFeedListDelegate casts bindingy2's value to BagGiftRepository and
        // feedPublisherProvider's value, assigned a few lines down, to SettingsSyncRepository.
        // Both are DoubleCheck singletons.
        this.bindingy2 = DoubleCheck.provider(new ServiceFactory4(this, 168));
        this.bindingz2 = DoubleCheck.provider(new ServiceFactory4(this, 170));
        this.bindingA2 = DoubleCheck.provider(new ServiceFactory4(this, 171));
        this.bindingB2 = DoubleCheck.provider(new ServiceFactory4(this, 172));
        this.messageApiProvider = SingleCheck.provider(new ServiceFactory4(this, 174));
        this.bindingD2 = DoubleCheck.provider(new ServiceFactory4(this, 173));
        this.bindingE2 = DoubleCheck.provider(new ServiceFactory4(this, 175));
        this.bindingF2 = DoubleCheck.provider(new ServiceFactory4(this, 176));
        this.accountCacheProvider = DoubleCheck.provider(new ServiceFactory4(this, 178));
        this.bindingH2 = DoubleCheck.provider(new ServiceFactory4(this, 177));
        this.bindingI2 = DoubleCheck.provider(new ServiceFactory4(this, 179));
        this.feedPublisherProvider = DoubleCheck.provider(new ServiceFactory4(this, 180));
        // createLoginRepository casts bindingK2's value to RealtimeRankApi. It is one of the few
        // SingleCheck bindings in this block.
        this.bindingK2 = SingleCheck.provider(new ServiceFactory4(this, 181));
        this.bindingL2 = DoubleCheck.provider(new ServiceFactory4(this, 182));
        this.bindingM2 = DoubleCheck.provider(new ServiceFactory4(this, 183));
        this.bindingN2 = DoubleCheck.provider(new ServiceFactory4(this, 184));
        this.bindingO2 = DoubleCheck.provider(new ServiceFactory4(this, 185));
        this.orderIdSourceProvider = DoubleCheck.provider(new ServiceFactory4(this, 186));
        this.bindingQ2 = DoubleCheck.provider(new ServiceFactory4(this, 187));
        this.messageSettingsStoreProvider = DoubleCheck.provider(new ServiceFactory4(this, 189));
        this.bindingS2 = DoubleCheck.provider(new ServiceFactory4(this, 188));
        this.walletApiProvider = SingleCheck.provider(new ServiceFactory4(this, 191));
        this.walletRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 190));
        this.paymentApiProvider = SingleCheck.provider(new ServiceFactory4(this, 193));
        this.purchaseProcessorProvider = DoubleCheck.provider(new ServiceFactory4(this, 192));
        this.appConfigRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 194));
        this.bindingY2 = DoubleCheck.provider(new ServiceFactory4(this, 195));
        this.cabinRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 196));
        // createSyncWorker casts bindinga3's value to PlayerNotificationState. Because it is a
        // DoubleCheck singleton, every ViewModelLazy shares it.
        this.bindinga3 = DoubleCheck.provider(new ServiceFactory4(this, 197));
        this.cacheCleanerProvider = DoubleCheck.provider(new ServiceFactory4(this, 199));
        this.launchCoordinatorProvider = DoubleCheck.provider(new ServiceFactory4(this, 330));
        this.rtmBackoffStrategyProvider = DoubleCheck.provider(new ServiceFactory4(this, 331));
        this.bindingc3 = DoubleCheck.provider(new ServiceFactory4(this, 198));
        this.recommendApiProvider = SingleCheck.provider(new ServiceFactory4(this, 201));
        this.spaceSourceProvider = DoubleCheck.provider(new ServiceFactory4(this, 200));
        this.updateFrameworkFactoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 202));
        this.itemApiProvider = SingleCheck.provider(new ServiceFactory4(this, 204));
        this.itemCacheProvider = DoubleCheck.provider(new ServiceFactory4(this, 205));
        this.gachaBattleControllerProvider = DoubleCheck.provider(new ServiceFactory4(this, 203));
        this.giftApiProvider = SingleCheck.provider(new ServiceFactory4(this, 206));
        this.gameApiProvider = SingleCheck.provider(new ServiceFactory4(this, 208));
        this.gameCacheProvider = DoubleCheck.provider(new ServiceFactory4(this, 209));
        this.gameStateStoreProvider = DoubleCheck.provider(new ServiceFactory4(this, 210));
        this.remoteDataSourceProvider = DoubleCheck.provider(new ServiceFactory4(this, 207));
        this.bindingo3 = DoubleCheck.provider(new ServiceFactory4(this, 211));
        this.roomApiProvider = SingleCheck.provider(new ServiceFactory4(this, 213));
        this.bindingq3 = DoubleCheck.provider(new ServiceFactory4(this, 212));
        this.bindingr3 = DoubleCheck.provider(new ServiceFactory4(this, 214));
        this.couponPromoManagerProvider = DoubleCheck.provider(new ServiceFactory4(this, 215));
        this.queryRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 216));
        this.settingsApiProvider = SingleCheck.provider(new ServiceFactory4(this, 218));
        this.settingsRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 217));
        this.campaignRankingFetcherProvider = DoubleCheck.provider(new ServiceFactory4(this, 219));
        this.bindingx3 = DoubleCheck.provider(new ServiceFactory4(this, 220));
        this.bindingy3 = SingleCheck.provider(new ServiceFactory4(this, 221));
        this.bindingz3 = DoubleCheck.provider(new ServiceFactory4(this, 222));
        this.bindingA3 = SingleCheck.provider(new ServiceFactory4(this, 223));
        this.orderSyncerProvider = DoubleCheck.provider(new ServiceFactory4(this, 224));
        this.skillRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 225));
        this.skillSourceProvider = DoubleCheck.provider(new ServiceFactory4(this, 290));
        this.historyStorageProvider = DoubleCheck.provider(new ServiceFactory4(this, 291));
        this.localDataSourceProvider = DoubleCheck.provider(new ServiceFactory4(this, 292));
        this.preSendGiftUseCaseProvider = DoubleCheck.provider(new ServiceFactory4(this, 293));
        this.navigatorProvider = DoubleCheck.provider(new ServiceFactory4(this, 294));
        this.bindingD3 = DoubleCheck.provider(new ServiceFactory4(this, 226));
        this.bindingE3 = DoubleCheck.provider(new ServiceFactory4(this, 227));
        this.bindingF3 = DoubleCheck.provider(new ServiceFactory4(this, 228));
        this.bindingG3 = DoubleCheck.provider(new ServiceFactory4(this, 229));
        this.albumApiProvider = SingleCheck.provider(new ServiceFactory4(this, 231));
        this.albumRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 230));
        this.bindingJ3 = DoubleCheck.provider(new ServiceFactory4(this, 232));
        this.bindingK3 = DoubleCheck.provider(new ServiceFactory4(this, 233));
        this.bindingL3 = DoubleCheck.provider(new ServiceFactory4(this, 234));
        this.bindingM3 = DoubleCheck.provider(new ServiceFactory4(this, 235));
        this.bindingN3 = SingleCheck.provider(new ServiceFactory4(this, 236));
        this.bindingO3 = SingleCheck.provider(new ServiceFactory4(this, 237));
        // The 13 fields from here through chatRoomNavigatorProvider are bare factories, so every
        // get() on any of them runs its factory again.
        this.accountSecurityNavigatorProvider = new ServiceFactory4(this, 238);
        this.appNavigatorProvider = new ServiceFactory4(this, 239);
        this.campaignComposableProviderProvider = new ServiceFactory4(this, 240);
        this.couponNavigatorProvider = new ServiceFactory4(this, 241);
        this.orderNavigatorProvider = new ServiceFactory4(this, 242);
        this.photoPreviewNavigatorProvider = new ServiceFactory4(this, 243);
        this.myProfileNavigatorProvider = new ServiceFactory4(this, 244);
        this.reportNavigatorProvider = new ServiceFactory4(this, 245);
        this.voiceRoomNavigatorProvider = new ServiceFactory4(this, 246);
        this.voiceRoomComposableProviderProvider = new ServiceFactory4(this, 256);
        this.gachaViewModelProviderProvider = new ServiceFactory4(this, 340);
        this.likedUsersViewModelDependencyProvider = new ServiceFactory4(this, 341);
        this.chatRoomNavigatorProvider = new ServiceFactory4(this, 540);
        // The app navigator and the analytics tracker under the names the Hilt bases read
        // (QuickOrderFragment's fields, in the base's order, are appNavigator and analyticsChannel).
        this.gachaPrizeDependencyProvider = this.appNavigatorProvider;
        // Both lines reuse an existing provider object instead of creating a factory.
        // analyticsTrackerProvider is a DoubleCheck singleton, so analyticsContextProvider.get()
        // returns the very instance analyticsTrackerProvider.get() does. appNavigatorProvider is
        // bare, so its alias shares the factory but not necessarily an instance. These lines must
        // stay after the assignments they copy, because the compiler rejects reading a blank final
        // field through this before it is assigned.
        this.analyticsContextProvider = this.analyticsTrackerProvider;
        // configHolderProvider, tutorialCheckpointSourceProvider and tipPromptSourceProvider are
        // bare factories among DoubleCheck neighbours, so they cache nothing here.
        this.configHolderProvider = new ServiceFactory4(this, 247);
        this.interactionSourceProvider = DoubleCheck.provider(new ServiceFactory4(this, 248));
        this.resumedOrderRegistryProvider = DoubleCheck.provider(new ServiceFactory4(this, 249));
        this.tutorialCheckpointSourceProvider = new ServiceFactory4(this, 250);
        this.tipPromptSourceProvider = new ServiceFactory4(this, 251);
        this.phoneRegionRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 252));
        this.guildRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 253));
        this.reportUseCaseProvider = DoubleCheck.provider(new ServiceFactory4(this, 254));
        this.managerListRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 255));
        // This is the typed Provider<DataSource> field, wrapped in DoubleCheck like its
        // neighbours. Its value reaches gameConfigRepository uncast.
        this.dataSourceProvider = DoubleCheck.provider(new ServiceFactory4(this, 260));
        this.listSourceProvider = DoubleCheck.provider(new ServiceFactory4(this, 261));
        this.jsonHolderProvider = DoubleCheck.provider(new ServiceFactory4(this, 270));
        this.statusCheckerProvider = DoubleCheck.provider(new ServiceFactory4(this, 271));
        this.profileLoaderProvider = DoubleCheck.provider(new ServiceFactory4(this, 272));
        this.chatActionApiProvider = DoubleCheck.provider(new ServiceFactory4(this, 280));
        this.loginCheckerProvider = DoubleCheck.provider(new ServiceFactory4(this, 300));
        this.roomStateStoreProvider = DoubleCheck.provider(new ServiceFactory4(this, 301));
        this.trialInvitationSourceProvider = DoubleCheck.provider(new ServiceFactory4(this, 310));
        this.feedRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 320));
        this.wechatAuthRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 520));
        this.externalApiProvider = DoubleCheck.provider(new ServiceFactory4(this, 521));
        this.feedNavigatorProvider = DoubleCheck.provider(new ServiceFactory4(this, 560));
        this.relationshipApiProvider = DoubleCheck.provider(new ServiceFactory4(this, 570));
        this.hobbyRepositoryProvider = DoubleCheck.provider(new ServiceFactory4(this, 571));
        this.spinWheelGameCommunicationProvider = DoubleCheck.provider(new ServiceFactory4(this, 650));
    }

    /**
     * Each call builds a new AdRepository from four component singletons. The providers are raw,
     * so each cast is checked only at this call: a factory that returns another type fails here
     * with ClassCastException, not during construction.
     */
    public final AdRepository createPreferenceStore() {
        return new AdRepository(
                (ApiService) this.apiServiceProvider.get(),
                (AuthStateHolder) this.authStateHolderProvider.get(),
                (AppCoroutineDispatchers) this.dispatchersProvider.get(),
                (SharedPreferences) this.sharedPreferencesProvider.get());
    }

    /**
     * Each call builds a new MultiRoleHolder2. Its dispatcher comes from
     * ComponentScopes.dispatcherOf(coroutineModule), not from dispatchersProvider, so it follows
     * whatever the CoroutineModule supplies. serviceEntryProvider and networkClientProvider are
     * SingleCheck bindings.
     */
    public final MultiRoleHolder2 createSessionStore() {
        return new MultiRoleHolder2(
                (UserRepository) this.userRepositoryProvider.get(),
                (ProfileRemoteSource) this.serviceEntryProvider.get(),
                (NetworkClient) this.networkClientProvider.get(),
                ComponentScopes.dispatcherOf(this.coroutineModule));
    }

    /**
     * Each call makes a fresh ContentLoader from bindingK2 and feedViewModelProvider and wraps it
     * in a new LoginRepository. ContentLoader's two-argument constructor is overloaded, and
     * createRoomSource uses the other overload, so the two loaders are unrelated objects.
     */
    public final LoginRepository createLoginRepository() {
        return new LoginRepository(
                new ContentLoader(
                        (RealtimeRankApi) this.bindingK2.get(),
                        (ChatMessageSocket) this.feedViewModelProvider.get()));
    }

    /**
     * Each call returns a different CaptchaHost, all built around the one DoubleCheck
     * ConfigRepository.
     */
    public final CaptchaHost createUserRepository() {
        return new CaptchaHost((ConfigRepository) this.configRepositoryProvider.get());
    }

    /**
     * This uses the ContentLoader overload that takes a CouponApi (bindingw2) and the shared
     * UserRepository. The result is independent of the loader inside createLoginRepository's
     * LoginRepository.
     */
    public final ContentLoader createRoomSource() {
        return new ContentLoader(
                (CouponApi) this.bindingw2.get(), (UserRepository) this.userRepositoryProvider.get());
    }

    /**
     * Each new ViewModelLazy gets five collaborators: userStoreProvider's value as DecorationApi,
     * the shared UserRepository, bindinga3 as PlayerNotificationState, a dispatcher derived from
     * coroutineModule, and the Json singleton. The Json is fetched eagerly here, unlike the lazy
     * Json that createPreferencesHolder and apiBuilder pass on.
     */
    public final ViewModelLazy createSyncWorker() {
        return new ViewModelLazy(
                (DecorationApi) this.userStoreProvider.get(),
                (UserRepository) this.userRepositoryProvider.get(),
                (PlayerNotificationState) this.bindinga3.get(),
                ComponentScopes.dispatcherOf(this.coroutineModule),
                (Json) this.jsonProvider.get());
    }

    /**
     * The FcmRegistrar, with its new PushStore, is constructed before the TokenModule is
     * null-checked with getClass(). If dataHolder is null, the NullPointerException comes after
     * both objects have been built, and nothing is returned.
     */
    public final FcmRegistrar createAuthInterceptor() {
        FcmRegistrar tokenFetcher =
                new FcmRegistrar(
                        ApplicationContextModule_ProvideContextFactory.provideContext(this.appContextHolder),
                        (AppCoroutineDispatchers) this.dispatchersProvider.get(),
                        (ApiService) this.apiServiceProvider.get(),
                        new PushStore((ConfigPreferences) this.bindingx0.get()));
        this.dataHolder.getClass();
        return tokenFetcher;
    }

    /**
     * The holder is filled by field assignment rather than through a constructor. Both inputs are
     * null-checked with getClass() before the CacheProvider exists, so a null SharedPreferences
     * fails without leaving a half-filled holder. The Json behind jsonFormatLazy is not built
     * here; it is resolved on the lazy's first get() and is the component's single Json instance.
     */
    public final CacheProvider createPreferencesHolder() {
        SharedPreferences preferences = (SharedPreferences) this.sharedPreferencesProvider.get();
        Lazy jsonFormatLazy = DoubleCheck.lazy(this.jsonProvider);
        preferences.getClass();
        jsonFormatLazy.getClass();
        CacheProvider holder = new CacheProvider();
        holder.preferences = preferences;
        holder.jsonFormatLazy = jsonFormatLazy;
        return holder;
    }

    /**
     * Each FeedListDelegate gets its own ChatRepository, built by createStateMachine() during this
     * call. Its other four inputs come from cached bindings that every delegate shares.
     */
    public final FeedListDelegate createFeedListDelegate() {
        return new FeedListDelegate(
                (ProfileRemoteSource) this.serviceEntryProvider.get(),
                (UserRepository) this.userRepositoryProvider.get(),
                (SettingsSyncRepository) this.feedPublisherProvider.get(),
                (BagGiftRepository) this.bindingy2.get(),
                createStateMachine());
    }

    /**
     * Each call builds a new TokenFetcher from giftApiProvider's value as MiniGameApi,
     * localStoreProvider's value as ImageCacheManager, and the shared UserRepository.
     * localStoreProvider is a DoubleCheck singleton, so headerInterceptor and apiBuilder receive
     * the same ImageCacheManager.
     */
    public final TokenFetcher createChatRepository() {
        return new TokenFetcher(
                (MiniGameApi) this.giftApiProvider.get(),
                (ImageCacheManager) this.localStoreProvider.get(),
                (UserRepository) this.userRepositoryProvider.get());
    }

    /**
     * The interceptor is built before mainDispatcher, which holds the InterceptorModule, is
     * null-checked. As in createAuthInterceptor, a null module throws NullPointerException after
     * construction, and the new HeaderInterceptor is discarded.
     */
    public final HeaderInterceptor headerInterceptor() {
        HeaderInterceptor headerInterceptor =
                new HeaderInterceptor(
                        ApplicationContextModule_ProvideContextFactory.provideContext(this.appContextHolder),
                        (AuthKeeper) this.authKeeperProvider.get(),
                        (ImageCacheManager) this.localStoreProvider.get());
        this.mainDispatcher.getClass();
        return headerInterceptor;
    }

    /**
     * The AppCoroutineDispatchers singleton is the only input, so every DepositRepository made
     * here shares one dispatcher set.
     */
    public final DepositRepository createUrlResolver() {
        return new DepositRepository((AppCoroutineDispatchers) this.dispatchersProvider.get());
    }

    public final NotificationHelper createNotificationManager() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appContextHolder);
        // "notification" is the platform's name for the notification service. The getClass() on
        // the next line turns a null lookup result into a NullPointerException before
        // NotificationHelper ever sees it. notificationFactoryProvider is bare, so each call also
        // runs its factory for a NotificationDispatcher.
        Object systemService = context.getSystemService("notification");
        systemService.getClass();
        return new NotificationHelper(
                context,
                (NotificationManager) systemService,
                (NotificationDispatcher) this.notificationFactoryProvider.get());
    }

    /**
     * This pairs the ResourceFileStore singleton with the remote-key DAO of the shared
     * AppRoomDatabase. The database is null-checked before getRemoteKeyDao() is called.
     * Preconditions.checkNotNullFromProvides then throws NullPointerException for a null DAO, so
     * AppDatabase never receives one.
     */
    public final AppDatabase createMessageDao() {
        ResourceFileStore resourceFileStore = (ResourceFileStore) this.resourceFileStoreProvider.get();
        AppRoomDatabase appRoomDatabase = (AppRoomDatabase) this.databaseProvider.get();
        appRoomDatabase.getClass();
        ResourceExpirationDao remoteKeyDao = appRoomDatabase.getRemoteKeyDao();
        Preconditions.checkNotNullFromProvides(remoteKeyDao);
        return new AppDatabase(resourceFileStore, remoteKeyDao);
    }

    /**
     * This is a different AppDatabase overload, taking the ApiService and a dispatcher from
     * coroutineModule. Its result shares nothing with createMessageDao's except the class.
     */
    public final AppDatabase createFileRepository() {
        return new AppDatabase(
                (ApiService) this.apiServiceProvider.get(),
                ComponentScopes.dispatcherOf(this.coroutineModule));
    }

    /**
     * A new ListWrapper on every call (ComponentProvider cases 23, 47 and 58 read it); nothing
     * shows what it is built from.
     */
    public final ListWrapper listWrapper() {
        return new ListWrapper();
    }

    /**
     * Both providers are fetched first. Then argsHolder (the SessionModule), authStateHolder and
     * userRepository are null-checked in that order, and the scope comes from
     * ComponentScopes.scopeOf(coroutineModule). A new ChatRepository is returned per call, so each
     * FeedListDelegate from createFeedListDelegate gets its own.
     */
    public final ChatRepository createStateMachine() {
        AuthStateHolder authStateHolder = (AuthStateHolder) this.authStateHolderProvider.get();
        UserRepository userRepository = (UserRepository) this.userRepositoryProvider.get();
        CoroutineScope scopeOf = ComponentScopes.scopeOf(this.coroutineModule);
        this.argsHolder.getClass();
        authStateHolder.getClass();
        userRepository.getClass();
        return new ChatRepository(authStateHolder, userRepository, scopeOf);
    }

    /**
     * This is another ChatRepository overload. The Json is passed as a Lazy, so this call does not
     * build it, while the dispatchers, UserRepository and ImageCacheManager singletons are fetched
     * now. The result is independent of createStateMachine's ChatRepository.
     */
    public final ChatRepository apiBuilder() {
        return new ChatRepository(
                DoubleCheck.lazy(this.jsonProvider),
                (AppCoroutineDispatchers) this.dispatchersProvider.get(),
                (UserRepository) this.userRepositoryProvider.get(),
                (ImageCacheManager) this.localStoreProvider.get());
    }

    /**
     * Each call returns a new RoomActions around bindingy1's value, cast to PlaybackController2.
     */
    public final RoomActions createMediaProcessor() {
        return new RoomActions((PlaybackController2) this.bindingy1.get());
    }

    /**
     * chatActionApiProvider is a DoubleCheck singleton, so every ChatActionController shares one
     * ChatActionApi.
     */
    public final ChatActionController chatActionController() {
        return new ChatActionController((ChatActionApi) this.chatActionApiProvider.get());
    }

    /**
     * The milestone repository AuthStateInitializer takes, built as ComponentProvider builds it.
     */
    public final GameConfigRepository gameConfigRepository() {
        // As in createSyncWorker, userStoreProvider's value is used as DecorationApi, and the
        // dispatcher is derived from coroutineModule rather than dispatchersProvider.
        return new GameConfigRepository(this.dataSourceProvider.get(), (DecorationApi) this.userStoreProvider.get(), ComponentScopes.dispatcherOf(this.coroutineModule));
    }

    /**
     * PushTopicInitializer's one injected field: the domain whose push topic it subscribes to.
     */
    @Override
    public void inject(PushTopicInitializer initializer) {
        // Each injection gets a new DomainProvider, built straight from the application Context
        // without going through any provider, so no two injected initializers share one.
        initializer.domainProvider = new DomainProvider(ApplicationContextModule_ProvideContextFactory.provideContext(this.appContextHolder));
    }

    /**
     * FrescoInitializer's one injected field: the OkHttp client its network fetcher uses, read as
     * the image client (binding 71).
     */
    @Override
    public void inject(FrescoInitializer initializer) {
        // imageHttpClientProvider is a DoubleCheck singleton, so every injected FrescoInitializer
        // holds the same OkHttpClient. That client is built by whichever get() on that provider
        // comes first.
        initializer.okHttpClient = (OkHttpClient)this.imageHttpClientProvider.get();
    }

    /**
     * What Hilt's ActivityRetainedComponentManager builds each activity-retained component with.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder. This component is the only state the builder is handed
        // from here.
        return new Module.Builder(this);
    }

    /**
     * What Hilt's ServiceComponentManager builds each service's component with (VoiceRoomService's
     * injection); before it the app had no service component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // As with retainedComponentBuilder, each call returns a new builder that holds this
        // component.
        return new ServiceComponentImpl.Builder(this);
    }

    /**
     * No module contributes the flag, so the fragments keep Hilt's default getContext() behaviour.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // ImmutableSet.of() with no arguments yields an empty set that callers cannot modify.
        return ImmutableSet.of();
    }
}

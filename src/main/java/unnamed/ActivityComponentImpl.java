/*
 * Wires dependencies for one activity: the Builder takes the activity and build() makes a
 * component holding it with the app and retained components, and each inject method then fills one
 * activity type's fields. App-wide objects come from the app component's providers, read with
 * get() at injection time, while activity-bound objects such as the billing dealer or top-fragment
 * register are built new on each call. Fragment and view-model component builders made here
 * receive the same app and retained components, so every child component shares them.
 * Builder.activity must be called before build.
 */
package unnamed;

import com.pk.feature.web.WebActivity;
import com.pk.feature.web.WebActivity_GeneratedInjector;
import com.pk.feature.web.js.DefaultJsInterface;
import com.pk.feature.voice_room.VoiceRoomActivity;
import com.pk.feature.voice_room.VoiceRoomActivity_GeneratedInjector;
import com.pk.playone.ui.streaming_room.live_room.LiveRoomActivity;
import com.pk.playone.ui.streaming_room.live_room.LiveRoomActivity_GeneratedInjector;
import com.pk.playone.ui.streamer_vtuber.presentation.live_room.audience.VTuberAudienceLiveRoomActivity;
import com.pk.playone.ui.streamer_vtuber.presentation.live_room.audience.VTuberAudienceLiveRoomActivity_GeneratedInjector;
import com.pk.playone.ui.streamer_vtuber.presentation.StreamerActivity;
import com.pk.playone.ui.streamer_vtuber.presentation.StreamerActivity_GeneratedInjector;
import com.pk.playone.ui.streaming_room.live_room.LiveRoomViewModel;
import service.LiveRoomForegroundServiceBinder;
import socket.LiveSocketManager;
import dagger.hilt.internal.GeneratedComponent;

import android.app.Activity;

import java.util.Map;

import com.pk.feature.login.LoginActivity;
import com.pk.feature.login.LoginActivity_GeneratedInjector;
import com.pk.billing.PlayStoreBilling;
import com.pk.billing.PlayStoreDealer;
import com.pk.feature.charge.ChargeActivity;
import com.pk.feature.charge.ChargeActivity_GeneratedInjector;
import com.pk.feature.charge.charge_prompt.ChargePromptActivity;
import com.pk.feature.charge.charge_prompt.ChargePromptActivity_GeneratedInjector;
import com.pk.feature.order.order_center.OrderCenterActivity;
import com.pk.feature.order.order_center.OrderCenterActivity_GeneratedInjector;
import com.pk.feature.splash.SplashActivity;
import com.pk.feature.splash.SplashActivity_GeneratedInjector;
import com.pk.playone.ui.main.MainActivity;
import com.pk.playone.ui.main.MainActivity_GeneratedInjector;
import com.pk.playone.ui.apply_player.PlayerCenterActivity;
import com.pk.playone.ui.apply_player.PlayerCenterActivity_GeneratedInjector;
import com.pk.playone.wxapi.WXEntryActivity;
import com.pk.playone.wxapi.WXEntryActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The activity component, built per activity instance under its retained component; it builds the
 * fragment components and the activity's default view-model factory.
 */
public final class ActivityComponentImpl implements GeneratedComponent, ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, SplashActivity_GeneratedInjector, MainActivity_GeneratedInjector, LoginActivity_GeneratedInjector, WXEntryActivity_GeneratedInjector, ChargeActivity_GeneratedInjector, ChargePromptActivity_GeneratedInjector, VoiceRoomActivity_GeneratedInjector, OrderCenterActivity_GeneratedInjector, WebActivity_GeneratedInjector, LiveRoomActivity_GeneratedInjector, VTuberAudienceLiveRoomActivity_GeneratedInjector, PlayerCenterActivity_GeneratedInjector, StreamerActivity_GeneratedInjector {
    /**
     * Source of every app-wide provider the inject methods read; it is shared with all child
     * builders made here.
     */
    public final AppComponent appComponent;
    /**
     * Not read here; it is only handed unchanged to the fragment and view-model builders.
     */
    public final Module retainedComponent;
    /**
     * Used for objects that must hold this exact activity (the billing dealer, the top-fragment
     * register, the clipboard helper), as opposed to the application context taken from
     * appContextHolder.
     */
    public final Activity activity;
    public final Provider<ClipboardHelper> clipboardHelperProvider;

    /**
     * Only stores references; nothing is built until an inject method runs or a provider's get()
     * is called.
     */
    public ActivityComponentImpl(AppComponent appComponent, Module retainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
        // Unscoped: every get() makes a new helper on this activity.
        this.clipboardHelperProvider = () -> new ClipboardHelper(activity);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder on each call; passing this lets fragment components reach the activity and
        // its component.
        return new FragmentComponentImpl.Builder(appComponent, retainedComponent, this);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Built anew on each call from the key map and a fresh view-model component builder, so no
        // factory state is kept on this component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /**
     * The view models that Hilt's factory builds through a DependencyModule; any other class goes
     * to the default factory.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        return DependencyModule.viewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // The view-model builder receives the app and retained components but not this activity
        // component, so view models made through it cannot reach the activity field.
        return new DependencyModule.Builder(appComponent, retainedComponent);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
        // AppNavigator is made new here, whereas the web and main activities take theirs from
        // appNavigatorProvider.
        splashActivity.analyticsChannel = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        splashActivity.appNavigator = new AppNavigator();
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
        // The provider sign-in service the sign-in entry and MainViewModel share (binding 300).
        loginActivity.thirdPartyLoginService = (ThirdPartyLoginService) appComponent.loginCheckerProvider.get();
        // A new navigator per injection, not the provider-backed one other activities receive.
        loginActivity.appNavigator = new AppNavigator();
    }

    @Override
    public void injectWXEntryActivity(WXEntryActivity wxEntryActivity) {
        // Nothing injected: its view model comes from the activity's Hilt factory.
    }

    /** ChargeActivity's fields: the billing dealer on this activity, the app's announcement overlay. */
    @Override
    public void injectChargeActivity(ChargeActivity chargeActivity) {
        // Read once into locals because the billing object below needs both the dispatchers and
        // the application context.
        AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) appComponent.dispatchersProvider.get();
        android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextHolder);
        // The dealer wraps this activity while the billing layer under it gets the application
        // context; both are new on each injection, so two activities never share a dealer.
        chargeActivity.billingDealer = new PlayStoreDealer(activity, new PlayStoreBilling(context, dispatchers));
        // Same bindingU0 source that StreamerActivity and MainActivity read for their overlay
        // fields.
        chargeActivity.floatingManager = (AnnouncementOverlayManager) appComponent.bindingU0.get();
    }

    /** ChargePromptActivity's fields: the analytics tracker, the billing dealer on this activity, the charge navigator. */
    @Override
    public void injectChargePromptActivity(ChargePromptActivity chargePromptActivity) {
        // Same local pattern as ChargeActivity, feeding the dealer built below.
        AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) appComponent.dispatchersProvider.get();
        android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextHolder);
        chargePromptActivity.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        chargePromptActivity.billingDealer = new PlayStoreDealer(activity, new PlayStoreBilling(context, dispatchers));
        // The navigator field is filled from gachaViewModelProviderProvider, cast to
        // ChargeNavigator; MainActivity instead gets a new ChargeNavigator.
        chargePromptActivity.navigator = (ChargeNavigator) appComponent.gachaViewModelProviderProvider.get();
    }

    /** PlayerCenterActivity's fields: the shared voice player and the auth state (app-wide bindings). */
    @Override
    public void injectPlayerCenterActivity(PlayerCenterActivity playerCenterActivity) {
        // Same bindingy1 source MainActivity reads for its voicePlayer.
        playerCenterActivity.voicePlayer = (PlaybackController2) appComponent.bindingy1.get();
        playerCenterActivity.authStateHolder = (AuthStateHolder) appComponent.authStateHolderProvider.get();
    }

    /** OrderCenterActivity's fields: the chat and order navigators (app-wide bindings). */
    @Override
    public void injectOrderCenterActivity(OrderCenterActivity orderCenterActivity) {
        orderCenterActivity.chatNavigator = (ChatRoomNavigator) appComponent.chatRoomNavigatorProvider.get();
        orderCenterActivity.orderNavigator = (OrderNavigator) appComponent.orderNavigatorProvider.get();
    }

    /** WebActivity's fields: the app navigator, the profile navigator, its file chooser and a JS bridge of its own (as WebModule builds it). */
    @Override
    public void injectWebActivity(WebActivity webActivity) {
        webActivity.navigator = (AppNavigator) appComponent.appNavigatorProvider.get();
        // The logger is the AppLogger singleton, not a provider result.
        webActivity.logger = AppLogger.INSTANCE;
        webActivity.playerProfileNavigator = new PlayerProfileNavigator();
        webActivity.fileChooser = new MediaPicker2();
        // A JS interface of its own per injection, built from the app component's auth keeper,
        // JSON instance and user repository.
        webActivity.jsInterface = new DefaultJsInterface((AuthKeeper) appComponent.authKeeperProvider.get(), (kotlinx.serialization.json.Json) appComponent.jsonProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
    }

    /**
     * LiveRoomActivity's fields: its view models come from a factory over the live room API and
     * the app-wide live socket; the binder starts the room's service.
     */
    @Override
    public void injectLiveRoomActivity(LiveRoomActivity liveRoomActivity) {
        // A lambda, so the three providers are read only when the activity calls the factory with
        // a room id and source, not here; each call makes a new LiveRoomViewModel.
        liveRoomActivity.vmFactory = (roomId, source) -> new LiveRoomViewModel(roomId, source,
                (LiveRoomApi) appComponent.liveRoomApiProvider.get(), (LiveSocketManager) appComponent.liveSocketManagerProvider.get(),
                (AuthStateHolder) appComponent.authStateHolderProvider.get());
        // The binder gets the application context, not the activity.
        liveRoomActivity.liveRoomForegroundServiceBinder = new LiveRoomForegroundServiceBinder(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextHolder));
    }

    /** VTuberAudienceLiveRoomActivity's fields: as LiveRoomActivity's, whose view model it watches its room with. */
    @Override
    public void injectVTuberAudienceLiveRoomActivity(VTuberAudienceLiveRoomActivity vTuberAudienceLiveRoomActivity) {
        // Identical to LiveRoomActivity's factory, so both activity types build the same
        // view-model class from the same providers.
        vTuberAudienceLiveRoomActivity.vmFactory = (roomId, source) -> new LiveRoomViewModel(roomId, source,
                (LiveRoomApi) appComponent.liveRoomApiProvider.get(), (LiveSocketManager) appComponent.liveSocketManagerProvider.get(),
                (AuthStateHolder) appComponent.authStateHolderProvider.get());
        // Application context again, as for the live room binder.
        vTuberAudienceLiveRoomActivity.liveRoomForegroundServiceBinder = new LiveRoomForegroundServiceBinder(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextHolder));
    }

    /**
     * StreamerActivity's fields: the activity's view-model factory (Hilt's), the photo picker and
     * camera it registers, the app's announcement overlay, and its top-fragment and status-bar
     * observers.
     */
    @Override
    public void injectStreamerActivity(StreamerActivity streamerActivity) {
        // Taken from the activity itself at injection time, so it is whatever factory the activity
        // reports at that moment.
        streamerActivity.viewModelFactory = streamerActivity.getDefaultViewModelProviderFactory();
        // Picker, taker, observer and status-bar changer are all new per injection, unlike the
        // overlay read from bindingU0.
        streamerActivity.photoPicker = new PhotoPicker();
        streamerActivity.photoTaker = new PhotoTaker();
        streamerActivity.permissionHelper = (AnnouncementOverlayManager) appComponent.bindingU0.get();
        streamerActivity.topFragmentChangeObserver = new observer.TopFragmentChangeObserver();
        streamerActivity.statusBarChanger = new statusbar.StatusBarChanger();
    }

    @Override
    public void injectVoiceRoomActivity(VoiceRoomActivity voiceRoomActivity) {
        // Filled from mediaUploaderProvider cast to RoomAccessor, the same source MainActivity
        // uses for its voiceSession.
        voiceRoomActivity.voiceSession = (RoomAccessor) appComponent.mediaUploaderProvider.get();
        // The service binder gets the application context, like the live room binders.
        voiceRoomActivity.voiceServiceBinder = new VoiceRoomServiceBinder(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextHolder));
        voiceRoomActivity.spinWheelNavigator = new SpinWheelNavigator();
        voiceRoomActivity.spinWheelGameCommunication = (SkillLauncher) appComponent.spinWheelGameCommunicationProvider.get();
    }

    /**
     * MainActivity's fields: the app-wide bindings from the app component, the rest made here (the
     * billing dealer on this activity, the top-fragment register on it).
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        // Tracker, dispatchers and context are read once and reused: the tracker feeds both
        // h5UrlProvider and analyticsChannel, the dispatchers feed billing and the impression
        // tracker, the context feeds billing and the voice service binder.
        AnalyticsTracker tracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) appComponent.dispatchersProvider.get();
        android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextHolder);
        mainActivity.eventDispatcher = new EventDispatcher();
        mainActivity.voicePlayer = (PlaybackController2) appComponent.bindingy1.get();
        // Built on this activity each time, as in the charge activities.
        mainActivity.billingDealer = new PlayStoreDealer(activity, new PlayStoreBilling(context, dispatchers));
        mainActivity.h5UrlProvider = new H5UrlProvider((UrlBuilder) appComponent.urlBuilderProvider.get(), tracker);
        mainActivity.analyticsChannel = new AnalyticsChannel(tracker);
        mainActivity.bottomNavEventManager = new BottomNavEventManager();
        // Holds this activity, so it belongs to this injection only.
        mainActivity.topFragmentRegister = new TopFragmentRegister(activity);
        mainActivity.voiceSession = (RoomAccessor) appComponent.mediaUploaderProvider.get();
        mainActivity.voiceRoomServiceBinder = new VoiceRoomServiceBinder(context);
        // A singleton object, not a provider result.
        mainActivity.voiceRoomNotifier = VoiceRoomNotifier.INSTANCE;
        mainActivity.floatingManager = (AnnouncementOverlayManager) appComponent.bindingU0.get();
        mainActivity.twitchNavigator = new TwitchNavigator();
        mainActivity.campaignComposableProvider = (CampaignComposableProvider) appComponent.campaignComposableProviderProvider.get();
        mainActivity.mainTabChangeObserver = new MainTabChangeObserver();
        mainActivity.chatComposableProvider = new ChatComposableProvider();
        mainActivity.feedComposableProvider = new FeedComposableProvider();
        // The tracker's scope comes from the app component's coroutine module rather than from
        // anything owned by this activity; its socket is read from feedViewModelProvider cast to
        // ChatMessageSocket.
        mainActivity.playerImpressionTracker = new ImpressionTracker(dispatchers, (ChatMessageSocket) appComponent.feedViewModelProvider.get(),
                ComponentScopes.scopeOf(appComponent.coroutineModule), (AuthStateHolder) appComponent.authStateHolderProvider.get());
        mainActivity.sharedPreferences = (android.content.SharedPreferences) appComponent.sharedPreferencesProvider.get();
        mainActivity.appNavigator = (AppNavigator) appComponent.appNavigatorProvider.get();
        mainActivity.chargeNavigator = new ChargeNavigator();
        mainActivity.webNavigator = (WebNavigator) appComponent.webNavigatorProvider.get();
        mainActivity.chatNavigator = new ChatNavigator();
        mainActivity.myProfileNavigator = (MyProfileNavigator) appComponent.myProfileNavigatorProvider.get();
        mainActivity.playerProfileNavigator = new PlayerProfileNavigator();
        // Navigators built with new here are fresh per injection; the rest come from app component
        // providers.
        mainActivity.loginNavigator = new LoginNavigator();
        mainActivity.voiceRoomNavigator = (VoiceRoomNavigator) appComponent.voiceRoomNavigatorProvider.get();
        mainActivity.reportNavigator = (ReportNavigator) appComponent.reportNavigatorProvider.get();
        mainActivity.couponNavigator = (CouponNavigator) appComponent.couponNavigatorProvider.get();
        mainActivity.orderNavigator = (OrderNavigator) appComponent.orderNavigatorProvider.get();
        mainActivity.skillNavigator = new SkillNavigator();
        mainActivity.voiceRoomComposableProvider = (VoiceRoomComposableProvider) appComponent.voiceRoomComposableProviderProvider.get();
    }

    /**
     * The app and retained components are fixed at construction; only the activity is supplied
     * later.
     */
    public static final class Builder implements ActivityComponentBuilder {
        public final AppComponent appComponent;
        public final Module retainedComponent;
        public Activity activity;

        public Builder(AppComponent appComponent, Module retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public Builder activity(Activity activity) {
            // A null activity throws here, so the field stays null only while activity() has not
            // yet been called.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Fails when activity() was never called, so a component never exists without its
            // activity.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // Each build makes a new component, even when the same builder is used again.
            return new ActivityComponentImpl(appComponent, retainedComponent, activity);
        }
    }
}

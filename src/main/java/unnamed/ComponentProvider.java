/*
 * Builds one dependency on demand for an injection graph, picked by the pair of integers each
 * instance carries. get() sends kind 0 to a table of indices 0 to 24 and every other kind to a
 * table split into blocks of a hundred. In the first table most cases construct a short-named
 * class that is handed this provider, and a few create Retrofit services. In the other tables the
 * cases build view models and their helpers from three places: providers and factory methods on
 * component, fields of the holder cast to DependencyModule, and parentComponent. Most lookups and
 * constructions happen again on each call, and an index with no case throws AssertionError.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;
import androidx.preference.PreferenceManager;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.OkHttpClient;

import com.pk.data.db.AppRoomDatabase;
import com.pk.playone.R;

import dagger.Lazy;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Implements Dagger's internal Provider so that one class can stand for many bindings. The kind
 * and index fixed at construction decide what get() returns. The same instance can be asked any
 * number of times, and every case that uses new hands back a freshly built object on each call.
 */
public final class ComponentProvider implements Provider {

  /**
   * Source of most inputs. Nearly every case reads a provider, a factory method or a module from
   * it. Cases that pass `this` to a constructor hand over the whole provider, so the built object
   * can reach this field as well as parentComponent and holder.
   */
  public final AppComponent component;
  /**
   * Read only for audioRecorder() and profileBindingProvider, at indices 12, 75, 76, 77, 90, 181
   * and 186 of the DependencyModule tables. Nothing in the kind 0 table touches it directly.
   */
  public final Module parentComponent;
  /**
   * Declared as ViewModelComponent, but the DependencyModule tables cast it to DependencyModule to
   * read ctx, the binding fields, eventDispatcher(), createContentLoader() and its own component.
   * A holder of any other type makes those casts throw ClassCastException.
   */
  public final ViewModelComponent holder;
  /**
   * The case label looked up in the table that kind selects. When kind is not 0 it also picks the
   * block, through index / 100.
   */
  public final int index;
  /**
   * Only the value 0 is tested. Every other value, negative ones included, goes to the
   * DependencyModule tables.
   */
  public final int kind;

  /**
   * Stores the five values with no checks. A kind and index that match no case, or a holder of the
   * wrong type, only shows up when get() runs, as an AssertionError or a ClassCastException.
   */
  public ComponentProvider(
      AppComponent component, Module parentComponent, ViewModelComponent holder, int index, int kind) {
    this.kind = kind;
    this.component = component;
    this.parentComponent = parentComponent;
    this.holder = holder;
    this.index = index;
  }

  /**
   * Nothing is cached here. Two calls on an index whose case uses new return two different
   * objects, and any reuse of a shared object comes from the component providers that the cases
   * read. Example: kind 0 with index 10 returns an AuthApi created from the API Retrofit, while
   * kind 1 with index 10 returns a TextInputViewModel.
   */
  @Override
  public final Object get() {
    // kind picks the binding group, index the binding inside that group.
    switch (kind) {
      case 0:
        return switch_AppComponent_Component_ViewModelClassBindings(index);
      default:
        return switch_DependencyModule_MaterialVolumeBindings(index);
    }
  }

  /**
   * Indices 0 to 24 each have a case with no gaps, and 25 or more reaches the default. Cases that
   * pass `this` give the new object this very provider, with kind 0 and the same index, so the
   * object can later read component, parentComponent and holder through it.
   */
  private Object switch_AppComponent_Component_ViewModelClassBindings(int i0) {
    switch (i0) {
      case 0:
        // A new jc3 is made on every call, and the provider handed to it is the one running this
        // switch.
        return new jc3(this);

      // Unlike index 2, the ChatApi here comes from ResultCallAdapterFactory.create rather than
      // from Retrofit.create. apiRetrofitProvider is asked again on every call.
      case 1:
        {
          // This and the other Retrofit cases build a service of the given class from
          // the same apiRetrofitProvider value.
          NetworkModule lifecycleOwnerVar = component.networkModule;
          return ResultCallAdapterFactory.create(
              (Retrofit) component.apiRetrofitProvider.get(),
              ChatApi.class);
        }

      // Retrofit.create makes a new dynamic proxy for the interface on each call, so every get()
      // returns a distinct ChatActionApi object. All of them share the one Retrofit's
      // configuration.
      case 2:
        {
          NetworkModule lifecycleOwnerVar = component.networkModule;
          return ((Retrofit)
              component.apiRetrofitProvider.get()).create(
              ChatActionApi.class);
        }

      // Indices 3 to 9 and 11 to 23 each build one short-named class per call, and each is given
      // this provider. Index 10 is the only exception in that range.
      case 3:
        return new mc3(this);

      case 4:
        return new nc3(this);

      case 5:
        return new oc3(this);

      case 6:
        return new pc3(this);

      case 7:
        return new qc3(this);

      case 8:
        return new rc3(this);

      case 9:
        return new sc3(this);

      // Makes an AuthApi exactly as index 1 of the DependencyModule table does. The two are
      // separate bindings, so each call of either creates its own proxy.
      case 10:
        {
          NetworkModule lifecycleOwnerVar = component.networkModule;
          return ((Retrofit)
              component.apiRetrofitProvider.get()).create(
              AuthApi.class);
        }

      case 11:
        return new tc3(this);

      case 12:
        return new zb3(this);

      case 13:
        return new ac3(this);

      case 14:
        return new bc3(this);

      case 15:
        return new cc3(this);

      case 16:
        return new dc3(this);

      case 17:
        return new ec3(this);

      case 18:
        return new fc3(this);

      case 19:
        return new gc3(this);

      case 20:
        return new hc3(this);

      case 21:
        return new ic3(this);

      case 22:
        return new kc3(this);

      case 23:
        return new lc3(this);

      // Hands the network module and the Retrofit from this call to ComponentScopes.providerOf.
      // Index 151 of the DependencyModule table makes the same call.
      case 24:
        {
          return ComponentScopes.providerOf(
              component.networkModule,
              (Retrofit) component.apiRetrofitProvider.get()
          );
        }

      // The AssertionError carries the index, so its message shows which index has no case in this
      // table.
      default:
        throw new AssertionError(i0);
    }
  }

  /**
   * Beyond the note inside, 200 to 299 reach the third method and 300 to 399 the fourth. Indices
   * of 400 and up, or below -99, give a quotient with no case and throw here. Example: 350 / 100 =
   * 3, so index 350 builds a SpinWheelGamePageViewModel in the fourth method.
   */
  private Object switch_DependencyModule_MaterialVolumeBindings(int i0) {
    // Java integer division truncates toward zero, so 0..99 go to the first half and 100..199 to
    // the second (for example 153 / 100 = 1). A negative index from -99 to -1 also gives 0 and
    // ends in that half's AssertionError. Adding a fourth block of a hundred needs a new case here
    // as well as a new method.
    switch (i0 / 100) {
      case 0:
        return switch_DependencyModule_MaterialVolumeBindings0(i0);
      case 1:
        return switch_DependencyModule_MaterialVolumeBindings1(i0);
      case 2:
        return switch_DependencyModule_MaterialVolumeBindings2(i0);
      case 3:
        return switch_DependencyModule_MaterialVolumeBindings3(i0);
      default:
        throw new AssertionError(i0);
    }
  }

  /**
   * Covers block 0 to 99. The holder cast runs before the switch, so when holder is not a
   * DependencyModule even an index with no case throws ClassCastException, not AssertionError. The
   * local `holder` hides the field of the same name, so holder.component below is the
   * DependencyModule's component, read apart from this.component.
   */
  private Object switch_DependencyModule_MaterialVolumeBindings0(int i1) {
    DependencyModule holder = (DependencyModule) this.holder;
    Module parentComponent = this.parentComponent;
    // Every index from 0 to 99 has a case here. The default is reached only by values that the
    // hundreds router would send elsewhere, which cannot arrive through it.
    switch (i1) {
      case 0:
        {
          // holder.binding1 is cast to AuthApi, the type that index 1 of this table creates. The
          // ActionScope, here and in most cases below, is a new object for each build. It wraps
          // the application context that Hilt's ApplicationContextModule factory returns for
          // component.appContextHolder.
          AuthApi preSendAuthApi = (AuthApi) holder.binding1.get();
          BundleWrapper2 preSendLoginEventDispatcher = holder.eventDispatcher();
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          
          return new AuthLoginViewModel(
            preSendAuthApi,
            preSendLoginEventDispatcher,
            userRepository,
            coroutineProvider
          );
        }

      case 1:
        {
          // Same AuthApi creation as index 10 of the kind 0 table. Indices 0, 6, 9 and 68 read an
          // AuthApi from holder.binding1 instead of going through this case directly.
          NetworkModule lifecycleOwnerVar = component.networkModule;
          return ((Retrofit)
              component.apiRetrofitProvider.get()).create(
              AuthApi.class);
        }

      case 2:
        {
          // Makes a SessionApi through ResultCallAdapterFactory. Indices 185 and 186 cast
          // holder.binding2 to SessionApi, the type made here.
          NetworkModule lifecycleOwnerVar = component.networkModule;
          return ResultCallAdapterFactory.create(
              (Retrofit) component.apiRetrofitProvider.get(),
              SessionApi.class);
        }

      case 3:
        {
          // Two shared component lookups and a fresh ActionScope, passed in the order they are
          // fetched.
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          AuthStateHolder authStateHolder = (AuthStateHolder) component.authStateHolderProvider.get();
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          
          return new ChatViewModel(
            userRepository,
            authStateHolder,
            coroutineProvider
          );
        }

      case 4:
        {
          AuthStateHolder authStateHolder = (AuthStateHolder) component.authStateHolderProvider.get();
          // DoubleCheck.lazy receives the provider itself rather than a value from it, so the OTP API is not
          // fetched here.
          Lazy jsonProvider = DoubleCheck.lazy(component.bindingO3);
          
          // Compare index 5, which calls bindingO3.get() while building. Here the view model
          // decides when the binding is first resolved. Because DoubleCheck memoizes, every later
          // access returns the object from that first get().
          return new AccountLoginViewModel(
            authStateHolder,
            jsonProvider
          );
        }

      case 5:
        {
          OtpApi otpApi = (OtpApi) component.bindingO3.get();
          PhoneRegionRepository phoneRegionRepository = (PhoneRegionRepository) component.phoneRegionRepositoryProvider.get();
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          
          return new AccountMigrationLoginViewModel(
            otpApi,
            phoneRegionRepository,
            coroutineProvider
          );
        }

      case 6:
        {
          // The only dependency is the AuthApi from holder.binding1, the same one that indices 0,
          // 9 and 68 read.
          AuthApi resetPasswordLoginAuthApi = (AuthApi) holder.binding1.get();
          
          return new AccountMigrationMailVerifyViewModel(
            resetPasswordLoginAuthApi
          );
        }

      case 7:
        {
          AuthStateHolder authStateHolder = (AuthStateHolder) component.authStateHolderProvider.get();
          // configHolderProvider yields an AccountStore. Index 53 casts the same provider to the
          // same type.
          AccountStore configHolderBinding = (AccountStore) component.configHolderProvider.get();
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          
          return new AccountStateViewModel(
            authStateHolder,
            configHolderBinding,
            userRepository
          );
        }

      case 8:
        {
          // holder.eventDispatcher() also supplies indices 0, 11, 38, 54 and 61. Whether they
          // share one dispatcher depends on that method.
          BundleWrapper2 loginEventDispatcher = holder.eventDispatcher();
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          
          return new LoginEventViewModel(
            loginEventDispatcher,
            userRepository
          );
        }

      case 9:
        {
          // Nine arguments, passed in the constructor's order. The AuthApi comes from the holder,
          // while the OtpApi and everything else come from component.
          ConfigRepository configRepository = (ConfigRepository) component.configRepositoryProvider.get();
          AuthApi faAuthApi = (AuthApi) holder.binding1.get();
          OtpApi otpApi = (OtpApi) component.bindingO3.get();
          AuthStateHolder authStateHolder = (AuthStateHolder) component.authStateHolderProvider.get();
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          SharedPreferences sharedPrefs = (SharedPreferences) component.sharedPreferencesProvider.get();
          AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          UrlBuilder errorMapper = (UrlBuilder) component.urlBuilderProvider.get();
          
          return new PreferencesViewModel(
            configRepository,
            faAuthApi,
            otpApi,
            authStateHolder,
            userRepository,
            sharedPrefs,
            analyticsTracker,
            coroutineProvider,
            errorMapper
          );
        }

      case 10:
        {
          // createMediaProcessor() is called again for each build, unlike a provider lookup.
          // Indices 12, 26, 31, 46, 73, 74, 90, 183, 186, 194 and 250 call it too.
          RoomActions r = component.createMediaProcessor();
          
          return new TextInputViewModel(
            r
          );
        }

      case 11:
        {
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          BundleWrapper2 profileUpdateEventDispatcher = holder.eventDispatcher();
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          UrlBuilder errorMapper = (UrlBuilder) component.urlBuilderProvider.get();
          
          return new ApplyPlayerViewModel(
            userRepository,
            profileUpdateEventDispatcher,
            coroutineProvider,
            errorMapper
          );
        }

      case 12:
        {
          ChatApi chatApi = (ChatApi) component.chatApiProvider.get();
          // The recorder comes from parentComponent, not from component. The CoroutineScope is
          // made by ComponentScopes.scopeOf from the component's coroutine module, next to the
          // dispatcher object. All seven values go straight to the constructor in fetch order.
          AudioRecorder audioRecorder = parentComponent.audioRecorder();
          CoroutineScope scope = ComponentScopes.scopeOf(component.coroutineModule);
          AppCoroutineDispatchers dispatcherProvider = (AppCoroutineDispatchers) component.dispatchersProvider.get();
          MediaUploader mediaUploader = (MediaUploader) component.userProfileManagerProvider.get();
          ActionScope actionScope = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          RoomActions roomActions = component.createMediaProcessor();
          
          return new MessageViewModel(
            chatApi,
            audioRecorder,
            scope,
            dispatcherProvider,
            mediaUploader,
            actionScope,
            roomActions
          );
        }

      case 13: {
       // listSourceProvider's object is cast to ValueLoader, and a fresh ActionScope goes with it.
       ValueLoader listSource = (ValueLoader) component.listSourceProvider.get();
       ActionScope actionScope = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
       
       return new BagGiftCatalogViewModel(listSource, actionScope);
       }
      case 14: {
       // dataSourceProvider.get() needs no cast, unlike the other lookups here. The local named
       // actionScope holds a DepositRepository from createUrlResolver(), the same factory that
       // index 81 uses.
       DataSource dataSource = component.dataSourceProvider.get();
       UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
       MediaUploader mediaUploader = (MediaUploader) component.userProfileManagerProvider.get();
       DepositRepository actionScope = component.createUrlResolver();
       ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
       
       return new PhotoViewModel(
               dataSource,
               userRepository,
               mediaUploader,
               actionScope,
               coroutineProvider
               );
       }
      case 15: {
       // createSessionStore() gives the MultiRoleHolder2 that is passed here and at indices 18,
       // 19, 34, 41, 46, 47, 53, 61, 73, 74, 93 and 97.
       MultiRoleHolder2 multiRoleHolder = component.createSessionStore();
       
       return new BlocklistViewModel(multiRoleHolder);
       }
      case 16: {
       UrlBuilder errorMapper = (UrlBuilder) component.urlBuilderProvider.get();
       
       return new ErrorViewModel(errorMapper);
       }
      case 17:
        {
          // The ChatRepository from createStateMachine() is fetched last but passed first. The
          // constructor's order, not the fetch order, sets where each value goes.
          PurchaseProcessor purchaseProcessor = (PurchaseProcessor) component.purchaseProcessorProvider.get();
          SnapshotRepository snapshotRepository = (SnapshotRepository) component.snapshotRepositoryProvider.get();
          ProfileLoader profileLoader = (ProfileLoader) component.profileLoaderProvider.get();
          AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
          ChatRepository actionScope = component.createStateMachine();
          
          return new SessionViewModel4(
            actionScope,
            purchaseProcessor,
            snapshotRepository,
            profileLoader,
            analyticsTracker
          );
        }

      case 18:
        {
          // Eleven component lookups plus the decoration wrapper. The purchase processor, snapshot
          // repository, profile loader and analytics tracker are the same lookups that index 17
          // makes.
          PurchaseProcessor purchaseProcessor = (PurchaseProcessor) component.purchaseProcessorProvider.get();
          SnapshotRepository snapshotRepository = (SnapshotRepository) component.snapshotRepositoryProvider.get();
          AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
          AuthStateHolder authStateHolder = (AuthStateHolder) component.authStateHolderProvider.get();
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          ConfigRepository configRepository = (ConfigRepository) component.configRepositoryProvider.get();
          StatusChecker statusChecker = (StatusChecker) component.statusCheckerProvider.get();
          MultiRoleHolder2 session = component.createSessionStore();
          UrlBuilder errorMapper = (UrlBuilder) component.urlBuilderProvider.get();
          ProfileLoader profileLoader3 = (ProfileLoader) component.profileLoaderProvider.get();
          MultiRoleHolder3 registerResumedOrder = (MultiRoleHolder3) component.resumedOrderRegistryProvider.get();
          
          // A new StateHolder11 wraps the resolver on every build. The resolver is read through
          // holder.appComponent rather than component, and the same pattern is repeated at indices
          // 46 and 53.
          DecorationResolver decorationResolver = (DecorationResolver) holder.component.decorationResolverProvider.get();
          StateHolder11 decorationResolverNpe = new StateHolder11(decorationResolver);
          
          return new ChargeViewModel(
            purchaseProcessor,
            snapshotRepository,
            analyticsTracker,
            authStateHolder,
            userRepository,
            configRepository,
            statusChecker,
            session,
            errorMapper,
            profileLoader3,
            registerResumedOrder,
            decorationResolverNpe
          );
        }

      case 19:
        {
          // AnalyticsClient is constructed with a fixed integer on every call, and that argument
          // is passed as it stands. Everything else comes from component or is a fresh
          // ActionScope.
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          ChatRepository actionScope = component.createStateMachine();
          MultiRoleHolder2 session2 = component.createSessionStore();
          ChatGroupRepository chatGroupRepository = (ChatGroupRepository) component.chatGroupRepositoryProvider.get();
          ProfileRepository profileRepository = (ProfileRepository) component.profileRepositoryProvider.get();
          AuthStateHolder authStateHolder = (AuthStateHolder) component.authStateHolderProvider.get();
          AnalyticsClient analyticsClient = new AnalyticsClient(13);
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          
          return new TagSearchViewModel(
            userRepository,
            actionScope,
            session2,
            chatGroupRepository,
            profileRepository,
            authStateHolder,
            analyticsClient,
            coroutineProvider
          );
        }

      case 20:
        {
          // Unlike the indices that call holder.eventDispatcher(), this one builds its own
          // BundleWrapper2 around a ChatApi read through holder.component.
          ChatApi chatApi = (ChatApi) holder.component.chatApiProvider.get();
          BundleWrapper2 chatEventDispatcher = new BundleWrapper2(chatApi);
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          ChatRepository actionScope = component.createStateMachine();
          
          return new ListPageViewModel(
            chatEventDispatcher,
            coroutineProvider,
            actionScope
          );
        }

      case 21:
        {
          // createRoomSource() yields the ContentLoader. Index 73 calls it too, while index 47
          // gets a ContentLoader from holder.createContentLoader() instead.
          ContentLoader cacheOwner = component.createRoomSource();
          
          return new CouponListViewModel(
            cacheOwner
          );
        }

      case 22:
        {
          // jsonHolderProvider is read here and at index 87. The cabin repository is also read at
          // index 54 and at index 240.
          CabinRepository repository = (CabinRepository) component.cabinRepositoryProvider.get();
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          JsonHolder jsonHolder = (JsonHolder) component.jsonHolderProvider.get();
          
          return new SessionViewModel(
            repository,
            userRepository,
            coroutineProvider,
            jsonHolder
          );
        }

      case 23:
        {
          AuthStateHolder authStateHolder = (AuthStateHolder) component.authStateHolderProvider.get();
          // listWrapper() is a factory call on component, shared in kind with indices 47 and 58.
          ListWrapper listWrapper = component.listWrapper();
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          ChatRepository actionScope = component.createStateMachine();
          
          return new CommentViewModel(
            authStateHolder,
            listWrapper,
            coroutineProvider,
            actionScope
          );
        }

      case 24:
        {
          // Wallet snapshot, user, error mapper and a fresh ActionScope, in the constructor's
          // order.
          SnapshotRepository snapshotRepository = (SnapshotRepository) component.snapshotRepositoryProvider.get();
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          UrlBuilder errorMapper = (UrlBuilder) component.urlBuilderProvider.get();
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          
          return new SnapshotCommentViewModel(
            snapshotRepository,
            userRepository,
            errorMapper,
            coroutineProvider
          );
        }

      case 25:
        {
          StepRouter userSettingsRepository = new StepRouter();
          SharedPreferences notificationPreferencesManager = (SharedPreferences) component.sharedPreferencesProvider.get();
          
          UserSettingsViewModel userSettingsViewModel = new UserSettingsViewModel();
          StateFlowKt.MutableStateFlow(new UserSettingsUiState());
          FlowKt.receiveAsFlow(ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null));
          return userSettingsViewModel;
        }

      case 26:
        {
          // Indices 26 and 31 take the same two inputs, the SpaceSource and a new
          // createMediaProcessor() result, but build different classes.
          SpaceSource spaceSource = (SpaceSource) component.spaceSourceProvider.get();
          RoomActions actionScope = component.createMediaProcessor();
          
          return new ProfileController(
            spaceSource,
            actionScope
          );
        }

      case 27:
        {
          // holder.binding28 is cast to InstantOrderApi, the type that index 28 of this table
          // creates through Retrofit.
          InstantOrderApi instantOrderApi = (InstantOrderApi) holder.binding28.get();
          
          // The order API comes from holder, not component, and is wrapped in a new
          // FastReplyRepository per build.
          FastReplyRepository orderChecker = new FastReplyRepository(instantOrderApi);
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          SnapshotRepository snapshotAwareRepository = (SnapshotRepository) component.snapshotRepositoryProvider.get();
          UrlBuilder errorMapper = (UrlBuilder) component.urlBuilderProvider.get();
          
          return new DepositController(
            orderChecker,
            coroutineProvider,
            snapshotAwareRepository,
            errorMapper
          );
        }

      case 28:
        {
          NetworkModule lifecycleOwnerVar = component.networkModule;
          return ((Retrofit)
              component.apiRetrofitProvider.get()).create(
              InstantOrderApi.class);
        }

      case 29:
        {
          // chatActionController() is also called at index 73, and each call here goes into a new
          // ForwardingHandler.
          ChatActionController chatActionController = component.chatActionController();
          
          return new ForwardingHandler(
            chatActionController
          );
        }

      case 30:
        {
          // A ChatRepository from createStateMachine() and a FeedListDelegate from
          // createFeedListDelegate() are made per build. updateFrameworkFactoryProvider supplies
          // the MediaUploadProcessor.
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          ChatRepository roomViewModelBinding = component.createStateMachine();
          FeedListDelegate actionScope = component.createFeedListDelegate();
          MediaUploadProcessor updateFrameworkFactoryNpe = (MediaUploadProcessor) component.updateFrameworkFactoryProvider.get();
          
          return new FlowPresenter(
            coroutineProvider,
            roomViewModelBinding,
            actionScope,
            updateFrameworkFactoryNpe
          );
        }

      case 31:
        {
          SpaceSource spaceSource = (SpaceSource) component.spaceSourceProvider.get();
          RoomActions actionScope = component.createMediaProcessor();
          
          return new LimitSelectionHolder(
            spaceSource,
            actionScope
          );
        }

      case 32:
        {
          // Indices 32 and 33 both take the battle controller, the RoomAccessor from
          // mediaUploaderProvider, the snapshot repository and a fresh ActionScope, but in
          // different constructor orders.
          GachaBattleController gachaBattleController = (GachaBattleController) component.gachaBattleControllerProvider.get();
          RoomAccessor roomAccessor = (RoomAccessor) component.mediaUploaderProvider.get();
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          SnapshotRepository snapshotRepository = (SnapshotRepository) component.snapshotRepositoryProvider.get();
          UrlBuilder errorMapper = (UrlBuilder) component.urlBuilderProvider.get();
          
          return new GachaBattleListViewModel(
            gachaBattleController,
            roomAccessor,
            coroutineProvider,
            snapshotRepository,
            errorMapper
          );
        }

      case 33:
        {
          RoomAccessor actionScope = (RoomAccessor) component.mediaUploaderProvider.get();
          GachaBattleController gachaBattleController = (GachaBattleController) component.gachaBattleControllerProvider.get();
          SnapshotRepository snapshotRepository = (SnapshotRepository) component.snapshotRepositoryProvider.get();
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          AnalyticsTracker analyticsListener = (AnalyticsTracker) component.analyticsTrackerProvider.get();
          
          return new GachaBattleSetupViewModel(
            actionScope,
            gachaBattleController,
            snapshotRepository,
            coroutineProvider,
            analyticsListener
          );
        }

      case 34:
        {
          // The battle view model adds the countdown state holder and a session store to the
          // shared battle controller.
          UrlBuilder errorMapper = (UrlBuilder) component.urlBuilderProvider.get();
          MultiRoleHolder2 session2 = component.createSessionStore();
          GachaBattleController gachaBattleController = (GachaBattleController) component.gachaBattleControllerProvider.get();
          CountdownStateHolder countdownStateHolder = (CountdownStateHolder) component.countdownStateHolderProvider.get();
          
          return new GachaBattleViewModel(
            errorMapper,
            session2,
            gachaBattleController,
            countdownStateHolder
          );
        }

      case 35:
        {
          // createChatRepository() returns a TokenFetcher. Index 53 calls it too, and each call
          // here goes into a new preview view model.
          TokenFetcher actionScope = component.createChatRepository();
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          
          return new HotDecorationPreviewViewModel(
            actionScope,
            coroutineProvider
          );
        }

      case 36:
        {
          // remoteDataSourceProvider is cast to RemoteDataSource here and at indices 38, 184, 318
          // and 319. localDataSourceProvider supplies the LocalDataSource.
          RemoteDataSource repository = (RemoteDataSource) component.remoteDataSourceProvider.get();
          LocalDataSource lDataSource = (LocalDataSource) component.localDataSourceProvider.get();
          UrlBuilder errorMapper = (UrlBuilder) component.urlBuilderProvider.get();
          
          return new GiftListViewModel(
            repository,
            lDataSource,
            errorMapper
          );
        }

      case 37:
        {
          // The single dependency is the SkillSource that index 39 also reads.
          SkillSource skillSource = (SkillSource) component.skillSourceProvider.get();
          
          return new SkillViewModel(
            skillSource
          );
        }

      case 38:
        {
          // The gift handler combines holder.eventDispatcher() with the gift sources, the error
          // mapper, a fresh ActionScope and the pre-send use case from component.
          BundleWrapper2 preSendGiftEventDispatcher = holder.eventDispatcher();
          RemoteDataSource remoteDataSource = (RemoteDataSource) component.remoteDataSourceProvider.get();
          UrlBuilder errorMapper = (UrlBuilder) component.urlBuilderProvider.get();
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          PreSendGiftUseCase preSendGiftUseCase = (PreSendGiftUseCase) component.preSendGiftUseCaseProvider.get();
          
          return new ListedGiftHandler(
            preSendGiftEventDispatcher,
            remoteDataSource,
            errorMapper,
            coroutineProvider,
            preSendGiftUseCase
          );
        }

      case 39:
        {
          SkillSource skillSource2 = (SkillSource) component.skillSourceProvider.get();
          // holder.binding40 is cast to SearchApi, the type that index 40 of this table creates,
          // and is wrapped in a new BundleWrapper on each build.
          BundleWrapper accessTracker = new BundleWrapper((SearchApi) holder.binding40.get());
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          UrlBuilder errorMapper = (UrlBuilder) component.urlBuilderProvider.get();
          HistoryStorage sharedPreferencesHistoryStorageNpe = (HistoryStorage) component.historyStorageProvider.get();
          
          return new SearchViewModel(
            skillSource2,
            accessTracker,
            coroutineProvider,
            errorMapper,
            sharedPreferencesHistoryStorageNpe
          );
        }

      case 40:
        {
          NetworkModule lifecycleOwnerVar = component.networkModule;
          return ((Retrofit)
              component.apiRetrofitProvider.get()).create(
              SearchApi.class);
        }

      case 41:
        {
          // All four inputs come from component. The session store is made by createSessionStore()
          // rather than looked up.
          MultiRoleHolder2 session2 = component.createSessionStore();
          ChatGroupRepository repository2 = (ChatGroupRepository) component.chatGroupRepositoryProvider.get();
          ConfigRepository configRepository = (ConfigRepository) component.configRepositoryProvider.get();
          UserRepository userRepository2 = (UserRepository) component.userRepositoryProvider.get();
          
          return new GlobalChatGroupListViewModel(
            session2,
            repository2,
            configRepository,
            userRepository2
          );
        }

      case 42:
        {
          ChatApi chatApi = (ChatApi) component.chatApiProvider.get();
          // A new GreetingsRepository wraps the chat API on each build, so every ChatState gets its
          // own wrapper.
          GreetingsRepository actionScope = new GreetingsRepository(chatApi);
          ActionScope roomViewModelBinding = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          
          return new ChatState(
            actionScope,
            roomViewModelBinding
          );
        }

      case 43:
        {
          // guildRepositoryProvider is cast to GuildRepository here and at index 186.
          GuildRepository configRepository2 = (GuildRepository) component.guildRepositoryProvider.get();
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          
          return new GuildJoinViewModel(
            configRepository2,
            coroutineProvider
          );
        }

      case 44:
        {
          // apiServiceProvider is read on its own here. Indices 46, 53, 87 and 91 read it as well.
          ApiService apiService = (ApiService) component.apiServiceProvider.get();
          
          return new FeedTabViewModel(
            apiService
          );
        }

      case 45:
        {
          // The view model receives the component's SharedPreferences and nothing else.
          SharedPreferences sharedPreferences = (SharedPreferences) component.sharedPreferencesProvider.get();
          
          return new PreferencesViewModel2(
            sharedPreferences
          );
        }

      case 46:
        {
          ApiService apiService = (ApiService) component.apiServiceProvider.get();
          AppCoroutineDispatchers dispatcherProvider = (AppCoroutineDispatchers) component.dispatchersProvider.get();
          SharedPreferences sharedPreferences = (SharedPreferences) component.sharedPreferencesProvider.get();
          
          // The SinkProvider is assembled here from three component lookups rather than taken from
          // a provider, so each ChatRoomViewModel gets its own.
          SinkProvider chatSocketProvider = new SinkProvider(
            apiService,
            dispatcherProvider,
            sharedPreferences
          );
          
          MultiRoleHolder2 session2 = component.createSessionStore();
          // bindingq3 is cast to CouponFetcher and is read nowhere else in these tables.
          CouponFetcher couponFetcher = (CouponFetcher) component.bindingq3.get();
          ChatGroupRepository chatGroupRepository2 = (ChatGroupRepository) component.chatGroupRepositoryProvider.get();
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          
          DecorationResolver decorationResolver = (DecorationResolver) holder.component.decorationResolverProvider.get();
          // This is the same construction as at index 18, read through holder.component. Each
          // ChatRoomViewModel gets its own StateHolder11.
          StateHolder11 decorationResolverNpe = new StateHolder11(decorationResolver);
          
          ChatRepository actionScope = component.createStateMachine();
          RoomActions roomActions = component.createMediaProcessor();
          
          return new ChatRoomViewModel(
            chatSocketProvider,
            session2,
            couponFetcher,
            chatGroupRepository2,
            coroutineProvider,
            decorationResolverNpe,
            actionScope,
            roomActions
          );
        }

      case 47:
        {
          MultiRoleHolder2 session2 = component.createSessionStore();
          ListWrapper splinkConfigWrapper = component.listWrapper();
          // The ContentLoader comes from holder.createContentLoader(), not from
          // component.createRoomSource() as at indices 21 and 73. navigatorProvider supplies the
          // Navigator.
          ContentLoader splinkEventDispatcher = holder.createContentLoader();
          Navigator navigate = (Navigator) component.navigatorProvider.get();
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          
          return new HotDecorationTabViewModel(
            session2,
            splinkConfigWrapper,
            splinkEventDispatcher,
            navigate,
            coroutineProvider
          );
        }

      case 48:
        {
          // roomStateStoreProvider is cast to JoinRoomTracker here and at indices 61 and 93.
          JoinRoomTracker roomStateStore = (JoinRoomTracker) component.roomStateStoreProvider.get();
          RoomAccessor roomAccessor = (RoomAccessor) component.mediaUploaderProvider.get();
          UrlBuilder errorMapper = (UrlBuilder) component.urlBuilderProvider.get();
          ChatRepository actionScope = component.createStateMachine();
          
          return new HourlyRankingViewModel(
            roomStateStore,
            roomAccessor,
            errorMapper,
            actionScope
          );
        }

      case 49:
        {
          // holder.binding50 is cast to InviteApi, the type that index 50 of this table creates.
          InviteApi inviteApi = (InviteApi) holder.binding50.get();
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          
          return new InvitationCenterViewModel(
            inviteApi,
            coroutineProvider
          );
        }

      case 50:
        {
          NetworkModule lifecycleOwnerVar = component.networkModule;
          return ((Retrofit)
              component.apiRetrofitProvider.get()).create(
              InviteApi.class);
        }

      case 51:
        {
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          // The dispatchers are read through holder.component and wrapped in a new DepositRepository
          // per build.
          DepositRepository actionScope = new DepositRepository((AppCoroutineDispatchers) holder.component.dispatchersProvider.get());
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          
          return new SwitchViewModel(
            userRepository,
            actionScope,
            coroutineProvider
          );
        }

      case 52:
        {
          // The ninth argument is read inline from wechatAuthRepositoryProvider, cast to the auth
          // repository type. Index 197 reads the same provider with the same cast.
          AuthStateHolder authStateHolder2 = (AuthStateHolder) component.authStateHolderProvider.get();
          OtpApi otpApi = (OtpApi) component.bindingO3.get();
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          ThirdPartyLoginService loginChecker = (ThirdPartyLoginService) component.loginCheckerProvider.get();
          SharedPreferences sharedPreferences = (SharedPreferences) component.sharedPreferencesProvider.get();
          AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
          ConfigRepository configRepository = (ConfigRepository) component.configRepositoryProvider.get();
          UrlBuilder errorMapper = (UrlBuilder) component.urlBuilderProvider.get();
          
          return new LoginState(
            authStateHolder2,
            otpApi,
            userRepository,
            loginChecker,
            sharedPreferences,
            analyticsTracker,
            configRepository,
            errorMapper,
            (common.core.data.repository.auth.AuthRepository) component.wechatAuthRepositoryProvider.get()
          );
        }

      case 53:
        {
          // The largest build here, with 26 constructor arguments. Every lookup runs before the
          // constructor except the lazy room accessor, which is resolved later by the view model.
          ConfigRepository configRepository = (ConfigRepository) component.configRepositoryProvider.get();
          PurchaseProcessor purchaseProcessor = (PurchaseProcessor) component.purchaseProcessorProvider.get();
          AuthStateHolder userState = (AuthStateHolder) component.authStateHolderProvider.get();
          ChatMessageSocket msgSocket = (ChatMessageSocket) component.feedViewModelProvider.get();
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          ProfileLoader lProfileRepository = (ProfileLoader) component.profileLoaderProvider.get();
          AccountStore configHolder = (AccountStore) component.configHolderProvider.get();
          // tipPromptSourceProvider's object is cast to a coroutines Channel, so whatever that
          // provider returns must be one.
          Channel tipPromptSource = (Channel) component.tipPromptSourceProvider.get();
          NotificationPermissionHelper tutorialCheckpointSource = (NotificationPermissionHelper) component.tutorialCheckpointSourceProvider.get();
          CouponPromoManager couponPromoManager = (CouponPromoManager) component.couponPromoManagerProvider.get();
          // As at index 4, DoubleCheck.lazy takes the provider object, so the room accessor is not obtained
          // at build time.
          Lazy jsonProvider = DoubleCheck.lazy(component.mediaUploaderProvider);
          EventChannelHolder interactionSource = (EventChannelHolder) component.interactionSourceProvider.get();
          // orderIdSourceProvider is cast to SeatApi here and at index 87, and to SeatManager at
          // index 200, so its object must be of each type where each cast runs.
          SeatApi orderIdProvider = (SeatApi) component.orderIdSourceProvider.get();
          ThirdPartyLoginService loginChecker = (ThirdPartyLoginService) component.loginCheckerProvider.get();
          SharedPreferences sharedPreferences = (SharedPreferences) component.sharedPreferencesProvider.get();
          ApiService apiService = (ApiService) component.apiServiceProvider.get();
          SignInApi signInApi = (SignInApi) component.signInApiProvider.get();
          UrlBuilder errorMapper = (UrlBuilder) component.urlBuilderProvider.get();
          GachaBattleController gachaBattleController = (GachaBattleController) component.gachaBattleControllerProvider.get();
          TokenFetcher tokenFetcher = component.createChatRepository();
          SkillApi skillApi = (SkillApi) component.profileApiProvider.get();
          MultiRoleHolder2 multiRoleHolder = component.createSessionStore();
          DataLoader query = (DataLoader) component.queryRepositoryProvider.get();
          MultiRoleHolder3 registerResumedOrder = (MultiRoleHolder3) component.resumedOrderRegistryProvider.get();
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          
          DecorationResolver decorationResolver = (DecorationResolver) holder.component.decorationResolverProvider.get();
          StateHolder11 decorationResolverNpe = new StateHolder11(decorationResolver);
          
          return new MainViewModel(
            configRepository,
            purchaseProcessor,
            userState,
            msgSocket,
            userRepository,
            lProfileRepository,
            configHolder,
            tipPromptSource,
            tutorialCheckpointSource,
            couponPromoManager,
            jsonProvider,
            interactionSource,
            orderIdProvider,
            loginChecker,
            sharedPreferences,
            apiService,
            signInApi,
            errorMapper,
            gachaBattleController,
            tokenFetcher,
            skillApi,
            multiRoleHolder,
            query,
            registerResumedOrder,
            coroutineProvider,
            decorationResolverNpe
          );
        }

      case 54:
        {
          // A cabin repository, holder.eventDispatcher() and a fresh ActionScope, in constructor
          // order.
          CabinRepository repository3 = (CabinRepository) component.cabinRepositoryProvider.get();
          BundleWrapper2 favoriteToggleEvents = holder.eventDispatcher();
          ActionScope actionScope = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          
          return new FavoriteViewModel(
            repository3,
            favoriteToggleEvents,
            actionScope
          );
        }

      case 55:
        {
          RecommendApi recommendApi = (RecommendApi) holder.component.recommendApiProvider.get();
          // SuspendRunner2 is built empty and its public value field is set before the view model
          // sees it. Index 87 fills another SuspendRunner2 the same way with SharedPreferences, so
          // that field holds values of different types.
          SuspendRunner2 recommendFetcher2 = new SuspendRunner2();
          recommendFetcher2.value = recommendApi;
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          
          return new SelectionViewModel(
            recommendFetcher2,
            userRepository
          );
        }

      case 56:
        {
          // Indices 56 and 85 both take the handle from holder.ctx, so they depend on
          // the DependencyModule instance they were created for.
          SavedStateHandle a = holder.ctx;
          AppComponent amount2 = holder.component;
          DataSource dataSource2 = amount2.dataSourceProvider.get();
          // userStoreProvider is cast to DecorationApi here, through holder.component, and through
          // component at indices 194, 199 and 305.
          DecorationApi logicFormatter = (DecorationApi) amount2.userStoreProvider.get();
          // Unlike component.tokenFetcher() at indices 35 and 53, this GameConfigRepository is built
          // locally. All three of its inputs come from holder.component.
          kotlinx.coroutines.CoroutineDispatcher cpuDecoder = ComponentScopes.dispatcherOf(amount2.coroutineModule);
          
          GameConfigRepository analytics = new GameConfigRepository(
            dataSource2,
            logicFormatter,
            cpuDecoder
          );
          
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          
          return new MilestoneViewModel(
            a,
            analytics,
            coroutineProvider
          );
        }

      case 57:
        {
          // Indices 57 and 59 take the same order sync and order cache but build different view
          // models.
          OrderSync campaignRankingFetcher = (OrderSync) component.orderSyncProvider.get();
          OrderCache orderCache = (OrderCache) component.orderCacheProvider.get();
          
          return new CalendarViewModel(
            campaignRankingFetcher,
            orderCache
          );
        }

      case 58:
        {
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          ListWrapper listWrapper = component.listWrapper();
          
          return new UserListViewModel(
            userRepository,
            listWrapper
          );
        }

      case 59:
        {
          OrderSync campaignRankingFetcher = (OrderSync) component.orderSyncProvider.get();
          OrderCache orderCache = (OrderCache) component.orderCacheProvider.get();
          
          return new CampaignOrderViewModel(
            campaignRankingFetcher,
            orderCache
          );
        }

      case 60:
        {
          // settingsRepositoryProvider is read only here and goes with a fresh ActionScope.
          SettingsRepository settingsRepository = (SettingsRepository) component.settingsRepositoryProvider.get();
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          
          return new MyPlaylistViewModel(
            settingsRepository,
            coroutineProvider
          );
        }

      case 61:
        {
          // Fourteen constructor arguments. The last two are read inline: vipSourceProvider cast
          // to VoiceRoomApi2, and a store from createPreferenceStore(), which index 84 also calls.
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          BundleWrapper2 checkoutEventDispatcher = holder.eventDispatcher();
          SnapshotRepository snapshotRepository = (SnapshotRepository) component.snapshotRepositoryProvider.get();
          UrlBuilder errorMapper = (UrlBuilder) component.urlBuilderProvider.get();
          JoinRoomTracker roomStateStore = (JoinRoomTracker) component.roomStateStoreProvider.get();
          MultiRoleHolder2 session2 = component.createSessionStore();
          ThirdPartyLoginService prefsManager = (ThirdPartyLoginService) component.loginCheckerProvider.get();
          AuthStateHolder dynamicAuthHeaders = (AuthStateHolder) component.authStateHolderProvider.get();
          AnalyticsTracker analyticsListener = (AnalyticsTracker) component.analyticsTrackerProvider.get();
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          ConfigRepository configRepository = (ConfigRepository) component.configRepositoryProvider.get();
          CampaignRankingFetcher chatGroupUseCase = (CampaignRankingFetcher) component.campaignRankingFetcherProvider.get();
          
          return new OnlineStatusViewModel(
            userRepository,
            checkoutEventDispatcher,
            snapshotRepository,
            errorMapper,
            roomStateStore,
            session2,
            prefsManager,
            dynamicAuthHeaders,
            analyticsListener,
            coroutineProvider,
            configRepository,
            chatGroupUseCase,
            (VoiceRoomApi2) component.vipSourceProvider.get(),
            component.createPreferenceStore()
          );
        }

      case 62:
        {
          // Retrofit.create is called inline, so each build makes a new NobleSettingApi proxy
          // instead of taking one from a binding. Index 64 does the same for
          // NotificationSwitchApi.
          NobleSettingApi profileImageUploader = ((Retrofit) component.apiRetrofitProvider.get()).create(NobleSettingApi.class);
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          
          return new NobleSettingViewModel(
            profileImageUploader,
            coroutineProvider
          );
        }

      case 63:
        {
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          // trialInvitationSourceProvider is cast to UserInfoRepository and is read only here.
          UserInfoRepository trialInvitationScope = (UserInfoRepository) component.trialInvitationSourceProvider.get();
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          
          return new TrialInvitationViewModel(
            userRepository,
            trialInvitationScope,
            coroutineProvider
          );
        }

      case 64:
        {
          return new NotifSettingsViewModel(
            ((Retrofit) component.apiRetrofitProvider.get()).create(NotificationSwitchApi.class)
          );
        }

      case 65:
        {
          // Indices 65 and 66 each wrap a single component lookup: the config repository, and the
          // VoiceRoomApi2 from vipSourceProvider.
          ConfigRepository configRepository2 = (ConfigRepository) component.configRepositoryProvider.get();
          
          return new StateViewModel(
            configRepository2
          );
        }

      case 66:
        {
          VoiceRoomApi2 pagedGiftSource = (VoiceRoomApi2) component.vipSourceProvider.get();
          
          return new PagedGiftViewModel(
            pagedGiftSource
          );
        }

      case 67:
        {
          // serviceEntryProvider is cast to ProfileRemoteSource here and at index 200. The skill
          // repository is read inline as the fourth argument.
          ProfileRemoteSource localDataSource = (ProfileRemoteSource) component.serviceEntryProvider.get();
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          AuthStateHolder authStateScope = (AuthStateHolder) component.authStateHolderProvider.get();
          
          return new OrderCenterViewModel(
            localDataSource,
            userRepository,
            authStateScope,
            (SkillRepository) component.skillRepositoryProvider.get()
          );
        }

      case 68:
        {
          AuthApi authApi = (AuthApi) holder.binding1.get();
          PhoneRegionRepository phoneRegionRepository = (PhoneRegionRepository) component.phoneRegionRepositoryProvider.get();
          ActionScope actionScope = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          // createUserRepository() returns a CaptchaHost. Indices 80 and 187 call it too.
          CaptchaHost phoneInputControllerFactoryNpe = component.createUserRepository();
          
          return new PasswordResetVerificationViewModel(
            authApi,
            phoneRegionRepository,
            actionScope,
            phoneInputControllerFactoryNpe
          );
        }

      case 69:
        {
          ChatActionApi chatActionController2 = (ChatActionApi) component.chatActionApiProvider.get();
          // dispatcherOf runs per build. The same dispatcher is given to
          // MultiRoleHolder, and the view model receives only the holder.
          kotlinx.coroutines.CoroutineDispatcher scope = ComponentScopes.dispatcherOf(component.coroutineModule);
          MultiRoleHolder multiRoleHolderBinding = new MultiRoleHolder(chatActionController2, scope);
          ActionScope actionScope = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          return new CoursePickerViewModel(
            multiRoleHolderBinding,
            actionScope
          );
        }

      case 70:
        {
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          
          // One lookup, passed as is.
          return new ObservableFlagViewModel(
            userRepository
          );
        }

      case 71:
        // No dependencies, so each call returns a new EmptyStateViewModel. WebViewModel at index
        // 88 is the same.
        return new EmptyStateViewModel(
          
        );

      case 72:
        {
          // The analytics tracker is the only input.
          AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
          
          return new ChannelViewModel(
            analyticsTracker
          );
        }

      case 73:
        {
          // Fourteen arguments. The SkillApi from profileApiProvider is read last, inline, after
          // all the locals have been made.
          OrderSyncer orderSyncer = (OrderSyncer) component.orderSyncerProvider.get();
          ChatMessageSocket feedEvents = (ChatMessageSocket) component.feedViewModelProvider.get();
          ContentLoader namespace = component.createRoomSource();
          SnapshotRepository snapshotRepository = (SnapshotRepository) component.snapshotRepositoryProvider.get();
          ProfileLoader profileLoader = (ProfileLoader) component.profileLoaderProvider.get();
          AppCoroutineDispatchers dispatcherProvider = (AppCoroutineDispatchers) component.dispatchersProvider.get();
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          RankingRepository recommendMemberFetcher = (RankingRepository) component.rankingRepositoryProvider.get();
          SpaceSource spaceSource = (SpaceSource) component.spaceSourceProvider.get();
          ChatRepository skillRepository = component.createStateMachine();
          MultiRoleHolder2 multiRoleHolder2 = component.createSessionStore();
          RoomActions roomActions = component.createMediaProcessor();
          ChatActionController fixAsRecommendUseCase = component.chatActionController();
          
          return new QuickOrderViewModel(
            orderSyncer,
            feedEvents,
            namespace,
            snapshotRepository,
            profileLoader,
            dispatcherProvider,
            coroutineProvider,
            recommendMemberFetcher,
            spaceSource,
            skillRepository,
            multiRoleHolder2,
            roomActions,
            fixAsRecommendUseCase,
            (SkillApi) component.profileApiProvider.get()
          );
        }

      case 74:
        {
          // The auth state is read inline as the fifth argument. Because the locals are made
          // first, it is the last thing fetched, after createMediaProcessor().
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          RecommendApi recommendApi2 = (RecommendApi) component.recommendApiProvider.get();
          MultiRoleHolder2 session2 = component.createSessionStore();
          AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
          RoomActions actionScope = component.createMediaProcessor();
          
          return new RecommendPlayerViewModel(
            userRepository,
            recommendApi2,
            session2,
            analyticsTracker,
            (AuthStateHolder) component.authStateHolderProvider.get(),
            actionScope
          );
        }

      case 75:
        {
          // The recorder is taken from parentComponent, as at indices 12, 90, 181 and 186.
          AudioRecorder recorder = parentComponent.audioRecorder();
          
          return new DrawingViewModel(
            recorder
          );
        }

      case 76:
        {
          // Indices 76 and 77 both read parentComponent.profileBindingProvider. Whether they share
          // one ProfileBinding depends on that provider.
          ProfileBinding karaokeProfileCardFragmentProfileBinding = parentComponent.profileBindingProvider.get();
          
          return new ProfileCardViewModel(
            karaokeProfileCardFragmentProfileBinding
          );
        }

      case 77:
        {
          ProfileBinding profileBinding = parentComponent.profileBindingProvider.get();
          
          return new ProfileViewModel(
            profileBinding
          );
        }

      case 78:
        {
          // A report use case, a new createStateMachine() result and a fresh ActionScope.
          ReportUseCase reportUseCase = (ReportUseCase) component.reportUseCaseProvider.get();
          ChatRepository ifNpe1 = component.createStateMachine();
          ActionScope scope2 = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          
          return new ReportViewModel(
            reportUseCase,
            ifNpe1,
            scope2
          );
        }

      case 79:
        {
          // createFileRepository() returns the AppDatabase passed here with the SpaceSource.
          AppDatabase appDatabase = component.createFileRepository();
          SpaceSource spaceSource = (SpaceSource) component.spaceSourceProvider.get();
          
          return new RoomScopedViewModel(
            appDatabase,
            spaceSource
          );
        }

      case 80:
        {
          CaptchaHost cacheOwner = component.createUserRepository();
          
          return new SecurityValidationViewModel(
            cacheOwner
          );
        }

      case 81:
        {
          // Like index 14 without the data source: user, uploader, a createUrlResolver() result
          // and a fresh ActionScope.
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          MediaUploader mediaUploader = (MediaUploader) component.userProfileManagerProvider.get();
          DepositRepository preSendProfileImageUploader = component.createUrlResolver();
          ActionScope preSendDispatcherProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          
          return new StateFlowViewModel(
            userRepository,
            mediaUploader,
            preSendProfileImageUploader,
            preSendDispatcherProvider
          );
        }

      case 82:
        {
          // rankingRepositoryProvider is cast to RankingRepository here and at indices 73 and 93,
          // and to RoomDataRepository at 92, 186 and 290, so its object must be of each type where
          // each cast runs.
          RankingRepository homeFeedRepository = (RankingRepository) component.rankingRepositoryProvider.get();
          
          return new SnapshotGiftContract2(
            homeFeedRepository
          );
        }

      case 83:
        {
          RoomAccessor roomStateUpdater = (RoomAccessor) component.mediaUploaderProvider.get();
          ChatMessageSocket socketManager = (ChatMessageSocket) component.feedViewModelProvider.get();
          // jsonProvider's object is cast to the kotlinx.serialization Json type, and is read only
          // here.
          kotlinx.serialization.json.Json jsonFormat = (kotlinx.serialization.json.Json) component.jsonProvider.get();
          
          return new Job2(
            roomStateUpdater,
            socketManager,
            jsonFormat
          );
        }

      case 84:
        {
          // bindingK1 is cast to AppInfoHolder. The OkHttpClient from imageHttpClientProvider is
          // wrapped in a new ImagePreloader on each build, and QuickLoginUseCase and StepRouter
          // are made with no arguments.
          AppInfoHolder launchCoordinator = (AppInfoHolder) component.bindingK1.get();
          ConfigRepository configRepository = (ConfigRepository) component.configRepositoryProvider.get();
          AdRepository session2 = component.createPreferenceStore();
          ImagePreloader quickLoginManager = new ImagePreloader((OkHttpClient) component.imageHttpClientProvider.get());
          QuickLoginUseCase quickLoginUseCaseNpe = new QuickLoginUseCase();
          // scopeOf runs again for each build, as at indices 12 and 90.
          CoroutineScope splashScope = ComponentScopes.scopeOf(component.coroutineModule);
          AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) component.analyticsTrackerProvider.get();
          
          // A new TrackerFactory is created per SplashViewModel. It takes neither the application
          // context nor a tracker config (no binding of AppComponent shows one), and nothing calls
          // a member of it.
          TrackerFactory trackerFactory = new TrackerFactory();
          
          SharedPreferences sharedPreferences = (SharedPreferences) component.sharedPreferencesProvider.get();
          
          ImageCacheManager imageCacheManager = (ImageCacheManager) component.localStoreProvider.get();
          
          StepRouter userSettingsRepository = new StepRouter();
          
          return new SplashViewModel(
            launchCoordinator,
            configRepository,
            session2,
            quickLoginManager,
            quickLoginUseCaseNpe,
            splashScope,
            analyticsTracker2,
            trackerFactory,
            sharedPreferences,
            imageCacheManager,
            userSettingsRepository
          );
        }

      case 85:
        {
          SavedStateHandle a = holder.ctx;
          SkillRepository skillRepository = (SkillRepository) component.skillRepositoryProvider.get();
          
          return new RoomStatePresenter(
            a,
            skillRepository
          );
        }

      case 86:
        {
          FeedRepository repository = (FeedRepository) component.feedRepositoryProvider.get();
          
          return new FeedViewModel(
            repository
          );
        }

      case 87:
        {
          // Sixteen constructor arguments. All but the environment string come from component or
          // are wrapped here.
          AppRoomDatabase localDataOperator = (AppRoomDatabase) component.databaseProvider.get();
          AuthStateHolder apiEventApplier = (AuthStateHolder) component.authStateHolderProvider.get();
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          ProfileLoader profileLoader = (ProfileLoader) component.profileLoaderProvider.get();
          ApiService replyNumberProvider = (ApiService) component.apiServiceProvider.get();
          SettingsPreferences prefsWrapper = (SettingsPreferences) component.bindingN0.get();
          // The prefs wrapper (binding 80) goes to the view model as it is.
          SettingsPreferences prefsWrapperNpe = prefsWrapper;
          
          // The application context is the Context that both the resource check and
          // the preferences lookup below use.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder);
          Resources resources = context.getResources();
          // The stored environment name is only used when environment switching is enabled.
          String environmentManagerNpeString = "";
          // A null Resources counts as switching turned off. Example: with enable_env_switch true
          // and no "app.env" stored, getString returns the default_env_name text, and a stored
          // value takes its place when present.
          if (resources != null ? resources.getBoolean(R.bool.enable_env_switch) : false) {
              String defaultEnv = context.getString(R.string.default_env_name);
              
              // These preferences come from PreferenceManager.getDefaultSharedPreferences(context), not from
              // component.sharedPreferencesProvider, so the "app.env" key is looked up there.
              SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
              
              environmentManagerNpeString = sp.getString("app.env", defaultEnv);
              
                // The null check keeps a null from reaching the view model when getString returns
                // one.
                if (environmentManagerNpeString == null) {
                environmentManagerNpeString = "";
                }
          }
          
          CacheCleaner cacheRepository = (CacheCleaner) component.cacheCleanerProvider.get();
          SharedPreferences schemeFileSelectorNpe = (SharedPreferences) component.sharedPreferencesProvider.get();
          SuspendRunner2 splashResourcePreloaderNpe = new SuspendRunner2();
          // The component's SharedPreferences go into a new SuspendRunner2's value field. The view
          // model receives the runner, not the preferences themselves.
          splashResourcePreloaderNpe.value = schemeFileSelectorNpe;
          
          SeatApi dataUpdateCoordinator = (SeatApi) component.orderIdSourceProvider.get();
          
          ImageCacheManager imageCacheManager = (ImageCacheManager) component.localStoreProvider.get();
          
          CacheProvider cacheProvider = component.createPreferencesHolder();
          JsonHolder jsonHolder = (JsonHolder) component.jsonHolderProvider.get();
          
          LaunchCoordinator launchCoordinator = (LaunchCoordinator) component.launchCoordinatorProvider.get();
          UrlBuilder errorMapper = (UrlBuilder) component.urlBuilderProvider.get();
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          
          return new AppStartViewModel(
            localDataOperator,
            apiEventApplier,
            userRepository,
            profileLoader,
            replyNumberProvider,
            prefsWrapperNpe,
            environmentManagerNpeString,
            cacheRepository,
            splashResourcePreloaderNpe,
            dataUpdateCoordinator,
            imageCacheManager,
            cacheProvider,
            jsonHolder,
            launchCoordinator,
            errorMapper,
            coroutineProvider
          );
        }

      case 88:
       // No dependencies; a new WebViewModel for each call.
       return new WebViewModel();

      case 89:
        {
          // User, uploader, a fresh ActionScope and the error mapper, passed in fetch order.
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          MediaUploader mediaUploader = (MediaUploader) component.userProfileManagerProvider.get();
          ActionScope coroutineProvider = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          UrlBuilder errorMapper = (UrlBuilder) component.urlBuilderProvider.get();
          
          return new PowerfulExposureViewModel(
            userRepository,
            mediaUploader,
            coroutineProvider,
            errorMapper
          );
        }

      case 90:
        {
          // Like index 12 without the chat and upload inputs: recorder, scope, dispatchers and a
          // createMediaProcessor() result.
          AudioRecorder audioRecorderDelegate = parentComponent.audioRecorder();
          CoroutineScope scope = ComponentScopes.scopeOf(component.coroutineModule);
          AppCoroutineDispatchers dispatcherProvider = (AppCoroutineDispatchers) component.dispatchersProvider.get();
          RoomActions removeMessageRepository = component.createMediaProcessor();
          
          return new RecordingViewModel(
            audioRecorderDelegate,
            scope,
            dispatcherProvider,
            removeMessageRepository
          );
        }

      case 91:
        {
          // Built fresh per call. The service and socket come through holder.appComponent (the
          // case's third part, a new RetryPolicy(28), has no class: the fetcher maps the rooms).
          RecommendFetcher recommendFetcher2 = new RecommendFetcher((ApiService) holder.component.apiServiceProvider.get(), (ChatMessageSocket) holder.component.feedViewModelProvider.get());
          AppComponent appComponent = holder.component;
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextHolder);
          CoroutineScope scope = ComponentScopes.scopeOf(appComponent.coroutineModule);
          // The MediaPlayerController is built for each call from holder.component's context,
          // scope and dispatchers. The analytics tracker and the backoff strategy below come from
          // this.component.
          MediaPlayerController mediaPlayer = new MediaPlayerController(context, scope, (AppCoroutineDispatchers) appComponent.dispatchersProvider.get());
          AnalyticsTracker volumeControllerFactory = (AnalyticsTracker) component.analyticsTrackerProvider.get();
          RtmBackoffStrategy rtmBackoffStrategy = (RtmBackoffStrategy) component.rtmBackoffStrategyProvider.get();
          
          return new RecommendVoiceViewModel(
            recommendFetcher2,
            mediaPlayer,
            volumeControllerFactory,
            rtmBackoffStrategy
          );
        }

      case 92:
        {
          // The same rankingRepositoryProvider as at index 82, cast here to RoomDataRepository.
          RoomDataRepository sortArrayWithIndices = (RoomDataRepository) component.rankingRepositoryProvider.get();
          ActionScope kotlinVersionNpe = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          
          return new InvitationHost(
            sortArrayWithIndices,
            kotlinVersionNpe
          );
        }

      case 93:
        {
          JoinRoomTracker roomStateStore = (JoinRoomTracker) component.roomStateStoreProvider.get();
          MultiRoleHolder2 a = component.createSessionStore();
          UserRepository sortArrayWithIndices = (UserRepository) component.userRepositoryProvider.get();
          ActionScope kotlinVersionNpe = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          ChatRepository namespace = component.createStateMachine();
          
          // Seven arguments. The ranking repository and createPreferenceStore() are read inline
          // after the locals.
          return new BannerAd(
            roomStateStore,
            a,
            sortArrayWithIndices,
            kotlinVersionNpe,
            namespace,
            (RankingRepository) component.rankingRepositoryProvider.get(),
            component.createPreferenceStore()
          );
        }

      case 94:
        {
          // managerListRepositoryProvider is read only here.
          ManagerListRepository managerListRepository = (ManagerListRepository) component.managerListRepositoryProvider.get();
          
          return new StateHolderViewModel(
            managerListRepository
          );
        }

      case 95:
        {
          RoomAccessor appBridgeProvider = (RoomAccessor) component.mediaUploaderProvider.get();
          // The case wrapped the accessor in R8's merged AppBridge, which holds no role for it.
          RoomAccessor appBridge = appBridgeProvider;
          // mediaUploaderProvider.get() runs twice and both results are passed. Whether they are
          // one object depends on how that provider is scoped.
          RoomAccessor roomAccessor = (RoomAccessor) component.mediaUploaderProvider.get();
          ActionScope kotlinVersionNpe = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          // dispatcherOf runs for each build, as at indices 56 and 69.
          kotlinx.coroutines.CoroutineDispatcher backgroundScope = ComponentScopes.dispatcherOf(component.coroutineModule);
          
          return new SocketSessionViewModel(
            appBridge,
            roomAccessor,
            kotlinVersionNpe,
            backgroundScope
          );
        }

      case 96:
        {
          SnapshotRepository localRepo = (SnapshotRepository) component.snapshotRepositoryProvider.get();
          ActionScope kotlinVersionNpe = new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          ChatRepository ifNpe1 = component.createStateMachine();
          // The UrlBuilder sits in a local named dispatcherProvider and is passed last.
          UrlBuilder dispatcherProvider = (UrlBuilder) component.urlBuilderProvider.get();
          
          return new WalletViewModel(
            localRepo,
            kotlinVersionNpe,
            ifNpe1,
            dispatcherProvider
          );
        }

      case 97:
        {
          // All four inputs are read inline in argument order, with no locals.
          return new GameLobbyViewModel(
            (SnapshotRepository) component.snapshotRepositoryProvider.get(),
            (UserRepository) component.userRepositoryProvider.get(),
            (UrlBuilder) component.urlBuilderProvider.get(),
            component.createSessionStore()
          );
        }

      case 98:
        {
          // Indices 98 and 99 return new jd3 and ud3 objects, each given this provider, like the
          // short-named builds of the kind 0 table.
          return new jd3(this);
        }

      case 99:
        {
          return new ud3(this);  
        }
      default:
        throw new AssertionError(i1);
    }
  }

  /**
   * The indices here run from 100 to 199; one with no case reaches the default and throws.
   */
  private Object switch_DependencyModule_MaterialVolumeBindings1(int i1) {
    // Indices 100 to 178 each build a short-named class per call. All of them receive this
    // provider except 142 and 165.
    switch (i1) {
      case 100:
        return new fe3(this);

      case 101:
        return new qe3(this);

      case 102:
        return new bf3(this);

      case 103:
        return new mf3(this);

      case 104:
        return new xf3(this);

      case 105:
        return new zf3(this);

      case 106:
        return new ag3(this);

      case 107:
        return new zc3(this);

      case 108:
        return new ad3(this);

      case 109:
        return new bd3(this);

      case 110:
        return new cd3(this);

      case 111:
        return new dd3(this);

      case 112:
        return new ed3(this);

      case 113:
        return new fd3(this);

      case 114:
        return new gd3(this);

      case 115:
        return new hd3(this);

      case 116:
        return new id3(this);

      case 117:
        return new kd3(this);

      case 118:
        return new ld3(this);

      case 119:
        return new md3(this);

      case 120:
        return new nd3(this);

      case 121:
        return new od3(this);

      case 122:
        return new pd3(this);

      case 123:
        return new qd3(this);

      case 124:
        return new rd3(this);

      case 125:
        return new sd3(this);

      case 126:
        return new td3(this);

      case 127:
        return new vd3(this);

      case 128:
        return new wd3(this);

      case 129:
        return new xd3(this);

      case 130:
        return new yd3(this);

      case 131:
        return new zd3(this);

      case 132:
        return new ae3(this);

      case 133:
        return new be3(this);

      case 134:
        return new ce3(this);

      case 135:
        return new de3(this);

      case 136:
        return new ee3(this);

      case 137:
        return new ge3(this);

      case 138:
        return new he3(this);

      case 139:
        return new ie3(this);

      case 140:
        return new je3(this);

      case 141:
        return new ke3(this);

      case 142:
        // Constructed with no argument, so the new le3 gets nothing from this provider. Index 165
        // does the same with jf3.
        return new le3();

      case 143:
        return new me3(this);

      case 144:
        return new ne3(this);

      case 145:
        return new oe3(this);

      case 146:
        return new pe3(this);

      case 147:
        return new re3(this);

      case 148:
        return new se3(this);

      case 149:
        return new te3(this);

      case 150:
        return new ue3(this);

      // The same providerOf call as index 24 of the kind 0 table, run here as a separate binding.
      case 151:
        {
          return ComponentScopes.providerOf(
              component.networkModule,
              (Retrofit) component.apiRetrofitProvider.get()
          );
        }

      case 152:
        return new ve3(this);

      case 153:
        return new we3(this);

      case 154:
        return new xe3(this);

      case 155:
        return new ye3(this);

      case 156:
        return new ze3(this);

      case 157:
        return new af3(this);

      case 158:
        return new cf3(this);

      case 159:
        return new df3(this);

      case 160:
        return new ef3(this);

      case 161:
        return new ff3(this);

      case 162:
        return new gf3(this);

      case 163:
        return new hf3(this);

      case 164:
        return new if3(this);

      case 165:
        return new jf3();

      case 166:
        return new kf3(this);

      case 167:
        return new lf3(this);

      case 168:
        return new nf3(this);

      case 169:
        return new of3(this);

      case 170:
        return new pf3(this);

      case 171:
        return new qf3(this);

      case 172:
        return new rf3(this);

      case 173:
        return new sf3(this);

      case 174:
        return new tf3(this);

      case 175:
        return new uf3(this);

      case 176:
        return new vf3(this);

      case 177:
        return new wf3(this);

      case 178:
        return new yf3(this);

      // The cases after 178 are written out of numeric order, which does not matter because the
      // switch matches by label. Of 179 to 199, the indices 179, 188, 193, 195 and 196 have no
      // case and throw.
      case 189:
        {
          // The profile editor (UserInfoFragment): the signed-in user, the media uploader for the
          // avatar and the error wording.
          return new UserInfoViewModel(
            (UserRepository) component.userRepositoryProvider.get(),
            (MediaUploader) component.userProfileManagerProvider.get(),
            new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder)));
        }

      case 194:
        {
          // The player profile (FragmentViewModelFactory case 14 names its older, longer form):
          // the player from the fragment's arguments, the profile API, the feed repository, the
          // sign-in state, the feed list delegate, the shared playback, the albums, the skills, the gift wall
          // API, the decoration API (the badges) and the chat groups.
          SavedStateHandle savedStateHandle = ((DependencyModule) holder).ctx;
          // Two ResultCallAdapterFactory.create calls on the same Retrofit give separate
          // PlayerProfileApi and GiftWallApi objects. feedPublisherProvider is cast to
          // SettingsSyncRepository.
          return new PlayerProfileViewModel(
            savedStateHandle,
            ResultCallAdapterFactory.create((Retrofit) component.apiRetrofitProvider.get(), PlayerProfileApi.class),
            (SettingsSyncRepository) component.feedPublisherProvider.get(),
            (AuthStateHolder) component.authStateHolderProvider.get(),
            component.createFeedListDelegate(),
            component.createMediaProcessor(),
            (AlbumRepository) component.albumRepositoryProvider.get(),
            (SkillRepository) component.skillRepositoryProvider.get(),
            ResultCallAdapterFactory.create((Retrofit) component.apiRetrofitProvider.get(), GiftWallApi.class),
            (DecorationApi) component.userStoreProvider.get(),
            (ChatGroupRepository) component.chatGroupRepositoryProvider.get());
        }
      case 197:
        // The WeChat sign-in entry's view model: the shared sign-in results and WeChat's token API.
        return new com.pk.playone.wxapi.WXEntryViewModel(
            (common.core.data.repository.auth.AuthRepository) component.wechatAuthRepositoryProvider.get(),
            (common.core.data.api.ExternalApi) component.externalApiProvider.get());
      case 190:
        // The noble page (NobleFragment's NobleState): the fragment's arguments (initialNobleLevel),
        // the noble page API and the error messages.
        return new NobleState(
            ((DependencyModule) holder).ctx,
            ResultCallAdapterFactory.create((Retrofit) component.apiRetrofitProvider.get(), NoblePageApi.class),
            new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder)));
      case 199:
        // The my-decoration tab: the decoration API (its list) and the repository that wears one.
        return new MyDecorationTabViewModel(
            (DecorationApi) component.userStoreProvider.get(),
            (DecorationRepository) component.decorationSourceProvider.get(),
            (AuthKeeper) component.authKeeperProvider.get());
      case 198:
        // The region-code picker: the fragment's arguments and the phone regions.
        return new RegionCodeViewModel(
            ((DependencyModule) holder).ctx,
            (PhoneRegionRepository) component.phoneRegionRepositoryProvider.get());
      case 183:
        // The skill page of a player (OrderSkillFragment): its arguments, the sign-in state, the
        // signed-in user (free trial), the player's skills, album and reviews, the preferences and
        // the shared playback.
        return new SkillSessionViewModel(
            ((DependencyModule) holder).ctx,
            (AuthStateHolder) component.authStateHolderProvider.get(),
            (UserRepository) component.userRepositoryProvider.get(),
            (SkillRepository) component.skillRepositoryProvider.get(),
            (AlbumRepository) component.albumRepositoryProvider.get(),
            (OrderApi) component.rankApiProvider.get(),
            ResultCallAdapterFactory.create((Retrofit) component.apiRetrofitProvider.get(), PlayerProfileApi.class),
            (SharedPreferences) component.sharedPreferencesProvider.get(),
            component.createMediaProcessor());
      case 182:
        // The order screen (OrderFragment): its arguments, the play-order API and the wallet.
        return new UserSkillViewModel(
            ((DependencyModule) holder).ctx,
            (OrderApi) component.rankApiProvider.get(),
            (SnapshotRepository) component.snapshotRepositoryProvider.get());
      case 184:
        // The gift transaction's listed gifts tab: the backpack transaction API of the gift sources.
        return new MyGiftsViewModel((RemoteDataSource) component.remoteDataSourceProvider.get());
      case 185:
        {
          // The chat tab's session list: the message socket, the sessions kept in `chats` and
          // refreshed from the session list (SessionApi, binding 2).
          AppRoomDatabase database = (AppRoomDatabase) component.databaseProvider.get();
          UserRepository userRepository = (UserRepository) component.userRepositoryProvider.get();
          // One SessionMapper is made and passed to both the ChatEntryRepo and the view model, so
          // they share it. The user repository is read once and goes to both the mapper and the
          // repo, and the FeedRemoteSource is new for each build, around holder.binding2.
          com.pk.playone.ui.chat.entry.SessionMapper sessionMapper = new com.pk.playone.ui.chat.entry.SessionMapper(
              userRepository, ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder));
          return new com.pk.playone.ui.chat.entry.ChatEntryViewModel(
            (ChatMessageSocket) component.feedViewModelProvider.get(),
            new com.pk.playone.ui.chat.entry.repo.ChatEntryRepo(
                database,
                userRepository,
                new FeedRemoteSource((SessionApi) ((DependencyModule) holder).binding2.get()),
                (DatabaseCleaner) component.databaseCleanerProvider.get(),
                sessionMapper),
            sessionMapper
          );
        }

      case 187:
        // The phone binding (PhoneBindingFragment, `PhoneBindingCallback` case 0): its arguments,
        // the user, the phone regions, the account API and the captcha check; for the sign-up by
        // phone the sign-in API, the auth state and the preferences.
        return new SkillStepViewModel(
          ((DependencyModule) holder).ctx,
          (UserRepository) component.userRepositoryProvider.get(),
          (PhoneRegionRepository) component.phoneRegionRepositoryProvider.get(),
          ((Retrofit) component.apiRetrofitProvider.get()).create(AccountApi.class),
          new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder)),
          component.createUserRepository(),
          (OtpApi) component.bindingO3.get(),
          (AuthStateHolder) component.authStateHolderProvider.get(),
          (SharedPreferences) component.sharedPreferencesProvider.get());
      case 186:
        // The one-to-one chat room (ChatRoomFragment): its arguments, the message socket, the
        // session messages (SessionApi, binding 2), the local chats, the guilds (a guild invitation's reply),
        // the shared voice player (its voice messages), the media uploader and the activity's recorder
        // (the photos and clips it sends), the voice rooms (a room invitation's decline).
        return new DirectChatViewModel(
          ((DependencyModule) holder).ctx,
          (ChatMessageSocket) component.feedViewModelProvider.get(),
          new FeedRemoteSource((SessionApi) ((DependencyModule) holder).binding2.get()),
          (AppRoomDatabase) component.databaseProvider.get(),
          (GuildRepository) component.guildRepositoryProvider.get(),
          component.createMediaProcessor(),
          (MediaUploader) component.userProfileManagerProvider.get(),
          this.parentComponent.audioRecorder(),
          (RoomDataRepository) component.rankingRepositoryProvider.get());

      case 180:
        // The skill management screen (SkillManagementFragment): the signed-in player's skills.
        return new SkillManagementViewModel((SkillRepository) component.skillRepositoryProvider.get());

      case 181:
        // The skill application (SkillApplyStepFragment): its arguments, the skill API, the media uploader, the activity's recorder and the user.
        return new SkillPresenter(((DependencyModule) holder).ctx, (SkillApi) component.profileApiProvider.get(), (MediaUploader) component.userProfileManagerProvider.get(), this.parentComponent.audioRecorder(), (UserRepository) component.userRepositoryProvider.get());

      case 191:
        // The diamond exchange (DiamondExchangeFragment): the wallet, the signed-in user, the
        // record link and the failure text.
        return new DiamondPurchaseViewModel(
          (SnapshotRepository) component.snapshotRepositoryProvider.get(),
          (UserRepository) component.userRepositoryProvider.get(),
          (UrlBuilder) component.urlBuilderProvider.get(),
          new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder)));

      case 192:
        // The gift transfer (GiftTransferFragment): the bag gifts of the gift repository (61), the
        // receiver's lookup, the record link and the failure text.
        return new GiftTransferViewModel(
          (ApiRepository) component.bindingu0.get(),
          ResultCallAdapterFactory.create((Retrofit) component.apiRetrofitProvider.get(), PlayerProfileApi.class),
          (UrlBuilder) component.urlBuilderProvider.get(),
          new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder)));

      default:
        throw new AssertionError(i1);
    }
  }

  /**
   * Covers block 200 to 299, with cases 200, 210, 211, 230, 240, 241, 242, 250, 260, 261, 270,
   * 271, 272, 280 and 290. Every other index in this hundred throws, for example 201.
   */
  private Object switch_DependencyModule_MaterialVolumeBindings2(int i2) {
    switch (i2) {
      case 210:
        // The room's member management (VoiceRoomMemberManagementDialog, the owner's tools): the
        // voice session whose room socket it asks, and the error wording.
        return new VoiceRoomMemberManagementPresenter(
            (RoomAccessor) component.mediaUploaderProvider.get(),
            new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder)));

      case 200:
        // The gift panel (VoiceRoomGiftPanelFragment): its arguments, the gift list and one-to-one
        // send, the gift repository (61) that sends room gifts, the wallet, the room's seats and
        // the signed-in user, and the live room's gift call (GiftPanelFragment's live room entry).
        return new TempGiftPanelViewModel(((DependencyModule) holder).ctx,
            ResultCallAdapterFactory.create((Retrofit) component.apiRetrofitProvider.get(), GiftApi.class),
            (ApiRepository) component.bindingu0.get(),
            (ProfileRemoteSource) component.serviceEntryProvider.get(),
            (SeatManager) component.orderIdSourceProvider.get(),
            (UserRepository) component.userRepositoryProvider.get(),
            new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder)),
            (LiveRoomApi) component.liveRoomApiProvider.get());

      case 290:
        // The room create screen (VoiceRoomCreateFragment): its arguments (roomType), the room
        // repository that creates the room and the error wording.
        return new VoiceRoomCreateViewModel2(
            ((DependencyModule) holder).ctx,
            (RoomDataRepository) component.rankingRepositoryProvider.get(),
            new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder)));

      case 261:
        // The admirers list (AdmirersListFragment): the admiration API.
        return new com.pk.feature.admiration.AdmirersListViewModel(
            ResultCallAdapterFactory.create((Retrofit) component.apiRetrofitProvider.get(), com.pk.feature.admiration.AdmirationApi.class));

      case 260:
        // The annual gift wall (AnnualGiftWallFragment): its arguments, the annual wall API, the
        // signed-in user and the gift API its presents go through.
        return new RangeSearchViewModel(((DependencyModule) holder).ctx,
            ResultCallAdapterFactory.create((Retrofit) component.apiRetrofitProvider.get(), AnnualGiftWallApi.class),
            (AuthKeeper) component.authKeeperProvider.get(),
            ResultCallAdapterFactory.create((Retrofit) component.apiRetrofitProvider.get(), GiftApi.class));

      case 280:
        // The gift wall summary (GiftWallSummaryFragment): its arguments and the gift wall API.
        return new MemberState(((DependencyModule) holder).ctx,
            ResultCallAdapterFactory.create((Retrofit) component.apiRetrofitProvider.get(), GiftWallApi.class));

      case 272:
        // The skill application's avatar step (SkillApplyStepAvatarFragment): the signed-in user
        // and the uploader (binding 14's).
        return new ImageResult2((UserRepository) component.userRepositoryProvider.get(), (MediaUploader) component.userProfileManagerProvider.get());

      case 271:
        // The recommend-game page (RecommendGameFragment): the game tasks of RecommendApi.
        return new RecommendGameViewModel((RecommendApi) component.recommendApiProvider.get(), new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder)));

      case 270:
        // The skill modification (SkillModifyFragment): its arguments and the user's skills.
        return new SkillModifyViewModel(((DependencyModule) holder).ctx, (SkillRepository) component.skillRepositoryProvider.get());

      case 230:
        // The account migration's coordinator (the migration fragments' activity-scoped
        // MigrationUiState): the auth state.
        return new MigrationUiState((AuthStateHolder) component.authStateHolderProvider.get());
      case 250:
        // A player's skills (UserSkillsFragment): its arguments, the skill lists, the signed-in
        // user (free trial, own page) and the shared playback.
        return new UserSkillsViewModel(((DependencyModule) holder).ctx, (SkillRepository) component.skillRepositoryProvider.get(),
            (UserRepository) component.userRepositoryProvider.get(), component.createMediaProcessor());

      case 241:
        // The new-user guide's purpose survey (PurposeSurveyFragment): the survey API and the auth state.
        return new PurposeSurveyViewModel(ResultCallAdapterFactory.create((Retrofit) component.apiRetrofitProvider.get(), SurveyApi.class),
            new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder)),
            (AuthStateHolder) component.authStateHolderProvider.get());

      case 242:
        // The account's region (RegionSettingsDialog): the phone regions and the region API.
        return new RegionSettingsViewModel((PhoneRegionRepository) component.phoneRegionRepositoryProvider.get(),
            ResultCallAdapterFactory.create((Retrofit) component.apiRetrofitProvider.get(), RegionApi.class),
            new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder)));

      case 211:
        // The live room's user card (UserCardFragment): its arguments, the profile reads, the
        // follow service and the error wording.
        return new usercard.UserCardViewModel(((DependencyModule) holder).ctx,
            ResultCallAdapterFactory.create((Retrofit) component.apiRetrofitProvider.get(), PlayerProfileApi.class),
            (NetworkClient) component.networkClientProvider.get(),
            new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder)));

      case 240:
        // The intimate cabin screen (CabinFragment): the user's cabins.
        return new CabinViewModel((CabinRepository) component.cabinRepositoryProvider.get());

      default:
        throw new AssertionError(i2);
    }
  }

  /**
   * Covers block 300 to 399, with cases 305, 306, 318, 319, 350 and 370. Any other index in this
   * hundred, for example 399, throws.
   */
  private Object switch_DependencyModule_MaterialVolumeBindings3(int i3) {
    switch (i3) {
      case 318:
        // The gift transaction's gift detail: the gift sources and the wallet.
        return new GiftDetailViewModel((RemoteDataSource) component.remoteDataSourceProvider.get(),
            (SnapshotRepository) component.snapshotRepositoryProvider.get());
      case 319:
        // Listing a bag gift: the gift repository's bag gifts (61) and the gift sources.
        return new GiftListingViewModel((ApiRepository) component.bindingu0.get(),
            (RemoteDataSource) component.remoteDataSourceProvider.get());
      case 350:
        // The spin wheel game page (SpinWheelGameFragment): the game window's state, the voice
        // session whose room socket pushes the wheel's updates, and the room API for its phase.
        return new SpinWheelGamePageViewModel(
            (SkillLauncher) component.spinWheelGameCommunicationProvider.get(),
            (RoomAccessor) component.mediaUploaderProvider.get(),
            (VoiceRoomApi2) component.vipSourceProvider.get());

      case 370:
        // The captcha dialog's page and its bridge (CaptchaVerifyDialog); the bridge's
        // access-token and user-id calls read the stored auth data.
        return new CaptchaPageViewModel((AuthKeeper) component.authKeeperProvider.get());

      case 305:
        // A player's badge wall (BadgeWallFragment, opened from the player profile's badges): the
        // player from the fragment's arguments, the error messages and the decoration API.
        return new BadgeWallViewModel(
            (String) ((DependencyModule) holder).ctx.get("playerUserId"),
            new ActionScope(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder)),
            (DecorationApi) component.userStoreProvider.get());

      case 306:
        // The streamer console (StreamerActivity): the streamer's own live room through the live
        // room API, the signed-in streamer from the auth state.
        return new com.pk.playone.ui.streamer_vtuber.presentation.StreamerViewModel(
            (LiveRoomApi) component.liveRoomApiProvider.get(),
            (AuthStateHolder) component.authStateHolderProvider.get());

      default:
        throw new AssertionError(i3);
    }
  }
}

/*
 * Builds one object of the app's dependency graph per call, picking the object by the index this
 * provider was constructed with. The two constructors fix kind at 0 or 1. For kind 0, get() serves
 * indices 0 to 2 from its own small switch. For kind 1, get() uses the hundreds digit of the index
 * to pick create() or one of the range methods. Every case reads its dependencies from the shared
 * container's provider fields, lazy wrappers and helper methods, so asking for one object may
 * first build the objects it needs; the lazy wrappers put that work off until first use. Nothing
 * in this class caches a result: each call runs the selected case again.
 */
package unnamed;

import socket.LiveSocketManager;

import android.app.NotificationManager;

import com.pk.playone.data.coupon.repository.CouponRepository;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaRecorder;
import android.os.Build;

import androidx.preference.PreferenceManager;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.Uri;
import coil3.gif.GifDecoder;
import coil3.network.okhttp.OkHttpNetworkFetcher;
import coil3.request.ImageRequests_androidKt;
import coil3.svg.SvgDecoder;

import com.google.common.collect.ImmutableMap;
import com.pk.billing.PlayStoreBilling;
import com.pk.data.db.AppRoomDatabase;
import com.pk.data.serialize.SerializeModule_ProvideSerializationJsonFactory;
import com.pk.playone.R;

import dagger.Lazy;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;
import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import okhttp3.Dispatcher;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Each instance is bound to one entry of the graph by its three final fields and holds no other
 * state. The same instance can therefore be called any number of times, and each call follows the
 * same case.
 */
public final class ServiceFactory4 implements Provider {
   /**
    * The component every case reads from. Cases only read its provider fields and call its helper
    * methods; none of them assigns to it.
    */
   public final AppComponent container;
   /**
    * Selects the case to run. For kind 1 its hundreds digit also selects the range method, for
    * example 237 / 100 = 2 leads to createThirdRange() and 650 / 100 = 6 to createSeventhRange().
    */
   public final int index;
   /**
    * Set to 0 by the three-argument constructor and to 1 by the two-argument one. get() reads it
    * to choose between the recorder-related switch and the range methods, so the same index can
    * mean two different objects depending on which constructor made the instance.
    */
   public final int kind;

   /**
    * For kind 0 only indices 0, 1 and 2 have a case in get(); any other index here makes get()
    * throw an AssertionError on its first call.
    */
   public ServiceFactory4(AppComponent container, Module module, int index) {
      this.kind = 0;
      this.container = container;
      this.index = index;
   }

   /**
    * Covers indices 0 to 99 and is reached from get() when index / 100 is 0. Java integer division
    * truncates toward zero, so a negative index from -1 to -99 also lands here and then throws in
    * the default branch. Each call returns a newly built object or the result of a factory call.
    */
   public Object create() {
      // Every timeout and connection-pool keep-alive value in the cases below is given in seconds
      // through this one unit.
      TimeUnit unit = TimeUnit.SECONDS;
      switch (this.index) {
         case 0:
            // DecorationResolver needs the resource file store, the decoration source and the
            // dispatchers from the container, so the first request for it can trigger building
            // those objects as well.
            return new DecorationResolver(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder), (ResourceFileStore)this.container.resourceFileStoreProvider.get(), (DecorationSource)this.container.decorationSourceProvider.get(), (AppCoroutineDispatchers)this.container.dispatchersProvider.get());
         case 1:
            // ResourceFileStore needs the ActionHolder, which needs the IP-and-upload API, which
            // needs its Retrofit and HTTP client. Building the file store therefore pulls in a
            // whole network chain.
            return new ResourceFileStore(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder), (AppCoroutineDispatchers)this.container.dispatchersProvider.get(), (ActionHolder)this.container.actionHolderProvider.get());
         case 2:
            // Bundles the three standard kotlinx dispatchers in the order IO, Default, Main. The
            // cases below pass this object around through dispatchersProvider rather than reading
            // Dispatchers themselves.
            return new AppCoroutineDispatchers(Dispatchers.getIO(), Dispatchers.getDefault(), Dispatchers.getMain());
         case 3:
            // Takes a coroutine scope from the container's coroutine module through
            // ComponentScopes.scopeOf, together with the dispatchers and the IP-and-upload API.
            return new ActionHolder(ComponentScopes.scopeOf(this.container.coroutineModule), (AppCoroutineDispatchers)this.container.dispatchersProvider.get(), (IpAndUploadApi)this.container.ipAndUploadApiProvider.get());
         case 4:
            // Built with Retrofit.create from the Retrofit behind ipApiRetrofitProvider, not the
            // main API Retrofit, so its calls use that Retrofit's base URL, client and converters.
            return ((Retrofit)this.container.ipApiRetrofitProvider.get()).create(IpAndUploadApi.class);
         case 5: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder);
            Json json = (Json)this.container.jsonProvider.get();
            OkHttpClient client = (OkHttpClient)this.container.ipApiHttpClientProvider.get();
            // The base URL comes from the default_api_host string resource. Retrofit throws
            // IllegalArgumentException if this string is not a valid HTTP or HTTPS URL, or if its
            // path does not end in a slash.
            String host = context.getString(R.string.default_api_host);
            // The content type the serialization converter writes on request bodies it encodes.
            MediaType mediaType = MediaType.get("application/json");
            // Cases 5, 11 and 19 all build a Retrofit this same way. Converters are added in
            // order, and the JSON converter comes last here.
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(host);
            // Unlike the lazy call factory of case 11, the client is fetched eagerly above and
            // passed to client(), so this HTTP client exists as soon as this Retrofit does.
            builder.client(client);
            // Retrofit asks converter factories in the order they were added and uses the first
            // one that returns a converter. Because scalars comes first, String and primitive
            // bodies are sent as plain text, and only other types reach the JSON converter.
            builder.addConverterFactory(ScalarsConverterFactory.create());
            builder.addConverterFactory(KotlinSerializationConverterFactory.create(json, mediaType));
            return builder.build();
         }
         case 6:
            // Builds the shared Json configuration. The other cases receive it through
            // jsonProvider, directly or lazily.
            return SerializeModule_ProvideSerializationJsonFactory.provideSerializationJson();
         case 7: {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // At level NONE the logging interceptor passes requests and responses through without
            // writing anything.
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);
            DoubleCheck.lazy(this.container.networkFlagsProvider);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // The connect timeout is 15 seconds and the read timeout 30 seconds. No write timeout
            // is set, so OkHttp's default write timeout applies.
            builder.connectTimeout(15L, unit);
            builder.readTimeout(30L, unit);
            // Keeps at most 5 idle connections and evicts each one after it has been idle for 50
            // seconds.
            builder.connectionPool(new ConnectionPool(5, 50L, unit));
            // With only HTTP/1.1 in the list, this client never negotiates HTTP/2 with a server.
            builder.protocols(CollectionsKt.listOf(Protocol.HTTP_1_1));
            builder.addInterceptor(logging);
            return builder.build();
         }
         case 8:
            return new StartupState();
         case 9:
            // Gets its API from userStoreProvider and its timestamp DAO from the Room database, so
            // the database object is built before this repository.
            return new DecorationRepository((DecorationApi)this.container.userStoreProvider.get(), ((AppRoomDatabase)this.container.databaseProvider.get()).getTimestampDao(), (Json)this.container.jsonProvider.get());
         case 10:
            // Uses Retrofit.create directly rather than ResultCallAdapterFactory.create as cases
            // like 15 do, so the methods rely only on the call adapters registered on the API
            // Retrofit itself.
            return ((Retrofit)this.container.apiRetrofitProvider.get()).create(DecorationApi.class);
         case 11: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder);
            // The HTTP client is wrapped lazily through DoubleCheck.lazy and only built when the
            // call factory asks for it. Its interceptors in turn need the config repository, so
            // building it here would make the graph circular.
            Lazy httpClient = DoubleCheck.lazy(this.container.apiHttpClientProvider);
            Json json = (Json)this.container.jsonProvider.get();
            String host = context.getString(R.string.default_api_host);
            MediaType mediaType = MediaType.get("application/json");
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(host);
            // Runs on every request and asks the lazy wrapper each time. DoubleCheck.lazy builds
            // the client on the first call and returns that same client afterwards, so every
            // request shares one OkHttpClient and its connection pool.
            builder.callFactory(request -> ((OkHttpClient)httpClient.get()).newCall(request));
            builder.addConverterFactory(ScalarsConverterFactory.create());
            builder.addConverterFactory(KotlinSerializationConverterFactory.create(json, mediaType));
            // Retrofit consults call-adapter factories added by the builder before its built-in
            // ones, so this factory gets the first chance to adapt each service method's return
            // type. The argument 1 is passed as it stands.
            builder.addCallAdapterFactory(new ResultCallAdapterFactory(1));
            return builder.build();
         }
         case 12: {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);
            // The host interceptor receives the resolver itself, not a lazy wrapper, so the
            // resolver is built together with this client.
            ApiHostInterceptor hostInterceptor = new ApiHostInterceptor((ApiHostResolver)this.container.apiHostResolverProvider.get());
            Interceptor headerInterceptor = this.container.headerInterceptor();
            // The sign-in API is wrapped lazily and is only built when the token-refresh
            // interceptor first calls get() on it.
            Lazy tokenApi = DoubleCheck.lazy(this.container.signInApiProvider);
            AuthStateHolder authState = (AuthStateHolder)this.container.authStateHolderProvider.get();
            JsonHolder jsonHolder = new JsonHolder();
            // The holder carries a lazy Json, so the Json configuration is not built until the
            // interceptor first reads it.
            jsonHolder.json = DoubleCheck.lazy(this.container.jsonProvider);
            TokenRefreshInterceptor authInterceptor = new TokenRefreshInterceptor(tokenApi, authState, jsonHolder);
            DoubleCheck.lazy(this.container.networkFlagsProvider);
            // This client gets its own Dispatcher, so its limits on concurrent requests are
            // counted apart from those of other clients.
            Dispatcher dispatcher = new Dispatcher();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(15L, unit);
            builder.readTimeout(30L, unit);
            builder.connectionPool(new ConnectionPool(5, 50L, unit));
            // Retry on connection failure is off here, but on for the image client in case 71.
            builder.retryOnConnectionFailure(false);
            builder.dispatcher(dispatcher);
            // OkHttp runs application interceptors in the order they are added. The host
            // interceptor acts first, so the header and token interceptors see the request after
            // its host has been rewritten, and logging, added last, sees the final outgoing
            // request.
            builder.addInterceptor(hostInterceptor);
            builder.addInterceptor(headerInterceptor);
            builder.addInterceptor(authInterceptor);
            builder.addInterceptor(logging);
            builder.protocols(CollectionsKt.listOf(Protocol.HTTP_1_1));
            return builder.build();
         }
         case 13:
            // Receives the config repository only lazily, so building the resolver does not build
            // ConfigRepository or anything that repository needs.
            return new ApiHostResolver(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder), DoubleCheck.lazy(this.container.configRepositoryProvider));
         case 14:
            // ApiService and Json are received lazily; the dispatchers, the scope and the shared
            // preferences are fetched right away.
            return new ConfigRepository(DoubleCheck.lazy(this.container.apiServiceProvider), (AppCoroutineDispatchers)this.container.dispatchersProvider.get(), ComponentScopes.scopeOf(this.container.coroutineModule), (SharedPreferences)this.container.sharedPreferencesProvider.get(), DoubleCheck.lazy(this.container.jsonProvider));
         case 15:
            // Creates the ApiService interface from the API Retrofit through the static helper
            // ResultCallAdapterFactory.create. Cases 25, 30, 62, 63, 73 and many later ones use
            // the same helper for their interfaces.
            return ResultCallAdapterFactory.create((Retrofit)this.container.apiRetrofitProvider.get(), ApiService.class);
         case 16:
            return new ImageCacheManager((SharedPreferences)this.container.sharedPreferencesProvider.get(), (AppCoroutineDispatchers)this.container.dispatchersProvider.get(), ComponentScopes.scopeOf(this.container.coroutineModule));
         case 17:
            // Returns the app's default preferences file from PreferenceManager. Any code that
            // opens the same default file reads and writes the same data.
            return PreferenceManager.getDefaultSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 18:
            // Takes the preferences directly and the Json lazily, like ConfigPreferences in case
            // 66.
            return new SharedPreferencesAuthStore((SharedPreferences)this.container.sharedPreferencesProvider.get(), DoubleCheck.lazy(this.container.jsonProvider));
         case 19: {
            Json json = (Json)this.container.jsonProvider.get();
            ApiHostResolver hostResolver = (ApiHostResolver)this.container.apiHostResolverProvider.get();
            Lazy httpClient = DoubleCheck.lazy(this.container.tokenHttpClientProvider);
            // The host is resolved once, when this case runs. The Retrofit keeps this base URL for
            // every call made through the returned SignInApi, and this case does not ask the
            // resolver again.
            String baseUrl = hostResolver.resolveHost(null);
            MediaType mediaType = MediaType.get("application/json");
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl);
            builder.callFactory(request -> ((OkHttpClient)httpClient.get()).newCall(request));
            // No scalars converter is added here, so every body type, String included, goes
            // through the JSON converter.
            builder.addConverterFactory(KotlinSerializationConverterFactory.create(json, mediaType));
            // Only the SignInApi service is returned; the Retrofit that produced it is not handed
            // to anyone else.
            return builder.build().create(SignInApi.class);
         }
         case 20: {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);
            // This client has the header interceptor and logging only: no host-rewriting or
            // token-refresh interceptor is added.
            Interceptor headerInterceptor = this.container.headerInterceptor();
            Dispatcher dispatcher = new Dispatcher();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(15L, unit);
            builder.readTimeout(30L, unit);
            builder.connectionPool(new ConnectionPool(5, 50L, unit));
            builder.protocols(CollectionsKt.listOf(Protocol.HTTP_1_1));
            // No retryOnConnectionFailure call is made on this client, so OkHttp's default, which
            // retries, applies.
            builder.dispatcher(dispatcher);
            builder.addInterceptor(headerInterceptor);
            builder.addInterceptor(logging);
            return builder.build();
         }
         case 21:
            // Wraps the AuthKeeper binding.
            return new AuthStateHolder((AuthKeeper)this.container.authKeeperProvider.get());
         case 22: {
            // Room stores the database under the file name app.db in the app's database directory.
            // Opening a different name would start from an empty database.
            RoomDatabase.Builder builder = Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder), AppRoomDatabase.class, "app.db");
            // Arrays.copyOf of an empty array gives an empty array, so no migration is registered.
            // Any schema version change therefore goes to the destructive fallback configured
            // below.
            builder.addMigrations(Arrays.copyOf(new Migration[0], 0));
            // A missing migration recreates the tables instead of failing; dropAllTables is off.
            builder.fallbackToDestructiveMigration(false);
            // Room's build() returns the database object; the file is created or opened when the
            // database is first used.
            return (AppRoomDatabase)builder.build();
         }
         case 23:
            // The resource source comes from requestMapperProvider, cast to StickerResourceSource.
            return new FileCacheLoader(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder), (ResourceFileStore)this.container.resourceFileStoreProvider.get(), (StickerResourceSource)this.container.requestMapperProvider.get(), (AppCoroutineDispatchers)this.container.dispatchersProvider.get());
         case 24:
            // Combines the IntimateCabinApi binding and the resource file store, and runs its work
            // in a scope from scopeOf.
            return new StickerResourceResolver((IntimateCabinApi)this.container.intimateCabinApiProvider.get(), (ResourceFileStore)this.container.resourceFileStoreProvider.get(), ComponentScopes.scopeOf(this.container.coroutineModule));
         case 25:
            return ResultCallAdapterFactory.create((Retrofit)this.container.apiRetrofitProvider.get(), IntimateCabinApi.class);
         case 26:
            return new CountdownStateHolder((CountdownSource)this.container.countdownSourceProvider.get(), (AppCoroutineDispatchers)this.container.dispatchersProvider.get());
         case 27:
            // The promo source comes from promoSourceProvider, cast to ContextualFetcher, the type
            // case 28 builds; it is joined by the gacha source, dispatchers, preferences and Json.
            return new PromoRepository(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder), (ContextualFetcher)this.container.promoSourceProvider.get(), (GachaDataSource)this.container.gachaDataSourceProvider.get(), (AppCoroutineDispatchers)this.container.dispatchersProvider.get(), (SharedPreferences)this.container.sharedPreferencesProvider.get(), (Json)this.container.jsonProvider.get());
         case 28:
            // The same three dependencies, in the same order, are given to ImageFetcher in case
            // 59.
            return new ContextualFetcher((AppCoroutineDispatchers)this.container.dispatchersProvider.get(), (IpAndUploadApi)this.container.ipAndUploadApiProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 29:
            return new GachaDataSource((GachaApi)this.container.gachaApiProvider.get());
         case 30:
            return ResultCallAdapterFactory.create((Retrofit)this.container.apiRetrofitProvider.get(), GachaApi.class);
         case 31: {
            // Five worker class names, each with its provider. ImmutableMap.of rejects a null key
            // or provider before the map is built.
            return new AppWorkerFactory(ImmutableMap.of(
                  "com.pk.work.NotificationSetupWorker", this.container.notificationSetupWorkerProvider,
                  "com.pk.work.PrefetchResourceWorker", this.container.prefetchResourceWorkerProvider,
                  "com.pk.work.PushDecisionWorker", this.container.pushDecisionWorkerProvider,
                  "com.pk.work.PushRegistrationWorker", this.container.pushRegistrationWorkerProvider,
                  "com.pk.work.RefreshTokenWorker", this.container.refreshTokenWorkerProvider));
         }
         case 32:
            // Passes this provider and a selector. Cases 32, 60, 65, 67 and 68 build
            // AssistedFactories with the selectors 0 to 4, one per case.
            return new AssistedFactories(this, 0);
         case 33: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder);
            // The string "notification" is the value of Context.NOTIFICATION_SERVICE, and the
            // service is cast to NotificationManager.
            NotificationManager manager = (NotificationManager)context.getSystemService("notification");
            // The expected size 25 matches the 25 put calls below, so the builder never has to
            // grow. buildOrThrow() throws IllegalArgumentException if the same class is put twice.
            ImmutableMap.Builder notifications = ImmutableMap.builderWithExpectedSize(25);
            notifications.put(FollowNotification.class, this.container.followNotificationProvider);
            notifications.put(PlayOrderNotifier2.class, this.container.playOrderNotifier2Provider);
            notifications.put(ChatNotification.class, this.container.chatNotificationProvider);
            notifications.put(GroupNotificationBuilder.class, this.container.groupNotificationBuilderProvider);
            notifications.put(SystemNotification.class, this.container.systemNotificationProvider);
            notifications.put(PlayOrderNotifier.class, this.container.playOrderNotifierProvider);
            notifications.put(OrderNotificationBuilder2.class, this.container.orderNotificationBuilder2Provider);
            notifications.put(CouponNotification.class, this.container.couponNotificationProvider);
            notifications.put(LiveNotification.class, this.container.liveNotificationProvider);
            notifications.put(UserVerificationNotifier.class, this.container.userVerificationNotifierProvider);
            notifications.put(BadgeNotification.class, this.container.badgeNotificationProvider);
            notifications.put(FollowNotificationBuilder.class, this.container.followNotificationBuilderProvider);
            notifications.put(OrderNotificationBuilder.class, this.container.orderNotificationBuilderProvider);
            notifications.put(PlayOrderNotification.class, this.container.playOrderNotificationProvider);
            notifications.put(VisitNotificationBuilder.class, this.container.visitNotificationBuilderProvider);
            notifications.put(CouponNotification2.class, this.container.couponNotification2Provider);
            notifications.put(AppNotificationFactory.class, this.container.appNotificationFactoryProvider);
            notifications.put(PromoNotification.class, this.container.promoNotificationProvider);
            notifications.put(PromoNotification2.class, this.container.promoNotification2Provider);
            notifications.put(FeedNotificationBuilder.class, this.container.feedNotificationBuilderProvider);
            notifications.put(VoiceRoomNotificationBuilder2.class, this.container.voiceRoomNotificationBuilder2Provider);
            notifications.put(VoiceRoomNotification.class, this.container.voiceRoomNotificationProvider);
            notifications.put(VoiceRoomNotificationBuilder.class, this.container.voiceRoomNotificationBuilderProvider);
            notifications.put(GiftTransactionNotification.class, this.container.giftTransactionNotificationProvider);
            notifications.put(OfficialMessageNotification.class, this.container.officialMessageNotificationProvider);
            // The map is finished with buildOrThrow() before being passed on. The dispatcher gets
            // providers, not instances, so each notification class is only built when it is looked
            // up.
            return new NotificationDispatcher(context, manager, notifications.buildOrThrow());
         }
         case 34:
            // Cases 34 to 58 each build one notification type from the app context alone, 25 types
            // in all. Every call returns a new instance.
            return new FollowNotification(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 35:
            return new PlayOrderNotifier2(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 36:
            return new ChatNotification(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 37:
            return new GroupNotificationBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 38:
            return new SystemNotification(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 39:
            return new PlayOrderNotifier(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 40:
            return new OrderNotificationBuilder2(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 41:
            return new CouponNotification(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 42:
            return new LiveNotification(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 43:
            return new UserVerificationNotifier(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 44:
            return new BadgeNotification(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 45:
            return new FollowNotificationBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 46:
            return new OrderNotificationBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 47:
            return new PlayOrderNotification(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 48:
            return new VisitNotificationBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 49:
            return new CouponNotification2(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 50:
            return new AppNotificationFactory(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 51:
            return new PromoNotification(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 52:
            return new PromoNotification2(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 53:
            return new FeedNotificationBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 54:
            return new VoiceRoomNotificationBuilder2(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 55:
            return new VoiceRoomNotification(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 56:
            return new VoiceRoomNotificationBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 57:
            return new GiftTransactionNotification(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 58:
            return new OfficialMessageNotification(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 59:
            // Takes the same three dependencies, in the same order, as ContextualFetcher in case
            // 28.
            return new ImageFetcher((AppCoroutineDispatchers)this.container.dispatchersProvider.get(), (IpAndUploadApi)this.container.ipAndUploadApiProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 60:
            return new AssistedFactories(this, 1);
         case 61:
            // The GiftApi service is made here through ResultCallAdapterFactory.create instead of
            // being taken from a container provider. The voice-room API and the preferences come
            // from providers.
            return new ApiRepository(ResultCallAdapterFactory.create((Retrofit)this.container.apiRetrofitProvider.get(), GiftApi.class), (VoiceRoomApi2)this.container.vipSourceProvider.get(), (SharedPreferences)this.container.sharedPreferencesProvider.get());
         case 62:
            // Case 139 creates ChatApi the same way, from the same Retrofit.
            return ResultCallAdapterFactory.create((Retrofit)this.container.apiRetrofitProvider.get(), ChatApi.class);
         case 63:
            return ResultCallAdapterFactory.create((Retrofit)this.container.apiRetrofitProvider.get(), VoiceRoomApi2.class);
         case 64:
            return new ContextDependency(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder), (AppCoroutineDispatchers)this.container.dispatchersProvider.get());
         case 65:
            return new AssistedFactories(this, 2);
         case 66:
            // Takes the preferences directly and the Json lazily, like SharedPreferencesAuthStore
            // in case 18.
            return new ConfigPreferences((SharedPreferences)this.container.sharedPreferencesProvider.get(), DoubleCheck.lazy(this.container.jsonProvider));
         case 67:
            return new AssistedFactories(this, 3);
         case 68:
            return new AssistedFactories(this, 4);
         case 69:
            // Created through Retrofit.create directly, without the ResultCallAdapterFactory
            // helper.
            return ((Retrofit)this.container.apiRetrofitProvider.get()).create(EnvApi.class);
         case 70: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder);
            // Both wrappers are lazy, so building the image loader builds neither the image HTTP
            // client nor the host resolver.
            Lazy imageHttpClient = DoubleCheck.lazy(this.container.imageHttpClientProvider);
            Lazy apiHostResolver = DoubleCheck.lazy(this.container.apiHostResolverProvider);
            ImageLoader.Builder builder = new ImageLoader.Builder(context);
            // Image loader options. Images cross-fade in over 200 ms.
            ImageRequests_androidKt.crossfade(builder, 200);
            // API 29 gets false here, every other level true
            boolean enabled = Build.VERSION.SDK_INT != Build.VERSION_CODES.Q;
            ImageRequests_androidKt.allowHardware(builder, enabled);
            // The disk cache is set lazily, so the object from ImageDiskCacheFactory is only made when the loader
            // first uses it.
            builder.diskCache(new ImageDiskCacheFactory(context, 2));
            // Components are collected here and handed to the loader builder in one step once the
            // list is complete.
            ComponentRegistry.Builder components = new ComponentRegistry.Builder();
            // The image HTTP client is passed as a method reference to Lazy.get(). The client from
            // case 71 is only built on the first network image fetch.
            Function0<Call.Factory> httpClientGetter = () -> (Call.Factory)imageHttpClient.get();
            // This network fetcher is the only fetcher factory, and it is registered for Coil's Uri
            // type.
            components.add(OkHttpNetworkFetcher.factory(httpClientGetter), JvmClassMappingKt.getKotlinClass(Uri.class));
            // The SVG and GIF decoder factories are registered after the network fetcher and are
            // kept in this order in the registry.
            components.add(new SvgDecoder.Factory());
            components.add(new GifDecoder.Factory());
            // The method reference calls Lazy.get() whenever the interceptor asks for the
            // resolver. The first call builds the resolver; later calls return that same one.
            Function0<Object> hostResolverGetter = apiHostResolver::get;
            components.add(new HostImageInterceptor(hostResolverGetter));
            // The registry copies each list when it is built, so later changes to the builder
            // have no effect on it.
            builder.components(components.build());
            // The loader takes its crossfade, hardware-bitmap, disk-cache and component settings
            // from the builder at this point.
            return builder.build();
         }
         // The image HTTP client, with retry on connection failure, both timeouts at 15 seconds,
         // and a pool of 15 connections kept 5 seconds. It has no interceptors.
         case 71: {
            // No protocol list is set here, so OkHttp's default list, HTTP/2 and HTTP/1.1,
            // applies, unlike the API clients that allow only HTTP/1.1.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.retryOnConnectionFailure(true);
            builder.connectTimeout(15L, unit);
            builder.readTimeout(15L, unit);
            builder.connectionPool(new ConnectionPool(15, 5L, unit));
            return builder.build();
         }
         case 72: {
            // The database is fetched once and used to get the user DAO.
            AppRoomDatabase database = (AppRoomDatabase)this.container.databaseProvider.get();
            // UserLocalSource gets ProfileRemoteSource lazily, while UserRepository gets it directly
            // below.
            UserLocalSource localSource = new UserLocalSource(database.getUserDao(), DoubleCheck.lazy(this.container.serviceEntryProvider));
            // Also needs the UserProfileRepository, NetworkClient and ProfileRemoteSource
            // bindings, each fetched right away.
            return new UserRepository(localSource, (UserProfileRepository)this.container.userRemoteSourceProvider.get(), (NetworkClient)this.container.networkClientProvider.get(), (ProfileRemoteSource)this.container.serviceEntryProvider.get());
         }
         case 73:
            return ResultCallAdapterFactory.create((Retrofit)this.container.apiRetrofitProvider.get(), ProfileRemoteSource.class);
         case 74:
            // Takes the whole database object rather than a single DAO, along with the
            // ProfileRemoteSource.
            return new UserProfileRepository((AppRoomDatabase)this.container.databaseProvider.get(), (ProfileRemoteSource)this.container.serviceEntryProvider.get());
         case 75:
            return ((Retrofit)this.container.apiRetrofitProvider.get()).create(NetworkClient.class);
         case 76:
            return new ActivityStateHolder();
         case 77:
            return new HostLifecycle();
         case 78:
            return new AppEventBus();
         case 79:
            // Needs the AuthKeeper binding, a scope and the UserRepository, so the first
            // AnalyticsTracker pulls in the user data chain.
            return new AnalyticsTracker((SharedPreferences)this.container.sharedPreferencesProvider.get(), (AuthKeeper)this.container.authKeeperProvider.get(), ComponentScopes.scopeOf(this.container.coroutineModule), (UserRepository)this.container.userRepositoryProvider.get());
         case 80:
            return new SettingsPreferences((SharedPreferences)this.container.sharedPreferencesProvider.get());
         case 81:
            // apiBuilder() is a container method call, run anew each time this case runs. The
            // socket also takes the host resolver, the connectivity watcher, the auth state and
            // the local store from providers.
            return new ChatMessageSocket(this.container.apiBuilder(), ComponentScopes.scopeOf(this.container.coroutineModule), (UserRepository)this.container.userRepositoryProvider.get(), (ApiHostResolver)this.container.apiHostResolverProvider.get(), (NetworkStateProvider)this.container.connectivityWatcherProvider.get(), (AuthStateHolder)this.container.authStateHolderProvider.get(), (ImageCacheManager)this.container.localStoreProvider.get(), (AppCoroutineDispatchers)this.container.dispatchersProvider.get());
         case 82:
            return new NetworkStateProvider(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 83:
            // Takes its scope from mainScopeOf rather than scopeOf, which most cases use, along
            // with the activity and session trackers and GiftConfig.
            return new GiftEffectHandler(ComponentScopes.mainScopeOf(this.container.coroutineModule), (ActivityStateHolder)this.container.activityTrackerProvider.get(), (HostLifecycle)this.container.sessionTrackerProvider.get(), (GiftConfig)this.container.giftEffectRegistryProvider.get());
         case 84:
            return new GiftConfig();
         case 85:
            // Combines a scope with ChannelSource and OverlayController, which cases 86 and 87
            // build without arguments.
            return new AnnouncementOverlayManager(ComponentScopes.scopeOf(this.container.coroutineModule), (ChannelSource)this.container.announcementStoreProvider.get(), (OverlayController)this.container.announcementQueueProvider.get());
         case 86:
            return new ChannelSource();
         case 87:
            return new OverlayController();
         case 88:
            return new WebNavigator();
         case 89:
            return new ChatDraftStore();
         case 90:
            return new AudioPlayerState();
         case 91:
            return new ComposerState2();
         case 92:
            return new RoomStateStore2();
         case 93:
            return new ShareHelper();
         case 94:
            return new PermissionTracker();
         case 95:
            return new GiftPanelState2();
         case 96:
            return new MiniPlayerState2();
         case 97:
            return new GameLauncher();
         case 98:
            return new PopupQueue();
         case 99:
            return new HomeTabState2();
         default:
            // The index is boxed and becomes the error message, so a failed lookup shows which
            // index had no case.
            throw new AssertionError(this.index);
      }
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            switch (this.index) {
               case 0:
                  // For kind 0, index 0 is RecorderSession, while for kind 1, index 0 is
                  // DecorationResolver in create().
                  return new RecorderSession();
               case 1: {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder);
                  // Each call returns a separate MediaRecorder, which belongs to whoever asked for
                  // it.
                  MediaRecorder recorder = new MediaRecorder();
                  File cacheDir = context.getCacheDir();
                  // Every recorder from this case writes to the same path, record.m4a in the cache
                  // directory. Two recorders active at once would write to one file.
                  recorder.setOutputFile(new File(cacheDir, "record.m4a").getAbsolutePath());
                  recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                  recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                  recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                  // The recorder uses one channel at 48,000 Hz and 96,000 bit/s. That is 12,000
                  // bytes per second, so the 1,024,000-byte limit below is reached after about 85
                  // seconds of audio, not counting container overhead.
                  recorder.setAudioChannels(1);
                  recorder.setAudioSamplingRate(48000);
                  recorder.setAudioEncodingBitRate(96000);
                  // On reaching this size, MediaRecorder reports
                  // MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED to its info listener and stops
                  // recording.
                  recorder.setMaxFileSize(1024000L);
                  // The recorder is returned configured but not prepared. This case never calls
                  // prepare() or start().
                  return recorder;
               }
               case 2:
                  // Takes its dispatcher from ComponentScopes.dispatcherOf, not from the
                  // AppCoroutineDispatchers binding.
                  return new VipBenefitRepository((VoiceRoomApi2)this.container.vipSourceProvider.get(), ComponentScopes.dispatcherOf(this.container.coroutineModule));
               default:
                  throw new AssertionError(this.index);
            }
         default:
            // each block of a hundred indices is handled by its own method
            switch (this.index / 100) {
               case 0:
                  return this.create();
               case 1:
                  return this.createSecondRange();
               case 2:
                  return this.createThirdRange();
               case 3:
                  return this.createFourthRange();
               case 4:
                  return this.createFifthRange();
               case 5:
                  return this.createSixthRange();
               case 6:
                  return this.createSeventhRange();
               default:
                  throw new AssertionError(this.index);
            }
      }
   }

   /**
    * Covers indices 100 to 199. Every index in that range has a case; any other index throws.
    */
   private Object createSecondRange() {
      switch (this.index) {
         case 100:
            return new ChannelStateStore();
         case 101:
            return new ChatScrollState();
         case 102:
            return new SkillLauncher2();
         case 103: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder);
            TRTCCloudManager uploadCache = (TRTCCloudManager)this.container.uploadCacheProvider.get();
            // RoomAccessor is assembled from eight values in this order: the TRTCCloudManager
            // binding, the context, the dispatchers, a new RoomSocketClient, a new EventHandler
            // over the user repository, the PlayerHolder binding, an EventQueue carrying the
            // upload API, and a new ViewStateStore.
            AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers)this.container.dispatchersProvider.get();
            // RoomSocketClient is built new for each call, not taken from a provider, and gets
            // the dispatchers a second time separately.
            RoomSocketClient requestFactory = new RoomSocketClient(context, this.container.apiBuilder(), ComponentScopes.scopeOf(this.container.coroutineModule), (ApiHostResolver)this.container.apiHostResolverProvider.get(), (AuthStateHolder)this.container.authStateHolderProvider.get(), (ImageCacheManager)this.container.localStoreProvider.get(), (AppCoroutineDispatchers)this.container.dispatchersProvider.get());
            EventHandler userResolver = new EventHandler((UserRepository)this.container.userRepositoryProvider.get());
            PlayerHolder uploadNotifier = (PlayerHolder)this.container.uploadNotifierProvider.get();
            IpAndUploadApi uploadApi = (IpAndUploadApi)this.container.ipAndUploadApiProvider.get();
            EventQueue apiHolder = new EventQueue(0);
            // The api field is set before the queue is passed on, so RoomAccessor receives it
            // already filled.
            apiHolder.api = uploadApi;
            // Each RoomAccessor gets its own ViewStateStore, built with 1.
            ViewStateStore retryPolicy = new ViewStateStore(1);
            return new RoomAccessor(uploadCache, context, dispatchers, requestFactory, userResolver, uploadNotifier, apiHolder, retryPolicy);
         }
         case 104:
            return new TRTCCloudManager(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder), (AppCoroutineDispatchers)this.container.dispatchersProvider.get());
         case 105:
            return new PlayerHolder(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 106:
            return new VoiceEffectState();
         case 107:
            return new WidgetState();
         case 108:
            // Both dependencies arrive lazily, so building UrlBuilder builds neither the config
            // repository nor the local store.
            return new UrlBuilder(DoubleCheck.lazy(this.container.configRepositoryProvider), DoubleCheck.lazy(this.container.localStoreProvider));
         case 109:
            return new ReplyDraftStore();
         case 110:
            return new FilterState3();
         case 111:
            return new PictureCache();
         case 112:
            return new InputPanelState();
         case 113:
            return new ScrollPositionStore();
         case 114:
            return new SeatStateStore();
         case 115:
            return new CabinState2();
         case 116:
            return new LinkHandler();
         case 117:
            // Like case 83, this takes its scope from mainScopeOf rather than scopeOf.
            return new PlaybackController2(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder), ComponentScopes.mainScopeOf(this.container.coroutineModule), (AppCoroutineDispatchers)this.container.dispatchersProvider.get());
         case 118:
            return new BadgeCounter();
         case 119:
            return new SearchHistoryStore();
         case 120:
            return new RequestQueue2();
         case 121:
            return new FeedFilterState();
         case 122:
            return new ChatSelectionState();
         case 123:
            return new KeyboardState();
         case 124:
            return new VoiceWaveState();
         case 125:
            return new UserTagStore();
         case 126:
            return new CouponSelectionState();
         case 127:
            return new OrderDraftStore();
         case 128:
            return new RoomCacheStore();
         case 129:
            return new AppInfoHolder();
         case 130:
            return new ServiceRepository((ProfileRemoteSource)this.container.serviceEntryProvider.get());
         case 131:
            return new ReviewRepository((ReviewApi)this.container.reviewApiProvider.get());
         case 132:
            return ((Retrofit)this.container.apiRetrofitProvider.get()).create(ReviewApi.class);
         case 133:
            return new DatabaseCleaner((AppRoomDatabase)this.container.databaseProvider.get());
         case 134:
            return new VipStatusRepository((VoiceRoomApi2)this.container.vipSourceProvider.get());
         case 135:
            // The API comes from rankApiProvider, cast to OrderApi, and the cache from
            // orderCacheProvider.
            return new OrderSync((OrderApi)this.container.rankApiProvider.get(), (OrderCache)this.container.orderCacheProvider.get());
         case 136:
            return ((Retrofit)this.container.apiRetrofitProvider.get()).create(OrderApi.class);
         case 137:
            return new OrderCache();
         case 138:
            // Combines ChatApi, read from resourceApiProvider, with the resource DAO,
            // CacheRepository2 and DatabaseCleaner.
            return new ResourceRepository((ChatApi)this.container.resourceApiProvider.get(), ((AppRoomDatabase)this.container.databaseProvider.get()).getResourceDao(), (CacheRepository2)this.container.cacheRepositoryProvider.get(), (DatabaseCleaner)this.container.databaseCleanerProvider.get());
         case 139:
            return ResultCallAdapterFactory.create((Retrofit)this.container.apiRetrofitProvider.get(), ChatApi.class);
         case 140:
            return new CacheRepository2(((AppRoomDatabase)this.container.databaseProvider.get()).getCacheDao());
         case 141:
            return new ContactsReader(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder));
         case 142:
            return new HomeRepository((HomeApi)this.container.homeApiProvider.get());
         case 143:
            return ((Retrofit)this.container.apiRetrofitProvider.get()).create(HomeApi.class);
         case 144:
            return new SnapshotRepository((ProfileRemoteSource)this.container.serviceEntryProvider.get());
         case 145:
            // createUrlResolver() is a container method called anew each time this case runs, not
            // a provider lookup.
            return new RoomDataRepository((VoiceRoomApi2)this.container.vipSourceProvider.get(), (RoomAccessor)this.container.mediaUploaderProvider.get(), this.container.createUrlResolver());
         case 146:
            return new ProfileRepository((ProfileRemoteSource)this.container.serviceEntryProvider.get(), (SkillApi)this.container.profileApiProvider.get());
         case 147:
            return ResultCallAdapterFactory.create((Retrofit)this.container.apiRetrofitProvider.get(), SkillApi.class);
         case 148:
            // MediaUploader takes eleven dependencies, all fetched right away from container
            // providers, so the first one built pulls in every API and uploader in the list.
            return new MediaUploader((ProfileRemoteSource)this.container.serviceEntryProvider.get(), (SkillApi)this.container.profileApiProvider.get(), (ChatApi)this.container.resourceApiProvider.get(), (DispatchOrderApi)this.container.avatarApiProvider.get(), (AlbumApi2)this.container.accountApiProvider.get(), (ChatGroupApi)this.container.groupApiProvider.get(), (PostApi)this.container.feedApiProvider.get(), (VoiceRoomApi2)this.container.vipSourceProvider.get(), (AudioUploader)this.container.avatarUploaderProvider.get(), (ImageUploader)this.container.coverUploaderProvider.get(), (VideoUploader)this.container.voiceUploaderProvider.get());
         case 149:
            return ResultCallAdapterFactory.create((Retrofit)this.container.apiRetrofitProvider.get(), DispatchOrderApi.class);
         case 150:
            // Case 231 creates AlbumApi2 the same way, from the same Retrofit.
            return ((Retrofit)this.container.apiRetrofitProvider.get()).create(AlbumApi2.class);
         case 151:
            return ResultCallAdapterFactory.create((Retrofit)this.container.apiRetrofitProvider.get(), ChatGroupApi.class);
         case 152:
            return ResultCallAdapterFactory.create((Retrofit)this.container.apiRetrofitProvider.get(), PostApi.class);
         case 153: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder);
            IpAndUploadApi uploadApi = (IpAndUploadApi)this.container.ipAndUploadApiProvider.get();
            AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers)this.container.dispatchersProvider.get();
            // The values are read in one order and passed to the constructor in another; reading
            // order has no effect on the result.
            return new AudioUploader(dispatchers, uploadApi, context);
         }
         case 154:
            return new ImageUploader((IpAndUploadApi)this.container.ipAndUploadApiProvider.get());
         case 155:
            return new VideoUploader((IpAndUploadApi)this.container.ipAndUploadApiProvider.get());
         case 156:
            return new HighlightState();
         case 157:
            return new PostDraftStore();
         case 158:
            return new GroupSelectionState();
         case 159:
            return new FeedVideoState();
         case 160:
            return new GroupPinStore();
         case 161:
            return new CabinMemberState();
         case 162:
            // Takes the group DAO, the cleaner, a URL resolver made by createUrlResolver() and a
            // dispatcher from dispatcherOf.
            return new ChatGroupRepository((ChatGroupApi)this.container.groupApiProvider.get(), ((AppRoomDatabase)this.container.databaseProvider.get()).getGroupDao(), (DatabaseCleaner)this.container.databaseCleanerProvider.get(), this.container.createUrlResolver(), ComponentScopes.dispatcherOf(this.container.coroutineModule));
         case 163:
            return new GroupListState();
         case 164:
            return new GroupMemberRepository((ChatGroupApi)this.container.groupApiProvider.get(), ComponentScopes.dispatcherOf(this.container.coroutineModule));
         case 165:
            return ((Retrofit)this.container.apiRetrofitProvider.get()).create(EventApi.class);
         case 166:
            return new GroupServiceRepository((ProfileRemoteSource)this.container.serviceEntryProvider.get());
         case 167:
            return ((Retrofit)this.container.apiRetrofitProvider.get()).create(CouponApi.class);
         case 168:
            return new BagGiftRepository((BagGiftApi)this.container.friendApiProvider.get());
         case 169:
            return ResultCallAdapterFactory.create((Retrofit)this.container.apiRetrofitProvider.get(), BagGiftApi.class);
         case 170:
            return new BlockListRepository((ApiService)this.container.apiServiceProvider.get());
         case 171:
            return new GiftSelectionState();
         case 172:
            return new DynamicDraftStore();
         case 173:
            return new MessageRepository2((MessageApi)this.container.messageApiProvider.get());
         case 174:
            return ((Retrofit)this.container.apiRetrofitProvider.get()).create(MessageApi.class);
         case 175:
            return new VoiceRoomState2();
         case 176:
            return new GiftServiceRepository((ProfileRemoteSource)this.container.serviceEntryProvider.get());
         case 177:
            // The uploader comes from userProfileManagerProvider, cast to MediaUploader, and the
            // cache from accountCacheProvider.
            return new AccountCoordinator((AlbumApi2)this.container.accountApiProvider.get(), (MediaUploader)this.container.userProfileManagerProvider.get(), (AccountCache)this.container.accountCacheProvider.get());
         case 178:
            return new AccountCache(9);
         case 179:
            return new DecorationCache(((AppRoomDatabase)this.container.databaseProvider.get()).getDecorationDao());
         case 180:
            // Needs the dispatchers, the PostApi from feedApiProvider, the user repository and the
            // preferences.
            return new SettingsSyncRepository((AppCoroutineDispatchers)this.container.dispatchersProvider.get(), (PostApi)this.container.feedApiProvider.get(), (UserRepository)this.container.userRepositoryProvider.get(), (SharedPreferences)this.container.sharedPreferencesProvider.get());
         case 181:
            return ResultCallAdapterFactory.create((Retrofit)this.container.apiRetrofitProvider.get(), RealtimeRankApi.class);
         case 182:
            return new FeedDraftStore();
         case 183:
            return new CallState();
         case 184:
            return new RoomUiState2();
         case 185:
            return new VoiceMessageSender((AppCoroutineDispatchers)this.container.dispatchersProvider.get(), (RoomAccessor)this.container.mediaUploaderProvider.get());
         case 186:
            // Needs the user repository, the RoomAccessor from mediaUploaderProvider, a scope and
            // the dispatchers.
            return new SeatManager((UserRepository)this.container.userRepositoryProvider.get(), (RoomAccessor)this.container.mediaUploaderProvider.get(), ComponentScopes.scopeOf(this.container.coroutineModule), (AppCoroutineDispatchers)this.container.dispatchersProvider.get());
         case 187:
            return new VipStatusChecker((VoiceRoomApi2)this.container.vipSourceProvider.get());
         case 188:
            return new MessageSettingsRepository((MessageSettingsStore)this.container.messageSettingsStoreProvider.get());
         case 189:
            return new MessageSettingsStore((SharedPreferences)this.container.sharedPreferencesProvider.get());
         case 190:
            return new WalletRepository(ComponentScopes.dispatcherOf(this.container.coroutineModule), (WalletApi)this.container.walletApiProvider.get());
         case 191:
            return ((Retrofit)this.container.apiRetrofitProvider.get()).create(WalletApi.class);
         case 192:
            // The billing client is built new for each PurchaseProcessor, not shared through a
            // provider.
            return new PurchaseProcessor((IapApi)this.container.paymentApiProvider.get(), new PlayStoreBilling(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder), (AppCoroutineDispatchers)this.container.dispatchersProvider.get()), ((AppRoomDatabase)this.container.databaseProvider.get()).getMessageDao(), (AppCoroutineDispatchers)this.container.dispatchersProvider.get());
         case 193:
            return ((Retrofit)this.container.apiRetrofitProvider.get()).create(IapApi.class);
         case 194:
            return new AppConfigRepository((ApiService)this.container.apiServiceProvider.get());
         case 195:
            // The socket comes from feedViewModelProvider, cast to ChatMessageSocket.
            return new FeedRefresher(ComponentScopes.scopeOf(this.container.coroutineModule), (ChatMessageSocket)this.container.feedViewModelProvider.get());
         case 196:
            return new CabinRepository((IntimateCabinApi)this.container.intimateCabinApiProvider.get(), (StickerResourceSource)this.container.requestMapperProvider.get());
         case 197:
            return new PlayerNotificationState();
         case 198:
            // LogoutHandler gathers everything it touches: the config repository, the cache
            // cleaner, the resource file store, the database, the preferences and the dispatchers.
            return new LogoutHandler((ConfigRepository)this.container.configRepositoryProvider.get(), (CacheCleaner)this.container.cacheCleanerProvider.get(), (ResourceFileStore)this.container.resourceFileStoreProvider.get(), (AppRoomDatabase)this.container.databaseProvider.get(), (SharedPreferences)this.container.sharedPreferencesProvider.get(), (AppCoroutineDispatchers)this.container.dispatchersProvider.get());
         case 199:
            // Combines the context, the dispatchers and the resource file store.
            return new CacheCleaner(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder), (AppCoroutineDispatchers)this.container.dispatchersProvider.get(), (ResourceFileStore)this.container.resourceFileStoreProvider.get());
         default:
            // Reached only by an index from 100 to 199 that has no case here, which none of the
            // current indices is.
            throw new AssertionError(this.index);
      }
   }

   /**
    * Builds the binding for indices 200 to 256 (238 to 246 and 256: the navigators and providers the Hilt bases read; 247 to 255: view-model dependencies ComponentProvider reads). It is reached only from get() when kind is 1.
    */
   private Object createThirdRange() {
      // The case labels are not in numeric order; Java matches by value, so order has no effect.
      // This switch handles 200 to 256, 260, 261, 270 to 272, 280 and 290 to 294; any other index,
      // such as 257 or 299, throws.
      switch (this.index) {
         case 200:
            return new SpaceSource((RecommendApi)this.container.recommendApiProvider.get(), ComponentScopes.dispatcherOf(this.container.coroutineModule));
         case 201:
            return ResultCallAdapterFactory.create((Retrofit)this.container.apiRetrofitProvider.get(), RecommendApi.class);
         case 202:
            // Besides its provider dependencies, this takes fresh objects from createUrlResolver()
            // and createPreferencesHolder(), container methods called each time the case runs.
            return new MediaUploadProcessor(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder), ComponentScopes.scopeOf(this.container.coroutineModule), (SettingsSyncRepository)this.container.feedPublisherProvider.get(), (MediaUploader)this.container.userProfileManagerProvider.get(), this.container.createUrlResolver(), this.container.createPreferencesHolder());
         case 203:
            // The API comes from itemApiProvider, cast to GachaBattleApi, and the state store from
            // itemCacheProvider.
            return new GachaBattleController((GachaBattleApi)this.container.itemApiProvider.get(), (GachaStateStore)this.container.itemCacheProvider.get(), ComponentScopes.dispatcherOf(this.container.coroutineModule));
         case 204:
            return ResultCallAdapterFactory.create((Retrofit)this.container.apiRetrofitProvider.get(), GachaBattleApi.class);
         case 205:
            return new GachaStateStore();
         case 206:
            return ResultCallAdapterFactory.create((Retrofit)this.container.apiRetrofitProvider.get(), MiniGameApi.class);
         case 207:
            // Combines the BackpackApi from gameApiProvider, GameCache, GameStateStore and a
            // dispatcher from dispatcherOf.
            return new RemoteDataSource((BackpackApi)this.container.gameApiProvider.get(), (GameCache)this.container.gameCacheProvider.get(), (GameStateStore)this.container.gameStateStoreProvider.get(), ComponentScopes.dispatcherOf(this.container.coroutineModule));
         case 208:
            return ResultCallAdapterFactory.create((Retrofit)this.container.apiRetrofitProvider.get(), BackpackApi.class);
         case 209:
            return new GameCache(9);
         case 210:
            return new GameStateStore(9);
         case 211:
            return new GameSessionState2(9);
         case 212:
            // Needs five dependencies fetched right away: the voice-room API, RankApi from
            // roomApiProvider, ApiService, MiniGameApi from giftApiProvider, and UrlBuilder.
            return new CouponFetcher((VoiceRoomApi2)this.container.vipSourceProvider.get(), (RankApi)this.container.roomApiProvider.get(), (ApiService)this.container.apiServiceProvider.get(), (MiniGameApi)this.container.giftApiProvider.get(), (UrlBuilder)this.container.urlBuilderProvider.get());
         case 213:
            return ((Retrofit)this.container.apiRetrofitProvider.get()).create(RankApi.class);
         case 214:
            // MessageSoundSettings is built inline for this player and is not shared through any
            // provider.
            return new MessageSoundPlayer(new MessageSoundSettings((SharedPreferences)this.container.sharedPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder)));
         case 215:
            // The room source comes from the container method createRoomSource(), called each time
            // this case runs.
            return new CouponPromoManager(this.container.createRoomSource());
         case 216:
            return new DataLoader((AuthStateHolder)this.container.authStateHolderProvider.get(), (RecommendApi)this.container.recommendApiProvider.get(), ComponentScopes.scopeOf(this.container.coroutineModule));
         case 217:
            return new SettingsRepository((SettingsApi)this.container.settingsApiProvider.get());
         case 218:
            return ((Retrofit)this.container.apiRetrofitProvider.get()).create(SettingsApi.class);
         case 219:
            return new CampaignRankingFetcher((RecommendApi)this.container.recommendApiProvider.get());
         case 220:
            return new MessageSyncRepository((MessageApi)this.container.messageApiProvider.get(), ComponentScopes.dispatcherOf(this.container.coroutineModule));
         case 221:
            return ((Retrofit)this.container.apiRetrofitProvider.get()).create(SearchApi.class);
         case 222:
            return new VipRewardRepository((VoiceRoomApi2)this.container.vipSourceProvider.get());
         case 223:
            return ((Retrofit)this.container.apiRetrofitProvider.get()).create(NoticeApi.class);
         case 224:
            // Needs five provider dependencies, including the ChatMessageSocket read from
            // feedViewModelProvider.
            return new OrderSyncer((DispatchOrderApi)this.container.avatarApiProvider.get(), (VoiceRoomApi2)this.container.vipSourceProvider.get(), (UserRepository)this.container.userRepositoryProvider.get(), (MediaUploader)this.container.userProfileManagerProvider.get(), (ChatMessageSocket)this.container.feedViewModelProvider.get());
         case 225:
            return new SkillRepository((UserRepository)this.container.userRepositoryProvider.get(), (SkillApi)this.container.profileApiProvider.get());
         case 290:
            return new SkillSource();
         case 291:
            return new HistoryStorage((SharedPreferences)this.container.sharedPreferencesProvider.get());
         case 292:
            return new LocalDataSource();
         case 293:
            return new PreSendGiftUseCase();
         case 294:
            return new Navigator();
         case 226:
            return new FriendServiceRepository((ProfileRemoteSource)this.container.serviceEntryProvider.get(), (BagGiftApi)this.container.friendApiProvider.get());
         case 227:
            return new AudioRoomState();
         case 228:
            return new EnvRepository((AuthStateHolder)this.container.authStateHolderProvider.get(), (UserRepository)this.container.userRepositoryProvider.get(), (EnvApi)this.container.envApiProvider.get());
         case 229:
            return new VipTaskRepository((VoiceRoomApi2)this.container.vipSourceProvider.get(), ComponentScopes.dispatcherOf(this.container.coroutineModule));
         case 230:
            return new AlbumRepository((AlbumApi2)this.container.albumApiProvider.get(), ComponentScopes.dispatcherOf(this.container.coroutineModule));
         case 231:
            return ((Retrofit)this.container.apiRetrofitProvider.get()).create(AlbumApi2.class);
         case 232:
            return new VipGiftRepository((VoiceRoomApi2)this.container.vipSourceProvider.get());
         case 233:
            // Like case 224, this takes the socket from feedViewModelProvider.
            return new PlayOrderListRepository((RecommendApi)this.container.recommendApiProvider.get(), ComponentScopes.dispatcherOf(this.container.coroutineModule), (ChatMessageSocket)this.container.feedViewModelProvider.get());
         case 234:
            return new VipShopRepository((VoiceRoomApi2)this.container.vipSourceProvider.get());
         case 235:
            return new VipLevelRepository((VoiceRoomApi2)this.container.vipSourceProvider.get(), ComponentScopes.dispatcherOf(this.container.coroutineModule));
         case 236:
            return ((Retrofit)this.container.apiRetrofitProvider.get()).create(Session2.class);
         case 237:
            // Indices above 256 throw in this method, and anything from 300 up throws in get().
            return ComponentScopes.providerOf(this.container.networkModule, (Retrofit)this.container.apiRetrofitProvider.get());
         case 238:
            return new AccountSecurityNavigator((AuthStateHolder)this.container.authStateHolderProvider.get());
         case 239:
            return new AppNavigator();
         case 240:
            return new CampaignComposableProvider();
         case 241:
            return new CouponNavigator();
         case 242:
            return new OrderNavigator();
         case 243:
            return new PhotoPreviewNavigator();
         case 244:
            return new MyProfileNavigator();
         case 245:
            return new ReportNavigator();
         case 246:
            return new VoiceRoomNavigator();
         case 247:
            return new AccountStore((SharedPreferences)this.container.sharedPreferencesProvider.get());
         case 248:
            return new EventChannelHolder();
         case 249:
            return new MultiRoleHolder3((SharedPreferences)this.container.sharedPreferencesProvider.get());
         case 250:
            return new NotificationPermissionHelper(ApplicationContextModule_ProvideContextFactory.provideContext(this.container.appContextHolder), (SharedPreferences)this.container.sharedPreferencesProvider.get());
         case 251:
            // Returns the event channel owned by the AnalyticsTracker binding, so asking for this
            // value builds or fetches that tracker first.
            return ((AnalyticsTracker)this.container.analyticsTrackerProvider.get()).getEventChannel();
         case 252:
            return new PhoneRegionRepository((ApiService)this.container.apiServiceProvider.get());
         case 253:
            return new GuildRepository(ResultCallAdapterFactory.create((Retrofit)this.container.apiRetrofitProvider.get(), GuildApi.class));
         case 254: {
            ReportApi reportApi = ResultCallAdapterFactory.create((Retrofit)this.container.apiRetrofitProvider.get(), ReportApi.class);
            // The same ReportApi instance is passed as both constructor arguments.
            return new ReportUseCase(reportApi, reportApi);
         }
         case 255:
            return new ManagerListRepository((VoiceRoomApi2)this.container.vipSourceProvider.get());
         case 256:
            return new VoiceRoomComposableProvider();
         case 260:
            return ResultCallAdapterFactory.create((Retrofit)this.container.apiRetrofitProvider.get(), DataSource.class);
         case 261:
            // The API is created inline through the helper and is not taken from a provider.
            return new ValueLoader(ResultCallAdapterFactory.create((Retrofit)this.container.apiRetrofitProvider.get(), CollectionCabinetApi.class));
         case 270: {
            // As the token-refresh interceptor's holder (case 12) is filled.
            JsonHolder jsonHolder = new JsonHolder();
            jsonHolder.json = DoubleCheck.lazy(this.container.jsonProvider);
            // The holder gets a lazy Json, so the Json configuration is only built when the holder
            // is first read.
            return jsonHolder;
         }
         case 271:
            return new StatusChecker((ApiService)this.container.apiServiceProvider.get());
         case 272:
            return new ProfileLoader((ProfileRemoteSource)this.container.serviceEntryProvider.get());
         case 280:
            return ((Retrofit)this.container.apiRetrofitProvider.get()).create(ChatActionApi.class);
         default:
            throw new AssertionError(this.index);
      }
   }

   /**
    * Builds the binding for indices 300 to 399 (view-model dependencies ComponentProvider reads). It
    * is reached only from get() when kind is 1.
    */
   private Object createFourthRange() {
      // Handles only 300, 301, 310, 320, 330, 331, 340, 341, 370 and 380; any other index from 300
      // to 399 throws.
      switch (this.index) {
         case 300:
            // loginCheckerProvider: the provider sign-in service that the sign-in entry, MainViewModel
            // and the sign-in activity share.
            return new ThirdPartyLoginService((common.core.data.repository.auth.AuthRepository)this.container.wechatAuthRepositoryProvider.get());
         case 301:
            // roomStateStoreProvider: the voice rooms' hourly ranking tracker.
            return new JoinRoomTracker(((Retrofit)this.container.apiRetrofitProvider.get()).create(HourlyRankingApi.class));
         case 310:
            // The API interface is created inline from the API Retrofit and passed straight into
            // the repository.
            return new UserInfoRepository(((Retrofit)this.container.apiRetrofitProvider.get()).create(NobleTrialInvitationApi.class));
         case 320:
            return new FeedRepository();
         case 330:
            return new LaunchCoordinator();
         case 331:
            return new RtmBackoffStrategy();
         case 340:
            // gachaViewModelProviderProvider: the charge navigator. Fragments that inject it call it
            // to recharge (NobleFragment's openRecharge), and GiftTransactionFragment and
            // GuardianSeatPurchaseBottomSheetDialogFragment name their field's type ChargeNavigator.
            return new ChargeNavigator();
         case 341:
            // likedUsersViewModelDependencyProvider: the player-profile navigator (QuickOrderFragment's
            // field in that place of its base's order is playerProfileNavigator).
            return new PlayerProfileNavigator();
         case 380:
            // appVisibilityProvider: the foreground/background state AppVisibilityInitializer sets.
            return new AppVisibility();
         case 370:
            // couponRepositoryProvider: the coupon repository the selectable-coupon screen reads,
            // over the coupon API binding (167).
            return new CouponRepository((CouponApi)this.container.bindingw2.get());
         default:
            throw new AssertionError(this.index);
      }
   }

   /**
    * Builds the binding for indices 400 to 419 (the Voice tab's). It is reached only from get() when
    * kind is 1.
    */
   private Object createFifthRange() {
      // Handles only 400, 430, 440, 441, 450, 480, 490 and 491; any other index from 400 to 499
      // throws.
      switch (this.index) {
         case 400:
            // voiceRoomListRepositoryProvider: the Voice tab's room lists, over the voice-room API.
            return new VoiceRoomListRepository((VoiceRoomApi2)this.container.vipSourceProvider.get());
         case 490:
            // liveSocketManagerProvider: the socket of the live room watched, on the message host.
            return new LiveSocketManager((ApiHostResolver)this.container.apiHostResolverProvider.get(), (Json)this.container.jsonProvider.get());
         case 491:
            // liveRoomApiProvider: the live rooms' REST calls, on the API Retrofit.
            return ResultCallAdapterFactory.create((Retrofit)this.container.apiRetrofitProvider.get(), LiveRoomApi.class);
         case 430:
            // groupMessageRepositoryProvider: a chat group's messages, kept in group_messages and
            // sent over the message socket.
            return new GroupMessageRepository((ChatGroupApi)this.container.groupApiProvider.get(), (ChatGroupRepository)this.container.chatGroupRepositoryProvider.get(), (UserRepository)this.container.userRepositoryProvider.get(), (ChatMessageSocket)this.container.feedViewModelProvider.get(), ((AppRoomDatabase)this.container.databaseProvider.get()).getBrowseHistoryDao(), (DatabaseCleaner)this.container.databaseCleanerProvider.get());
         case 480:
            // memberPlanApiProvider: a voice room's request-song member plans.
            return ((Retrofit)this.container.apiRetrofitProvider.get()).create(MemberPlanApi.class);
         case 440:
            // guardianRepositoryProvider: a player's guardian and the donation that becomes it
            // (the guardian sheet's view model).
            return new GuardianRepository((ProfileRemoteSource)this.container.serviceEntryProvider.get());
         case 441:
            // guardianSeatRepositoryProvider: a voice room's guardian seats and their purchase
            // (the guardian seat sheet's view model).
            return new GuardianSeatRepository((VoiceRoomApi2)this.container.vipSourceProvider.get());
         case 450:
            // freeTrialViewModelDependencyProvider: the skill launcher (a player's skills page, the
            // Steam skill sheet).
            return new FreeTrialViewModelDependency();
         default:
            throw new AssertionError(this.index);
      }
   }

   /**
    * Builds the binding for indices 500 to 599 (the WeChat sign-in entry's dependencies). It is
    * reached only from get() when kind is 1.
    */
   private Object createSixthRange() {
      // Handles only 520, 521, 540, 560, 570 and 571; any other index from 500 to 599 throws.
      switch (this.index) {
         case 520:
            // wechatAuthRepositoryProvider: the third-party sign-in results (a singleton).
            return new common.core.data.repository.auth.AuthRepository();
         case 521:
            // externalApiProvider: WeChat's code-for-token exchange (absolute URLs on the API client).
            return ((Retrofit)this.container.apiRetrofitProvider.get()).create(common.core.data.api.ExternalApi.class);
         case 540:
            // chatRoomNavigatorProvider: opens the one-to-one chat room (ChatRoomFragment).
            return new ChatRoomNavigator();
         case 560:
            // feedNavigatorProvider: opens a feed post's details (the feed details and nested
            // comment fragments inject it).
            return new FeedNavigator();
         case 570:
            // relationshipApiProvider: the signed-in user's followees, followers and visitors.
            return ((Retrofit)this.container.apiRetrofitProvider.get()).create(RelationshipApi.class);
         case 571:
            // hobbyRepositoryProvider: the hobbies to pick from and the user's picks (the hobby picker).
            return ((Retrofit)this.container.apiRetrofitProvider.get()).create(HobbyRepository.class);
         default:
            throw new AssertionError(this.index);
      }
   }

   /**
    * Builds the binding for indices 600 to 699. It is reached only from get() when kind is 1.
    */
   private Object createSeventhRange() {
      // Handles only 650; any other index from 600 to 699 throws.
      switch (this.index) {
         case 650:
            // spinWheelGameCommunicationProvider: the spin wheel game window's state, shared by the
            // voice room and the game page (a singleton).
            return new SkillLauncher();
         default:
            throw new AssertionError(this.index);
      }
   }

   /**
    * Fixes kind at 1, so get() routes this instance by index / 100 to create() or a range method.
    * Only indices from 0 to 699 that have a case build anything.
    */
   public ServiceFactory4(AppComponent container, int index) {
      this.kind = 1;
      this.container = container;
      this.index = index;
   }
}

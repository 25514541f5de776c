package unnamed

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.serviceLoaderEnabled
import backend.BackendServer
import com.pk.data.db.AppRoomDatabase
import com.pk.playone.App
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.playone.R
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.net.URI
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** Setup that many tests repeat: the backend stand-in, Retrofit over it, an in-memory database, the user repository. */

/** The backend stand-in, started on the port of the default API host. */
fun startBackend(): BackendServer =
    resumeComposeDispatch().let { BackendServer(URI(RuntimeEnvironment.getApplication().getString(R.string.default_api_host)).port).start() }

/**
 * AndroidUiDispatcher.Main (the default recomposer, the global snapshot observer) is made once per JVM. A Coil load that
 * resumes on it after its test ended marks it scheduled, and Robolectric's reset of the main looper then drops the post:
 * no later test would recompose. So pictures load in place (no network fetcher: a remote one fails at once, as offline)
 * and no load outlives its test; and this posts the dispatch again when it is marked scheduled (nothing is queued at a start).
 */
fun resumeComposeDispatch() {
    SingletonImageLoader.setUnsafe(
        ImageLoader.Builder(RuntimeEnvironment.getApplication()).coroutineContext(Dispatchers.Unconfined).serviceLoaderEnabled(false).build(),
    )
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(dispatcher)
    val callback = field("dispatchCallback")
    if (field("scheduledTrampolineDispatch") == true) (field("handler") as Handler).post(callback as Runnable)
    if (field("scheduledFrameDispatch") == true) dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
}

/**
 * What the system does as the app's process starts, before any activity, and Robolectric does not: creates each content
 * provider that the manifest declares, so androidx.startup's InitializationProvider runs the manifest's initializers on this
 * test's app. AppInitializer keeps what it ran in a static, for the JVM; a new process has none, so it starts empty here.
 * A device has an Android id (AppsflyerInitializer reads it); Robolectric's has none, so one is set if the test set none.
 * A device's package manager names the app's process after its package when the manifest names none, and WorkManager runs
 * work only in that default process; Robolectric's leaves the name null. WorkManager, too, is one per process, so it starts
 * unmade. And the device is online: its active network is validated, as WorkManager's network constraint asks.
 */
fun createManifestProviders() {
    val app = RuntimeEnvironment.getApplication()
    app.applicationInfo.processName = app.packageName
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    })
    if (Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) == null) {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    for (provider in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()) {
        Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java)).create(provider)
    }
}

/**
 * Ends what the start's initializers keep running past their test: the message socket (connected while a user is signed in)
 * and the gift overlay handler, which follows the JVM-wide gift flows, so that no later test's gift reaches it.
 */
fun endStart() {
    val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent
    (component.feedViewModelProvider.get() as ChatMessageSocket).closeSocket()
    (component.giftEffectHandlerProvider.get() as GiftEffectHandler).scope.cancel()
}

/** Retrofit over the default API host: kotlinx JSON skipping unknown keys, Result<T> calls through ResultCallAdapterFactory. */
fun backendRetrofit(): Retrofit =
    Retrofit.Builder().baseUrl(RuntimeEnvironment.getApplication().getString(R.string.default_api_host)).client(OkHttpClient())
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(ResultCallAdapterFactory(1))
        .build()

fun inMemoryDatabase(): AppRoomDatabase =
    Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppRoomDatabase::class.java).build()

/** The user repository over [database] and the profile/network services of [retrofit]. */
fun userRepository(database: AppRoomDatabase, retrofit: Retrofit): UserRepository {
    val profiles = ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)
    return UserRepository(
        UserLocalSource(database.getUserDao()) { profiles }, UserProfileRepository(database, profiles),
        retrofit.create(NetworkClient::class.java), profiles,
    )
}

/** Every Compose view in [view]'s tree (dialogs' and sheets' windows have their own trees). */
fun composeViews(view: View): List<AbstractComposeView> = when (view) {
    is AbstractComposeView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
    else -> emptyList()
}

/** The first ComposeView in [view]'s tree (an activity's or fragment's Compose content). */
fun composeView(view: View): ComposeView? = when (view) {
    is ComposeView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeView(view.getChildAt(it)) }
    else -> null
}

/**
 * Sets [content] under a recomposer of this test's own, on the main looper and this test's Choreographer. Compose's
 * AndroidUiDispatcher.Main, which runs the default recomposer and the global snapshot observer, is made once per JVM
 * (surefire runs every class in one): if a test ends with its dispatch posted, Robolectric's reset of the main looper
 * drops the post while the dispatcher stays marked as scheduled, and no later test would recompose on it.
 */
fun ComposeView.setContentOwnRecomposer(content: @Composable () -> Unit) {
    val context = Dispatchers.Main + object : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { frame ->
            Choreographer.getInstance().postFrameCallback { frame.resumeWith(runCatching { onFrame(it) }) }
        }
    }
    val recomposer = Recomposer(context)
    CoroutineScope(context).launch { recomposer.runRecomposeAndApplyChanges() }
    setParentCompositionContext(recomposer)
    setContent(content)
}

/**
 * Ends an activity that shows Compose content, as each such test does at its end: focus leaves
 * any text field (a focused field blinks its cursor from a timer thread), the activity is
 * destroyed so its compositions end, and the snapshot changes, Compose's posts and the frames
 * still due (the main looper's clock moves 100 ms) run before Robolectric clears the looper.
 * Compose's main dispatcher is one per JVM: a post or frame lost with the looper leaves it marked
 * as scheduled, and no later test would recompose.
 */
fun ActivityController<*>.closeCompose() {
    get().currentFocus?.clearFocus()
    pause().stop().destroy()
    Snapshot.sendApplyNotifications()
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
}

/** Runs the main looper until [done] holds, for at most ten seconds. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Runs the main looper with its clock moving (frames: the layout of what composition added) until [done] holds or 10 s pass. */
fun runFrames(done: () -> Boolean) {
    repeat(500) {
        if (done()) return
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}

/** Idles the main looper two hundred times, sleeping between rounds while [done] does not hold yet (up to 10 s: a loaded machine). */
fun awaitMain(done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (!done()) Thread.sleep(50)
    }
}

/** A user for the backend stand-in: the given fields, the rest plain (no counts or flags; level/knighthood badges if [badges]). */
fun plainUser(
    account: String, id: String = account, nickname: String = account, avatar: String = "$id.png", intro: String = "",
    badges: Boolean = false, hobby: List<String> = emptyList(), inviteCode: String = "INV",
) = NetworkUserMe(
    account, id, NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", nickname, null, avatar, intro,
    NetworkOnlineStatus.ONLINE, 0, 0, 0, false, null, false, false,
    if (badges) OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png")) else OptionalValue(NetworkBadge("", ""), NetworkBadge("", "")),
    hobby, false, inviteCode, false, false, false, false,
)

/** The config repository over [retrofit]'s ApiService, cached in the shared preferences named [prefsName]. */
fun configRepository(retrofit: Retrofit, prefsName: String): ConfigRepository {
    val json = Json { ignoreUnknownKeys = true }
    return ConfigRepository(
        { ResultCallAdapterFactory.create(retrofit, ApiService::class.java) }, AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main),
        CoroutineScope(Dispatchers.Unconfined), RuntimeEnvironment.getApplication().getSharedPreferences(prefsName, Context.MODE_PRIVATE), { json },
    )
}

/** Amy (account "amy", id "u1"), a user with counts, flags, level and knighthood badges and a hobby. */
fun amy() = NetworkUserMe(
    "amy", "u1", NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", "Amy", null, "a.png", "hi",
    NetworkOnlineStatus.ONLINE, 3, 4, 5, false, null, true, true,
    OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png")),
    listOf("music"), true, "INV", false, false, false, false, emptyList(), 2,
)

/** A Hilt activity as the app's are: its component comes from the application's. */
class HiltHost : FragmentActivity(), GeneratedComponentManager<Any> {
    private val manager by lazy { ActivityComponentManager(this) }
    override fun generatedComponent(): Any = manager.generatedComponent()
}

/** A mono 16-bit PCM WAV of silence, 8 kHz, [millis] long: a clip that media3 plays to its end under Robolectric. */
fun silentWav(millis: Int): ByteArray {
    val data = 8 * millis * 2 // 8000 samples a second, 2 bytes each
    return java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        .put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
        .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
        .put("data".toByteArray()).putInt(data).array()
}

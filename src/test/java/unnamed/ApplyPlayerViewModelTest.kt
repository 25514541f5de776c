package unnamed

import android.app.Application
import android.content.Context
import androidx.room.Room
import backend.BackendServer
import com.pk.data.db.AppRoomDatabase
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.playone.R
import dagger.Lazy
import java.net.URI
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The apply button's age rule: players are 16 or older, and an unknown birthday counts as too young. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApplyPlayerViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = BackendServer(URI(host).port).start()
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).build()

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    @Test
    fun applyingUnder16IsRefusedWithItsMessage() {
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val profiles = retrofit.create(ProfileRemoteSource::class.java)
        val users = UserRepository(
            UserLocalSource(database.getUserDao()) { profiles }, UserProfileRepository(database, profiles),
            retrofit.create(NetworkClient::class.java), profiles,
        )
        val prefs = context.getSharedPreferences("apply_player", Context.MODE_PRIVATE)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val config = ConfigRepository({ retrofit.create(ApiService::class.java) }, dispatchers, scope, prefs, { json })
        val model = ApplyPlayerViewModel(
            users, BundleWrapper2(retrofit.create(SessionApi::class.java)), ActionScope(context),
            UrlBuilder(Lazy { config }, Lazy { ImageCacheManager(prefs, dispatchers, scope) }),
        )
        backend.currentUser = NetworkUserMe(
            "amy", "u1", NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", "Amy", null, "a.png", "",
            NetworkOnlineStatus.ONLINE, 0, 0, 0, false, null, false, false,
            OptionalValue(NetworkBadge("", ""), NetworkBadge("", ""), null),
            emptyList(), false, "INV", false, false, false, false, emptyList(), 0,
        )
        val user = runBlocking { users.loadWithFallback() }
        val events = mutableListOf<ApplyPlayerUiEvent>()
        scope.launch { model.uiEvent.collect { events += it } }
        val sixteen = LocalDate.now().minusYears(16)
        for (birthday in listOf(sixteen.plusDays(1).toString(), "", sixteen.toString())) {
            model.submit(context, ApplyPlayerUiState(false, user.copy(birthday = birthday), "", ""))
        }
        scope.cancel()

        val tooYoung = ApplyPlayerUiEvent.TooYoung(
            context.getString(R.string.notice), context.getString(R.string.too_young_cant_be_player),
            context.getString(R.string.goto_setting),
        )
        assertEquals(listOf(tooYoung, tooYoung, ApplyPlayerUiEvent.Apply), events)
    }
}

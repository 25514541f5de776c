package unnamed

import android.app.Application
import android.content.Context
import backend.BackendServer
import com.pk.playone.R
import dagger.Lazy
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The apply button's age rule: players are 16 or older, and an unknown birthday counts as too young. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApplyPlayerViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val database = inMemoryDatabase()

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    @Test
    fun applyingUnder16IsRefusedWithItsMessage() {
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = backendRetrofit()
        val users = userRepository(database, retrofit)
        val prefs = context.getSharedPreferences("apply_player", Context.MODE_PRIVATE)
        // Unconfined runs the config and cache work in place, so no extra dispatcher needs
        // draining here.
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val config = ConfigRepository({ ResultCallAdapterFactory.create(retrofit, ApiService::class.java) }, dispatchers, scope, prefs, { json })
        val model = ApplyPlayerViewModel(
            users, BundleWrapper2(ResultCallAdapterFactory.create(retrofit, SessionApi::class.java)), ActionScope(context),
            UrlBuilder(Lazy { config }, Lazy { ImageCacheManager(prefs, dispatchers, scope) }),
        )
        backend.currentUser = plainUser("amy", id = "u1", nickname = "Amy", avatar = "a.png")
        // A phone and an e-mail bound, so the rules after the age's let the application go on.
        backend.credentials["amy"] = BackendServer.Credentials("secret123", "amy@example.com", "912345678")
        // The loaded user serves as the base for each submission, with only its birthday replaced.
        val user = runBlocking { users.loadWithFallback() }
        val events = mutableListOf<ApplyPlayerUiEvent>()
        // The collector subscribes on Unconfined before any submit, so none of the three events is
        // missed.
        scope.launch { model.uiEvent.collect { events += it } }
        val sixteen = LocalDate.now().minusYears(16)
        // A worked case: sixteen plus one day is one day before the 16th birthday and gets
        // TooYoung, as does the empty birthday, while sixteen itself gets Apply.
        for (birthday in listOf(sixteen.plusDays(1).toString(), "", sixteen.toString())) {
            model.submit(context, ApplyPlayerUiState(false, user.copy(birthday = birthday), "", ""))
        }
        // Submissions may finish asynchronously, so the test waits for all three events before
        // cancelling the collector.
        idleUntil { events.size == 3 }
        scope.cancel()

        val tooYoung = ApplyPlayerUiEvent.TooYoung(
            context.getString(R.string.notice), context.getString(R.string.too_young_cant_be_player),
            context.getString(R.string.goto_setting),
        )
        // The events are expected in submission order.
        assertEquals(listOf(tooYoung, tooYoung, ApplyPlayerUiEvent.Apply), events)
    }
}

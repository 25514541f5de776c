/*
 * Builds the view model on real repositories over Retrofit and an in-memory Room database, against
 * an in-process backend seeded with one verified user and her purple and gold diamond balances,
 * then checks the loaded state and the withdraw flow. JUnit makes a new instance for each test, so
 * each test gets its own backend and database, and close() stops both afterwards. Loading and
 * withdrawing finish on other threads, so idleWhile idles the main looper and sleeps until the
 * awaited state appears, for about five seconds at most.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import backend.BackendServer
import com.pk.data.db.AppRoomDatabase
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.playone.R
import dagger.Lazy
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The withdraw screen's view model (binding 97): at start it shows the withdrawable purple and gold diamonds and whether the user is verified; a withdraw keeps to the range. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WithdrawViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    /**
     * Listens on the port of the default API host, so the Retrofit client built from the same
     * string reaches this server.
     */
    private val backend = BackendServer(URI(host).port).start()
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() {
        database.close()
        // Stopping the server frees that port for the next test's server.
        backend.stop()
    }

    /** Amy, verified, with 1,200 purple and 300 gold diamonds; the view model once her wallet and verification are in. */
    private fun loadedModel(): GameLobbyViewModel {
        backend.currentUser = NetworkUserMe(
            "amy", "u1", NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", "Amy", null, "a.png", "",
            NetworkOnlineStatus.ONLINE, 0, 0, 0, false, null, false, false,
            OptionalValue(NetworkBadge("", ""), NetworkBadge("", ""), null),
            emptyList(), true, "INV", false, false, false, false, emptyList(), 0,
        )
        backend.gachaStore.balances["u1"] = 50
        backend.walletStore.purpleDiamonds["u1"] = 1200.0
        backend.walletStore.goldDiamonds["u1"] = 300.0
        // Ignoring unknown keys lets the model classes decode replies that carry more fields than
        // they declare.
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = Retrofit.Builder().baseUrl(host).addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val profiles = ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)
        val network = retrofit.create(NetworkClient::class.java)
        val users = UserRepository(UserLocalSource(database.getUserDao()) { profiles }, UserProfileRepository(database, profiles), network, profiles)
        // Waits for the user load to finish before the view model is built.
        runBlocking { users.loadWithFallback() }
        val prefs = context.getSharedPreferences("withdraw", Context.MODE_PRIVATE)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main)
        val scope = CoroutineScope(Dispatchers.IO)
        val config = ConfigRepository({ ResultCallAdapterFactory.create(retrofit, ApiService::class.java) }, dispatchers, scope, prefs, { json })
        val urls = UrlBuilder(Lazy { config }, Lazy { ImageCacheManager(prefs, dispatchers, scope) })

        return GameLobbyViewModel(SnapshotRepository(profiles), users, urls, MultiRoleHolder2(users, profiles, network, Dispatchers.IO))
            .also { model -> idleWhile { model.state.value.let { it.walletData == null || !it.userAuthVerified || it.loading } } }
    }

    private fun idleWhile(waiting: () -> Boolean) {
        // Runs at most 200 rounds of 25 ms. Idling runs the work posted to the main looper, and
        // the sleep gives the IO threads and the backend time to answer. When time runs out it
        // returns without failing, so the asserts that follow fail instead.
        repeat(200) { if (waiting()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
    }

    @Test
    fun theWalletAndVerificationAreShownAtStart() {
        val state = loadedModel().state.value
        // 1,200 purple plus 300 gold gives 1,500.
        assertEquals(1500, state.walletAmount)
        assertTrue(state.userAuthVerified)
        assertFalse(state.loading)
    }

    @Test
    fun aTotalOutsideTheRangeOrAboveTheWalletIsNotSentAndAValidOneLowersTheBalance() {
        val model = loadedModel()
        model.state.value.withdrawPurpleAmountState.setTextAndPlaceCursorAtEnd("900")
        model.requestWithdraw()
        // A purple amount of 900 on its own is refused, and the confirmation stays hidden.
        assertFalse(model.state.value.withdrawConfirmVisible)
        // 1,600 is above the wallet's 1,500.
        model.state.value.withdrawGoldAmountState.setTextAndPlaceCursorAtEnd("700")
        model.requestWithdraw()
        assertFalse(model.state.value.withdrawConfirmVisible)

        model.state.value.withdrawGoldAmountState.setTextAndPlaceCursorAtEnd("200")
        model.requestWithdraw()
        assertTrue(model.state.value.withdrawConfirmVisible)
        model.withdraw()
        // The withdraw completes asynchronously, so this waits until both the server's balance and
        // the model's total have changed.
        idleWhile { backend.walletStore.purpleDiamonds["u1"] == 1200.0 || model.state.value.walletAmount == 1500 }
        assertEquals(300.0, backend.walletStore.purpleDiamonds["u1"])
        assertEquals(100.0, backend.walletStore.goldDiamonds["u1"])
        // 900 of 1,200 purple leaves 300, 200 of 300 gold leaves 100, and 1,500 minus the 1,100
        // withdrawn gives 400.
        assertEquals(400, model.state.value.walletAmount)
    }
}

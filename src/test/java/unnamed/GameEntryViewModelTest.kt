/*
 * Tests the mini-game sheet's view model against a local backend and an in-memory Room database.
 * One test covers loading the room's games, the other opening them. viewModel() builds a new view
 * model and its whole dependency chain on each call, so a second call starts a fresh load against
 * whatever user the backend has at that moment.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import backend.BackendServer
import com.pk.data.db.AppRoomDatabase
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.playone.R
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
class GameEntryViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    /**
     * The server listens on the port of the app's default API host, the host every Retrofit below
     * is built on.
     */
    private val backend = BackendServer(URI(host).port).start()
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() {
        backend.stop()
        database.close()
    }

    private fun viewModel(): HotDecorationPreviewViewModel {
        val retrofit = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(ResultCallAdapterFactory(1))
            .build()
        // One profile API instance from this Retrofit backs the local source (through a lambda),
        // the profile repository and the user repository.
        val profiles = ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)
        val users = UserRepository(
            UserLocalSource(database.getUserDao()) { profiles }, UserProfileRepository(database, profiles),
            retrofit.create(NetworkClient::class.java), profiles,
        )
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main)
        val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
        val games = TokenFetcher(ResultCallAdapterFactory.create(retrofit, MiniGameApi::class.java), ImageCacheManager(prefs, dispatchers, CoroutineScope(Dispatchers.IO)), users)
        return HotDecorationPreviewViewModel(games, ActionScope(context))
    }

    @Test
    fun theSheetListsTheRoomsMiniGamesAndAFailedLoadEndsLoadingWithItsMessage() {
        backend.gachaStore.miniGames += listOf(VoiceRoomMiniGame("g1", "Ludo", "ludo.png", "baishun"), VoiceRoomMiniGame("g2", "Dice", "dice.png", "baishun"))
        backend.currentUser = NetworkUserMe(
            "u1", "u1", NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", "Amy", null, "u1.png", "hi",
            NetworkOnlineStatus.ONLINE, 0, 0, 0, false, null, false, false,
            OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png"), null),
            emptyList(), false, "AMY1", false, false, false, false, emptyList(), 0,
        )
        val loaded = viewModel()
        // With a signed-in user the load must end Idle with both games listed.
        awaitMain { loaded.state.value.loadState == LoadState2.Idle }
        assertEquals(LoadState2.Idle, loaded.state.value.loadState)
        assertEquals(2, loaded.state.value.games.size)

        // Signed out, the stand-in refuses the list.
        backend.currentUser = null
        val refused = viewModel()
        val events = mutableListOf<ServerResponseErrorAlt>()
        // The collector is launched on the view model's own scope after construction and appends
        // every event. The test then expects exactly one event, with the state left at Idle and no
        // games.
        refused.viewModelScope.launch { refused.eventFlow.collect { events += it } }
        awaitMain { events.isNotEmpty() }
        assertEquals(1, events.size)
        assertEquals(GameEntryUiState(LoadState2.Idle, emptyList()), refused.state.value)
    }

    @Test
    fun aGameOfAVendorTheAppDoesNotKnowOpensNothingAndAnUnlistedGamesRefusalIsAMessage() {
        // The single listed game carries the vendor string "other"; opening it must produce no
        // config and no error event.
        backend.gachaStore.miniGames += listOf(VoiceRoomMiniGame("g3", "Slots", "slots.png", "other"))
        backend.currentUser = plainUser("amy", "u1")
        val games = viewModel()
        val configs = mutableListOf<Any>()
        val events = mutableListOf<ServerResponseErrorAlt>()
        // Both flows are collected into lists before any open, so anything emitted by the opens is
        // recorded.
        games.viewModelScope.launch { games.configFlow.collect { configs += it } }
        games.viewModelScope.launch { games.eventFlow.collect { events += it } }
        awaitMain { games.state.value.games.size == 1 }
        games.openGame(games.state.value.games.single())
        // About a second for the detail to come back and be read.
        var waits = 0
        // Returns true only on its 21st check and looks at nothing in the view model. It just lets
        // time pass so a late config or event would reach the lists.
        awaitMain { ++waits > 20 }
        assertEquals(emptyList<Any>(), configs)
        assertEquals(emptyList<ServerResponseErrorAlt>(), events)

        // g9 is not in the backend's list, so this open must give one error event and still no
        // config.
        games.openGame(WebServiceGame("g9", "Gone", "gone.png", "baishun"))
        awaitMain { events.isNotEmpty() }
        assertEquals(listOf(emptyList<Any>(), 1), listOf(configs, events.size))
    }
}

package unnamed

import android.app.Application
import android.os.Looper
import android.os.Parcel
import androidx.room.Room
import com.pk.data.db.AppRoomDatabase
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.lifecycle.SavedStateHandle
import backend.BackendServer
import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.data.network.response.NetworkSubSkillData
import com.pk.feature.skill.api.steam.model.SteamSkillStrategy
import com.pk.playone.R
import java.net.URI
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SteamSkillPickerTest {
    /**
     * The backend listens on the port taken from the default API host, so Retrofit with that same
     * base URL reaches it.
     */
    private val host = RuntimeEnvironment.getApplication().getString(R.string.default_api_host)
    private val backend = BackendServer(URI(host).port).start()

    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppRoomDatabase::class.java).build()

    /**
     * The server and database are fields, made anew for each test instance, so each test releases
     * its own pair here.
     */
    @After
    fun close() {
        database.close()
        backend.stop()
    }

    @Test
    fun aQuickOrderStrategyReadsBackFromAParcelAndLeavesTheNextValueInPlace() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(SteamSkillStrategy.QuickOrder, 0)
        // The string written after the parcelable, then read back after rewinding, shows that
        // reading the strategy consumes exactly its own bytes; reading too few or too many would
        // make readString miss "next".
        parcel.writeString("next")
        parcel.setDataPosition(0)
        assertEquals(SteamSkillStrategy.QuickOrder, parcel.readParcelable<SteamSkillStrategy>(SteamSkillStrategy::class.java.classLoader))
        assertEquals("next", parcel.readString())
        parcel.recycle()
    }

    @Test
    fun theListingPickerLoadsTheGamesTogglesAndSearches() {
        val retrofit = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(ResultCallAdapterFactory(1))
            .build()
        val profiles = ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)
        val users = UserRepository(
            UserLocalSource(database.getUserDao()) { profiles }, UserProfileRepository(database, profiles),
            retrofit.create(NetworkClient::class.java), profiles,
        )
        // Two sub-skills with ids 31 and 32, and the Listing strategy below preselects 31, so Dota
        // 2 starts selected and Apex does not.
        backend.skillCatalog.steamSkill = NetworkSteamSkillData(
            NetworkSimpleSkillData(id = 30, name = "Steam", unit = ""),
            listOf(NetworkSubSkillData(1, 31, "Dota 2", "d.png"), NetworkSubSkillData(2, 32, "Apex", "a.png")),
        )
        // The saved state carries the strategy under the key steamSkillStrategy.
        val presenter = RoomStatePresenter(
            SavedStateHandle(mapOf("steamSkillStrategy" to SteamSkillStrategy.Listing(setOf(31)))),
            SkillRepository(users, ResultCallAdapterFactory.create(retrofit, SkillApi::class.java)),
        )
        // Polls for up to 100 rounds, idling the main looper and sleeping 50 ms while no items
        // have arrived, because the HTTP load answers off the main thread. Once items are present,
        // the remaining rounds only idle.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (presenter.uiState.value.items.isEmpty()) Thread.sleep(50)
        }
        // The last item is Apex, the game not preselected; clicking it adds it after Dota 2,
        // giving the selection Dota 2, Apex.
        val apex = presenter.uiState.value.items.last()
        presenter.onGameClick(SteamSkillStrategy.Listing(setOf(31)), apex, {})
        assertEquals(listOf("Dota 2", "Apex"), presenter.uiState.value.selectedGames.map { it.name })

        // Searching "ap" keeps only the item equal to the Apex item taken above.
        presenter.uiState.value.searchField.setTextAndPlaceCursorAtEnd("ap")
        presenter.search()
        assertEquals(listOf(apex), presenter.uiState.value.items)
        // The field's write is in the global snapshot: let Compose's apply-notification post run
        // before the looper is reset, or later compositions stop hearing global writes.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aShorterSearchAfterALongerOneFindsTheGamesTheLongerOneLeftOut() {
        val retrofit = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(ResultCallAdapterFactory(1))
            .build()
        val profiles = ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)
        val users = UserRepository(
            UserLocalSource(database.getUserDao()) { profiles }, UserProfileRepository(database, profiles),
            retrofit.create(NetworkClient::class.java), profiles,
        )
        backend.skillCatalog.steamSkill = NetworkSteamSkillData(
            NetworkSimpleSkillData(id = 30, name = "Steam", unit = ""),
            listOf(NetworkSubSkillData(1, 31, "Dota 2", "d.png"), NetworkSubSkillData(2, 32, "Apex", "a.png")),
        )
        // An empty Listing preselects nothing.
        val presenter = RoomStatePresenter(
            SavedStateHandle(mapOf("steamSkillStrategy" to SteamSkillStrategy.Listing(emptySet()))),
            SkillRepository(users, ResultCallAdapterFactory.create(retrofit, SkillApi::class.java)),
        )
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (presenter.uiState.value.items.isEmpty()) Thread.sleep(50)
        }

        // Trace: "ap" narrows the list to Apex, then "a" must search the full list again, because
        // Dota 2 also contains an "a" but was left out by the first search.
        presenter.uiState.value.searchField.setTextAndPlaceCursorAtEnd("ap")
        presenter.search()
        presenter.uiState.value.searchField.setTextAndPlaceCursorAtEnd("a")
        presenter.search()
        assertEquals(listOf("Dota 2", "Apex"), presenter.uiState.value.items.map { it.name })
        // The same trailing idle as in the test above, so the field write's apply notification
        // runs before the looper is reset.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

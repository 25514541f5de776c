package unnamed

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import backend.BackendServer
import com.pk.data.db.AppRoomDatabase
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.model.HobbyData
import com.pk.playone.R
import java.net.URI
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
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The hobby picker against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HobbyPickerViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = BackendServer(URI(host).port).start()
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).build()
    private val retrofit = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(wn2(1))
        .build()

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    private fun awaitMain(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!done()) Thread.sleep(50)
        }
    }

    @Test
    fun theUsersPicksAreMarkedAndAChangedPickIsSavedToTheProfile() {
        backend.hobbies += mapOf("h1" to "Music", "h2" to "Games", "h3" to "Films")
        backend.currentUser = NetworkUserMe(
            "me", "me", NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", "Me", null, "me.png", "",
            NetworkOnlineStatus.ONLINE, 0, 0, 0, false, null, false, false,
            OptionalValue(NetworkBadge("", ""), NetworkBadge("", ""), null),
            listOf("h1", "h3"), false, "INV", false, false, false, false, emptyList(), 0,
        )
        val profiles = retrofit.create(ProfileRemoteSource::class.java)
        val users = UserRepository(
            UserLocalSource(database.getUserDao()) { profiles }, UserProfileRepository(database, profiles),
            retrofit.create(NetworkClient::class.java), profiles,
        )
        val viewModel = HobbyPickerViewModel(
            "h1,h3", retrofit.create(HobbyRepository::class.java), users,
            AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main),
        )
        awaitMain { viewModel.uiState.value.options.isNotEmpty() }
        assertEquals(setOf("h1", "h3"), viewModel.uiState.value.options.filter { it.selected }.map { it.hobby.id }.toSet())

        val closed = mutableListOf<Unit>()
        viewModel.viewModelScope.launch { viewModel.uiEvent.collect { closed += it } }
        viewModel.onLabelClick(HobbyData("h3", "Films"))
        viewModel.onLabelClick(HobbyData("h2", "Games"))
        viewModel.saveHobby()
        awaitMain { closed.isNotEmpty() }

        assertEquals(1, closed.size)
        assertEquals(setOf("h1", "h2"), backend.currentUser!!.hobby.toSet())
    }
}

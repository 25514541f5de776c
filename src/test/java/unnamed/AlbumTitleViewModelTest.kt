package unnamed

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import backend.BackendServer
import com.pk.data.serialize.AlbumLevel
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.feature.album.api.model.Album
import com.pk.playone.R
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
class AlbumTitleViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    /**
     * The backend listens on the default host's own port, so a Retrofit pointed at that host
     * reaches it.
     */
    private val backend = BackendServer(URI(host).port).start()

    @After
    fun close() = backend.stop()

    @Test
    fun aRenamedAlbumKeepsItsNewTitleAndARefusedRenameKeepsTheOld() {
        backend.currentUser = NetworkUserMe(
            "u1", "u1", NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", "Amy", null, "u1.png", "hi",
            NetworkOnlineStatus.ONLINE, 0, 0, 0, false, null, false, false,
            OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png"), null),
            emptyList(), false, "AMY1", false, false, false, false, emptyList(), 0,
        )
        val api = Retrofit.Builder().baseUrl(host)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(AlbumApi2::class.java)
        val album = Album.Public("Old", null, null, 0, 9, AlbumLevel.Level1)
        // Dispatchers.IO makes the request run off the main thread, which is why the results are
        // waited for by polling below.
        val viewModel = AlbumTitleViewModel(album, "Old", AlbumRepository(api, Dispatchers.IO))
        val events = mutableListOf<AlbumTitleUiEvent>()
        viewModel.viewModelScope.launch { viewModel.uiEvent.collect { events += it } }
        // The request goes out on the io threads and its outcome comes back on the main looper.
        fun awaitEvents(count: Int) = repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (events.size < count) Thread.sleep(50)
        }

        // The leading and trailing spaces are trimmed away, as the "Trip" expected in the event
        // and in the backend's album titles shows.
        viewModel.changeAlbumTitle("  Trip ")
        awaitEvents(1)
        assertEquals(listOf<AlbumTitleUiEvent>(AlbumTitleUiEvent.TitleChanged("Trip")), events)
        // The backend keeps titles keyed by user id and the album level's value.
        assertEquals("Trip", backend.gachaStore.albumTitles["u1" to AlbumLevel.Level1.value])

        // With no current user the backend refuses the rename, and the state must keep "Trip", not
        // fall back to "Old".
        backend.currentUser = null
        viewModel.changeAlbumTitle("Beach")
        awaitEvents(2)
        assertTrue(events[1] is AlbumTitleUiEvent.ChangeFailed)
        assertEquals(AlbumTitleUiState("Trip"), viewModel.uiState.value)
    }
}

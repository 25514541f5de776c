package unnamed

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.pk.data.serialize.AlbumLevel
import com.pk.feature.album.api.model.Album
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlbumTitleViewModelTest {
    private val backend = startBackend()

    @After
    fun close() = backend.stop()

    @Test
    fun aRenamedAlbumKeepsItsNewTitleAndARefusedRenameKeepsTheOld() {
        backend.currentUser = plainUser("u1", nickname = "Amy", intro = "hi", badges = true, inviteCode = "AMY1")
        val api = backendRetrofit().create(AlbumApi2::class.java)
        val album = Album.Public("Old", null, null, 0, 9, AlbumLevel.Level1)
        val viewModel = AlbumTitleViewModel(album, "Old", AlbumRepository(api, Dispatchers.IO))
        val events = mutableListOf<AlbumTitleUiEvent>()
        viewModel.viewModelScope.launch { viewModel.uiEvent.collect { events += it } }
        // The request goes out on the io threads and its outcome comes back on the main looper.
        fun awaitEvents(count: Int) = repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (events.size < count) Thread.sleep(50)
        }

        viewModel.changeAlbumTitle("  Trip ")
        awaitEvents(1)
        assertEquals(listOf<AlbumTitleUiEvent>(AlbumTitleUiEvent.TitleChanged("Trip")), events)
        assertEquals("Trip", backend.gachaStore.albumTitles["u1" to AlbumLevel.Level1.value])

        backend.currentUser = null
        viewModel.changeAlbumTitle("Beach")
        awaitEvents(2)
        assertTrue(events[1] is AlbumTitleUiEvent.ChangeFailed)
        assertEquals(AlbumTitleUiState("Trip"), viewModel.uiState.value)
    }
}

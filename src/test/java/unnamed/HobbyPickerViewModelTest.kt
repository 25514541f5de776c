package unnamed

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.model.HobbyData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The hobby picker against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HobbyPickerViewModelTest {
    private val backend = startBackend()
    private val database = inMemoryDatabase()
    private val retrofit = backendRetrofit()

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
        val users = userRepository(database, retrofit)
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

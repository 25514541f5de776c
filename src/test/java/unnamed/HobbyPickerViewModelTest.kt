/*
 * Drives HobbyPickerViewModel against the local backend and an in-memory database. It waits for
 * the options to load, checks the preselected ones, toggles two labels and saves. The saved hobby
 * list is read back from backend.currentUser. One uiEvent emission confirms that the save
 * completed. close() releases the database and stops the backend after each test.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.pk.model.HobbyData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

    @Test
    fun theUsersPicksAreMarkedAndAChangedPickIsSavedToTheProfile() {
        backend.hobbies += mapOf("h1" to "Music", "h2" to "Games", "h3" to "Films")
        backend.currentUser = plainUser("me", nickname = "Me", hobby = listOf("h1", "h3"))
        val users = userRepository(database, retrofit)
        // "h1,h3" is the comma-joined preselection; the assertion below checks it against the
        // options marked selected.
        val viewModel = HobbyPickerViewModel(
            "h1,h3", retrofit.create(HobbyRepository::class.java), users,
            AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main),
        )
        awaitMain { viewModel.uiState.value.options.isNotEmpty() }
        assertEquals(setOf("h1", "h3"), viewModel.uiState.value.options.filter { it.selected }.map { it.hobby.id }.toSet())

        val closed = mutableListOf<Unit>()
        // Collection starts before saveHobby so the event is not missed, and it ends with
        // viewModelScope.
        viewModel.viewModelScope.launch { viewModel.uiEvent.collect { closed += it } }
        // A click on a selected label removes it and a click on an unselected one adds it: h1,h3
        // minus h3 plus h2 gives the h1,h2 asserted below.
        viewModel.onLabelClick(HobbyData("h3", "Films"))
        viewModel.onLabelClick(HobbyData("h2", "Games"))
        viewModel.saveHobby()
        awaitMain { closed.isNotEmpty() }

        // Exactly one event means the save completed once.
        assertEquals(1, closed.size)
        assertEquals(setOf("h1", "h2"), backend.currentUser!!.hobby.toSet())
    }
}

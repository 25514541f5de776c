/*
 * Drives the search view model's paging flow through a PagingDataPresenter on the main dispatcher,
 * with two players added to the test backend. The presenter ignores UI events and is used only for
 * its snapshot and load states. collectLatest starts collecting each new PagingData from results
 * and drops the previous one, so changing the query swaps the list. idleUntil waits until its
 * condition holds.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.pk.data.network.response.SearchedUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** ComponentProvider case 79's search view model, looking players up on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomScopedViewModelTest {
    private val backend = startBackend()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun anEmptyKeywordShowsAFinishedEmptyPageAndAKeywordThePlayersFound() {
        // Only Mika is expected for "mik". Sora is added so the search has a player to leave out.
        val mika = backend.addPlayer("Mika")
        backend.addPlayer("Sora")
        val retrofit = backendRetrofit()
        val viewModel = RoomScopedViewModel(
            AppDatabase(ResultCallAdapterFactory.create(retrofit, ApiService::class.java), Dispatchers.IO),
            SpaceSource(ResultCallAdapterFactory.create(retrofit, RecommendApi::class.java), Dispatchers.IO),
        )
        val presenter = object : PagingDataPresenter<SearchedUser>(Dispatchers.Main.immediate) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<SearchedUser>) {}
        }
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.actionChannel.results.collectLatest { presenter.collectFrom(it) } }

        // With an empty query, reaching the end of pagination on append shows the empty page has
        // finished loading.
        idleUntil { presenter.loadStateFlow.value?.append?.endOfPaginationReached == true }
        assertEquals(true, presenter.loadStateFlow.value?.append?.endOfPaginationReached)
        assertEquals(emptyList<SearchedUser>(), presenter.snapshot().items)

        // A new query value makes results emit new PagingData, which replaces the empty one.
        viewModel.actionChannel.query.value = "mik"
        idleUntil { presenter.snapshot().items.isNotEmpty() }
        // Both scopes are cancelled before the last assertion so no collection keeps running past
        // the test.
        scope.cancel()
        viewModel.viewModelScope.cancel()
        assertEquals(listOf(mika), presenter.snapshot().items.map { it.id })
    }
}

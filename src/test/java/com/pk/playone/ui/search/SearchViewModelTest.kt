/*
 * Tests SearchViewModel with a real SearchRepository over an API built against the test backend.
 * searchFor feeds the view model's paging data into a PagingDataPresenter on the main dispatcher
 * and submits a keyword. It idles until the refresh load finishes and can also wait for the end of
 * pagination, then reads the presenter's snapshot. The tests cover matching by nickname or
 * account, an empty result, and 50 results paged through once each, in order.
 */
package com.pk.playone.ui.search

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.paging.LoadState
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiService
import unnamed.backendRetrofit
import unnamed.idleUntil
import unnamed.startBackend
import unnamed.ResultCallAdapterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchViewModelTest {
    private val backend = startBackend()

    @After
    fun stopBackend() = backend.stop()

    /**
     * The players the view model's paging data holds once the search for [keyword] has loaded
     * (with [scroll], once the list has been read to its end).
     */
    private fun searchFor(keyword: String, scroll: Boolean = false): List<SearchedUser> {
        val api = ResultCallAdapterFactory.create(backendRetrofit(), ApiService::class.java)
        val viewModel = SearchViewModel(SavedStateHandle(), SearchRepository(api))
        // A presenter that ignores its events still holds the loaded items and reports load
        // states.
        val presenter = object : PagingDataPresenter<SearchedUser>(Dispatchers.Main.immediate) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<SearchedUser>) {}
        }
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        var loading = false
        var loaded = false
        // loaded is set only after a Loading refresh has been seen, so the not-loading state
        // before the request starts does not count as finished.
        presenter.addLoadStateListener {
            if (it.refresh is LoadState.Loading) loading = true
            else if (loading) loaded = true
        }
        // collectLatest stops collecting an older PagingData once a newer one arrives.
        scope.launch { viewModel.getPagingData().collectLatest { presenter.collectFrom(it) } }
        viewModel.submitKeyword(keyword)
        idleUntil { loaded }
        // Reading the last index hints the presenter to append the next page, so each round loads
        // more; the wait ends when the last item is present and append reports the end of
        // pagination.
        if (scroll) idleUntil { presenter.size > 0 && presenter[presenter.size - 1] != null && presenter.loadStateFlow.value?.append?.endOfPaginationReached == true }
        // Cancels the collection so it does not outlive this call.
        scope.cancel()
        assertTrue("the search loaded", loaded)
        return presenter.snapshot().items
    }

    @Test
    fun searchFindsPlayersByNicknameOrAccountAndNoneWithoutMatch() {
        val mika = backend.addPlayer("Mika")
        val ren = backend.addPlayer("Ren", account = "mikado")
        backend.addPlayer("Sora")

        // Mika matches by nickname and Ren by the account mikado; Sora matches neither.
        assertEquals(listOf(mika, ren), searchFor("mik").map { it.id })
        assertEquals(emptyList<SearchedUser>(), searchFor("nobody"))
    }

    @Test
    fun scrolledResultsHoldEachPlayerOnce() {
        val players = (1..50).map { backend.addPlayer("Mika $it") }

        // All 50 ids come back in order with none repeated across pages.
        assertEquals(players, searchFor("mika", scroll = true).map { it.id })
    }
}

/*
 * Exercises the bag gift catalog through the local backend. ValueLoader wraps the cabinet API,
 * BagGiftCatalogViewModel reads the user's listed flag through it, and BagGiftCatalogPagingSource
 * pages the listed cabinets. The flag is set through the loader before the view model is created,
 * and the test waits until the remote flag reaches the shared state. The paging source is called
 * directly with a refresh, without any Pager.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.paging.PagingSource
import kotlinx.coroutines.runBlocking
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BagGiftCatalogTest {
    private val backend = startBackend()
    private val repository = ValueLoader(ResultCallAdapterFactory.create(backendRetrofit(), CollectionCabinetApi::class.java))

    @After
    fun close() {
        backend.stop()
    }

    @Test
    fun theCatalogStartsFromTheUsersListedFlagAndPagesTheListedCabinetsWithTheirGifts() {
        backend.currentUser = amy()
        backend.cabinetStore.gifts["u1"] = listOf(NetworkBagGift("g1", null, "g.png", "Rose", 10, 3))
        val store = ViewModelStore()
        // Obtained through a ViewModelProvider over a local store, so that store.clear() at the
        // end runs the view model's onCleared.
        fun open() = ViewModelProvider(store, viewModelFactory {
            initializer { BagGiftCatalogViewModel(repository, ActionScope(RuntimeEnvironment.getApplication())) }
        })[BagGiftCatalogViewModel::class.java]

        runBlocking { repository.loadWithFlag(true) }
        val viewModel = open()
        // Once the remote flag has arrived, the local flag and the loading state are expected to
        // agree with it.
        idleUntil { viewModel.sharedState.value.remoteIsMyCatalogListed }
        assertTrue(viewModel.sharedState.value.isMyCatalogListed)
        assertFalse(viewModel.sharedState.value.loading)

        val page = runBlocking {
            // A refresh with no key, a load size of 20 and no placeholders.
            BagGiftCatalogPagingSource(repository).load(PagingSource.LoadParams.Refresh(null, 20, false))
        } as PagingSource.LoadResult.Page
        assertEquals(listOf("amy"), page.data.map { it.userInfo?.account })
        assertEquals("Rose", page.data.single().bagGiftList?.single()?.name)
        // One cabinet is less than a full page, so there is no next page.
        assertEquals(null, page.nextKey)

        // Clearing cancels the view model's scope; idling the main looper then lets queued
        // main-thread work finish before close stops the backend.
        store.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

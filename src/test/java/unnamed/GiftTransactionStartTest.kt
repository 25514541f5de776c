/*
 * Fetches the remote config from a local backend, then builds the listing handler and the search
 * view model on a UrlBuilder backed by that config. It checks the page links in their first UI
 * state.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The gift transaction's listing and search view models start from the config's links. */
@RunWith(RobolectricTestRunner::class)
class GiftTransactionStartTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val retrofit = backendRetrofit()

    @After
    fun close() = backend.stop()

    @Test
    fun listingAndSearchStartWithTheConfigLinks() {
        val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main)
        val config = ConfigRepository(
            { ResultCallAdapterFactory.create(retrofit, ApiService::class.java) }, dispatchers, CoroutineScope(Dispatchers.IO), prefs, { Json { ignoreUnknownKeys = true } },
        )
        // runBlocking makes the fetch finish before the UrlBuilder and the view models are
        // created, and each state is read straight after construction with no wait.
        runBlocking { config.fetchRemoteConfig() }
        // Both UrlBuilder arguments are lambdas; the config one returns the repository just
        // filled.
        val urls = UrlBuilder({ config }, { ImageCacheManager(prefs, dispatchers, CoroutineScope(Dispatchers.IO)) })

        val listing = ListedGiftHandler(
            BundleWrapper2(ResultCallAdapterFactory.create(retrofit, SessionApi::class.java)),
            RemoteDataSource(ResultCallAdapterFactory.create(retrofit, BackpackApi::class.java), GameCache(0), GameStateStore(0), null),
            urls, ActionScope(context), PreSendGiftUseCase(),
        ).uiState.value
        // Only the endings are checked, so the assertions do not depend on the host part of the
        // links.
        assertTrue(listing.giftListingInstructionUrl.endsWith("/page/gift_post_instruction"))
        assertTrue(listing.giftTransactionRecordUrl.endsWith("/page/gift_transaction_record"))
        // A fresh listing state is not loading and has no listed gift selected.
        assertFalse(listing.loading)
        assertNull(listing.selectedListedGift)

        val search = SearchViewModel(
            SkillSource(), BundleWrapper(retrofit.create(SearchApi::class.java)), ActionScope(context), urls, HistoryStorage(prefs),
        ).uiState.value
        assertTrue(search.searchText.endsWith("/page/gift_transaction_instruction"))
    }
}

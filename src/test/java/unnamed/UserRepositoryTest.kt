/*
 * Checks the read order of UserRepository. loadWithFallback fills an empty cache from the network,
 * and afterwards it serves the cached profile even when the backend has no signed-in user.
 * refresh() then empties what observeCurrentUser emits. A single api instance backs the local
 * source, the profile repository and the repository itself, so every path reaches the same
 * backend.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {
    private val backend = startBackend()
    private val database = inMemoryDatabase()

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    @Test
    fun cachedProfileWinsOverTheNetworkUntilRefreshClearsIt() = runBlocking {
        val retrofit = backendRetrofit()
        val api = ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java)
        val repository = UserRepository(
            UserLocalSource(database.getUserDao()) { api },
            UserProfileRepository(database, api),
            retrofit.create(NetworkClient::class.java),
            api,
        )
        backend.currentUser = amy()
        // Empty cache: the profile comes from the network.
        val fetched = repository.loadWithFallback()
        assertEquals("u1", fetched.id)

        // Signed out: the cached profile is returned without asking the network.
        backend.currentUser = null
        // With no user signed in on the backend, a network fetch would fail; an equal result here
        // therefore comes from the cache.
        assertEquals(fetched, repository.loadWithFallback())
        assertEquals(fetched, repository.observeCurrentUser().first())

        // The backend is still signed out here; after the refresh the observed user is null rather
        // than the old cached profile.
        repository.refresh()
        assertNull(repository.observeCurrentUser().first())
    }
}

/*
 * Drives UserProfileRepository against the backend from startBackend and an in-memory database. A
 * fetch maps the network user into the app model and stores it, and a later fetch that fails
 * leaves the stored copy unchanged. The second test adds a playlist on the backend and checks the
 * flag the fetch derives from it. backend.currentUser decides which user the backend answers for;
 * null makes the fetch fail with 401.
 */
package unnamed

import com.pk.data.network.response.DecorationMeta
import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.Gender
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.data.serialize.OnlineStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class UserProfileRepositoryTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own backend and database;
     * close() stops both.
     */
    private val backend = startBackend()
    private val database = inMemoryDatabase()

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    @Test
    fun fetchedProfileIsCachedAndAFailedFetchKeepsIt() = runBlocking {
        // The same api object built here is what the repository calls for every fetch in this
        // test.
        val api = ResultCallAdapterFactory.create(backendRetrofit(), ProfileRemoteSource::class.java)
        val repository = UserProfileRepository(database, api)
        // Nothing has been fetched yet, so the cache is empty and reads back as null.
        assertNull(repository.fetchCachedProfile())

        backend.currentUser = NetworkUserMe(
            "amy", "u1", NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", "Amy", null, "a.png", "hi",
            NetworkOnlineStatus.ONLINE, 3, 4, 5, false, null, true, true,
            OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png"), NetworkNobleBadge("duke", "d.png")),
            listOf("music"), true, "INV", false, false, false, false,
            listOf(DecorationMeta(DecorationCategory.MEDAL, "m1")), 2,
        )
        // A fetch both returns the profile and stores it; the equality with the cached value below
        // shows that the stored value is the returned one.
        val fetched = repository.fetchProfile()
        assertEquals(Gender.FEMALE, fetched.gender)
        assertEquals(OnlineStatus.ONLINE, fetched.online)
        assertEquals(fetched, repository.fetchCachedProfile())

        // Signed out: the fetch fails and the stored profile stays.
        backend.currentUser = null
        try {
            repository.fetchProfile()
            fail("a fetch without a session must fail")
        } catch (expected: HttpException) {
            // The failure reaches the caller as Retrofit's HttpException with status 401, not as a
            // null or a wrapped result.
            assertEquals(401, expected.code())
        }
        // The profile cached by the first fetch is still returned after the failed fetch.
        assertEquals(fetched, repository.fetchCachedProfile())
    }

    @Test
    fun theCachedProfileHasTheFetchedPlaylist() = runBlocking {
        val repository = UserProfileRepository(database, ResultCallAdapterFactory.create(backendRetrofit(), ProfileRemoteSource::class.java))
        backend.currentUser = plainUser("pia", "u102")
        // Playlists are keyed by user id, so this one belongs to the user set just above, whose id
        // is "u102".
        backend.web.playlists["u102"] = mutableListOf(NetworkPlaylist("pl1", "Road trip", emptyList(), false))
        val fetched = repository.fetchProfile()
        // One playlist exists for this user, so the fetched profile has hasPlaylist set to true.
        assertEquals(true, fetched.hasPlaylist)
        assertEquals(fetched, repository.fetchCachedProfile())
    }
}

package unnamed

import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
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
        val api = retrofit.create(ProfileRemoteSource::class.java)
        val repository = UserRepository(
            UserLocalSource(database.getUserDao()) { api },
            UserProfileRepository(database, api),
            retrofit.create(NetworkClient::class.java),
            api,
        )
        backend.currentUser = NetworkUserMe(
            "amy", "u1", NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", "Amy", null, "a.png", "hi",
            NetworkOnlineStatus.ONLINE, 3, 4, 5, false, null, true, true,
            OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png"), null),
            listOf("music"), true, "INV", false, false, false, false, emptyList(), 2,
        )
        // Empty cache: the profile comes from the network.
        val fetched = repository.loadWithFallback()
        assertEquals("u1", fetched.id)

        // Signed out: the cached profile is returned without asking the network.
        backend.currentUser = null
        assertEquals(fetched, repository.loadWithFallback())
        assertEquals(fetched, repository.observeCurrentUser().first())

        repository.refresh()
        assertNull(repository.observeCurrentUser().first())
    }
}

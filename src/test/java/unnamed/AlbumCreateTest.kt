package unnamed

import com.pk.data.serialize.AlbumItemReviewStatus
import com.pk.data.serialize.AlbumItemType
import com.pk.data.serialize.AlbumLevel
import com.pk.feature.album.api.model.AlbumItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlbumCreateTest {
    private val backend = startBackend()

    @After
    fun close() = backend.stop()

    @Test
    fun anAlbumItemAddedIsListedInItsAlbumOnly() = runBlocking {
        backend.currentUser = plainUser("u1", nickname = "Amy", intro = "hi", badges = true, inviteCode = "AMY1")
        val json = Json { ignoreUnknownKeys = true }
        val api = backendRetrofit().create(AlbumApi2::class.java)
        // Unconfined runs the repository's work on the runBlocking thread, so each call has
        // finished when it returns.
        val repository = AlbumRepository(api, Dispatchers.Unconfined)

        val created = repository.createPhoto(AlbumLevel.Level1, AlbumItemType.Image, "album/k1.png")

        val expected = AlbumItem.Image("u1-1-1", AlbumItemReviewStatus.UnderReview, "album/k1.png")
        assertEquals(expected, created)
        // The created item is then the only entry fetched for Level1, while the Public level stays
        // empty.
        assertEquals(listOf(expected), repository.fetchAlbums(null, AlbumLevel.Level1))
        assertEquals(emptyList<AlbumItem>(), repository.fetchAlbums(null, AlbumLevel.Public))
    }
}

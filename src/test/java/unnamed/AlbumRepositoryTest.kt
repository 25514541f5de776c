package unnamed

import com.pk.data.serialize.AlbumItemReviewStatus
import com.pk.data.serialize.AlbumItemType
import com.pk.data.serialize.AlbumLevel
import com.pk.feature.album.api.model.Album
import com.pk.feature.album.api.model.AlbumItem
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** AlbumRepository over the Retrofit album endpoints, answered by a server on the loopback address. */
class AlbumRepositoryTest {
    /**
     * Port 0 lets the system choose a free port, which repository() reads back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = mutableListOf<String>()

    // A public album, a likability album, and a likability album without its unlock state.
    private val albums = """{"code":0,"msg":"ok","data":[
        {"album_level":0,"title":"Mine","cover":"c0","type":0,"unlock":null,"max_count":9,"total":2,"unlock_affinity":null},
        {"album_level":1,"title":"Close","cover":"c1","type":1,"unlock":1,"max_count":6,"total":1,"unlock_affinity":50},
        {"album_level":2,"title":null,"cover":null,"type":null,"unlock":null,"max_count":null,"total":null,"unlock_affinity":20}]}"""

    // An image, an audio item, and an item with an unknown review status.
    private val items = """{"code":0,"msg":"ok","data":[
        {"id":"p1","photo":"u1","status":1,"type":0},
        {"id":"p2","photo":"u2","status":2,"type":1},
        {"id":"p3","photo":"u3","status":99,"type":0}]}"""

    init {
        server.createContext("/") { exchange ->
            requests += "${exchange.requestURI.path}?${exchange.requestURI.query}"
            // Any path ending in "/list" gets the album list, and every other path gets the item
            // list.
            val body = (if (exchange.requestURI.path.endsWith("/list")) albums else items).toByteArray()
            // The exact byte count is sent as the content length before the body is written and
            // closed.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun repository(): AlbumRepository {
        val json = Json { ignoreUnknownKeys = true }
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build().create(AlbumApi2::class.java)
        // Unconfined keeps the repository's work on the runBlocking thread of each test.
        return AlbumRepository(api, Dispatchers.Unconfined)
    }

    @Test
    fun albumsAreMappedAndThoseMissingTheirUnlockStateLeftOut() = runBlocking {
        val result = repository().getAlbums("u9")

        assertEquals(listOf("/api/album/v1/list?user_id=u9"), requests)
        // The third album has a null unlock and no title, type or counts, and it is the one left
        // out. The type numbers trace to 0 → Image and 1 → Audio.
        assertEquals(
            listOf(
                Album.Public("Mine", "c0", AlbumItemType.Image, 2, 9, AlbumLevel.Public),
                Album.Likability("Close", "c1", AlbumItemType.Audio, 1, 6, AlbumLevel.Level1, 50, true),
            ),
            result,
        )
    }

    @Test
    fun itemsOfOneLevelAreMappedAndUnknownStatusesLeftOut() = runBlocking {
        val result = repository().fetchAlbums("u9", AlbumLevel.Level2)

        // AlbumLevel.Level2 is sent as album_level=2 on the v2 photo info path.
        assertEquals(listOf("/api/album/v2/photo/info?user_id=u9&album_level=2"), requests)
        // Status 1 maps to Published and 2 to UnderReview, while p3 with status 99 is dropped
        // rather than failing the whole list.
        assertEquals(
            listOf(
                AlbumItem.Image("p1", AlbumItemReviewStatus.Published, "u1"),
                AlbumItem.Audio("p2", AlbumItemReviewStatus.UnderReview, "u2", false),
            ),
            result,
        )
    }
}

package unnamed

import android.content.Context
import backend.BackendServer
import com.pk.data.serialize.AlbumItemReviewStatus
import com.pk.data.serialize.AlbumItemType
import com.pk.data.serialize.AlbumLevel
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.feature.album.api.model.AlbumItem
import com.pk.playone.R
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
class AlbumCreateTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = BackendServer(URI(host).port).start()

    @After
    fun close() = backend.stop()

    @Test
    fun anAlbumItemAddedIsListedInItsAlbumOnly() = runBlocking {
        backend.currentUser = NetworkUserMe(
            "u1", "u1", NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", "Amy", null, "u1.png", "hi",
            NetworkOnlineStatus.ONLINE, 0, 0, 0, false, null, false, false,
            OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png"), null),
            emptyList(), false, "AMY1", false, false, false, false, emptyList(), 0,
        )
        val json = Json { ignoreUnknownKeys = true }
        val api = Retrofit.Builder().baseUrl(host)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build().create(AlbumApi2::class.java)
        val repository = AlbumRepository(api, Dispatchers.Unconfined)

        val created = repository.createPhoto(AlbumLevel.Level1, AlbumItemType.Image, "album/k1.png")

        val expected = AlbumItem.Image("u1-1-1", AlbumItemReviewStatus.UnderReview, "album/k1.png")
        assertEquals(expected, created)
        assertEquals(listOf(expected), repository.fetchAlbums(null, AlbumLevel.Level1))
        assertEquals(emptyList<AlbumItem>(), repository.fetchAlbums(null, AlbumLevel.Public))
    }
}

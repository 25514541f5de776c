/*
 * A local backend serves the preload table. Its gifts are prefetched through a resource store
 * whose downloads go to an in-test file API, which records each URL and answers with a text body
 * naming it. The test first checks that an absent table gives null. It then fetches a two-gift
 * table, prefetches each gift and inspects which URLs were downloaded and what landed in the cache
 * directory.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.pk.data.network.response.GiftData
import com.pk.data.serialize.MediaFormat
import java.io.File
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

/** The prefetch worker's gift step: the preload table from the server, each gift's animation into the cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftPreloadTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val retrofit = backendRetrofit()
    private val repository = ApiRepository(
        ResultCallAdapterFactory.create(retrofit, GiftApi::class.java),
        ResultCallAdapterFactory.create(retrofit, VoiceRoomApi2::class.java),
        context.getSharedPreferences("gifts", Context.MODE_PRIVATE),
    )
    private val downloaded = mutableListOf<String>()
    /**
     * Upload is not expected here and throws. Download logs each URL in order and returns the body
     * "bytes of <url>", so the cached file's contents show which response was stored.
     */
    private val files = object : IpAndUploadApi {
        override suspend fun uploadFile(
            uploadUrl: String, contentType: RequestBody, bucket: RequestBody, key: RequestBody, algorithm: RequestBody,
            credential: RequestBody, xAmzDate: RequestBody, policy: RequestBody, signature: RequestBody, file: RequestBody,
        ) = error("not used")

        override suspend fun download(url: String): Response<ResponseBody> {
            downloaded += url
            return Response.success("bytes of $url".toResponseBody())
        }
    }
    /**
     * The first two dispatchers are Unconfined, so work dispatched to them starts in the calling
     * thread instead of a pool.
     */
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
    private val database = inMemoryDatabase()

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    /**
     * Builds a gift with a fixed name pattern and price, no image URL, no number, and the given
     * animation format and URL.
     */
    private fun gift(id: Long, url: String, format: MediaFormat) =
        GiftData(giftId = id, giftName = "gift $id", giftPrice = 10, imageUrl = "", animateType = format, animateUrl = url, number = null)

    @Test
    fun thePreloadTableIsFetchedAndItsAnimationsCached() = runBlocking {
        // No table on the server: nothing to prefetch.
        assertNull(repository.fetchGiftTable())

        val rose = "https://cdn.test/rose.webp"
        backend.giftPreloadTable = SettingsData(
            LocalDateTime.of(2024, 5, 6, 7, 8),
            listOf(gift(1, rose, MediaFormat.WEBP), gift(2, "https://cdn.test/star.png", MediaFormat.PNG)),
        )
        val table = repository.fetchGiftTable()!!
        assertEquals(LocalDateTime.of(2024, 5, 6, 7, 8), table.updateTime)

        val store = ResourceFileStore(context, dispatchers, ActionHolder(CoroutineScope(Dispatchers.Unconfined), dispatchers, files))
        val manager = AppDatabase(store, database.getRemoteKeyDao())
        table.items.forEach { manager.prefetch(it) }
        // Only the animated gift has a file to fetch.
        assertEquals(listOf(rose), downloaded)
        // The expected cache file lies under cacheDir in ResourceManager/Animated_Webp and is
        // named by the URL's hashCode with a .webp suffix.
        assertEquals("bytes of $rose", File(context.cacheDir, "ResourceManager/Animated_Webp/${rose.hashCode()}.webp").readText())
    }
}

/*
 * Checks prefetching and expiry of gift animations and decoration files. A fake api records and
 * answers downloads, and ResourceFileStore caches them under typed folders. AppDatabase is built
 * here from the store and a remote-key DAO that records when each file was saved. prefetch
 * downloads a gift's animation, and removeExpired deletes files whose recorded time is older than
 * the given age. remove deletes a gift's file and its record. The second test seeds two MEDAL
 * mappings and checks that DecorationResolver.prefetch downloads both.
 */
package unnamed

import android.app.Application
import androidx.room.util.performSuspending
import com.pk.data.network.response.GiftData
import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.MediaFormat
import java.io.File
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcePrefetchTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The urls the fake api was asked for, used to count downloads.
     */
    private val requested = mutableListOf<String>()

    private val api = object : IpAndUploadApi {
        override suspend fun uploadFile(
            uploadUrl: String, contentType: RequestBody, bucket: RequestBody, key: RequestBody, algorithm: RequestBody,
            credential: RequestBody, xAmzDate: RequestBody, policy: RequestBody, signature: RequestBody, file: RequestBody,
        ) = error("not used")

        override suspend fun download(url: String): Response<ResponseBody> {
            requested += url
            return Response.success("bytes of $url".toResponseBody())
        }
    }

    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
    private val store = ResourceFileStore(context, dispatchers, ActionHolder(CoroutineScope(Dispatchers.Unconfined), dispatchers, api))
    private val database = inMemoryDatabase()

    @After
    fun close() = database.close()

    /**
     * Only the url and format vary. imageUrl is empty and every other field is fixed.
     */
    private fun gift(url: String, format: MediaFormat) =
        GiftData(giftId = 1, giftName = "rose", giftPrice = 10, imageUrl = "", animateType = format, animateUrl = url, number = null)

    @Test
    fun aGiftAnimationIsCachedUntilItExpiresOrIsRemoved() = runBlocking {
        val expirations = database.getRemoteKeyDao()
        // Built from the store and the expiry DAO. The test calls prefetch, removeExpired and
        // remove on it.
        val manager = AppDatabase(store, expirations)
        val url = "https://cdn.test/rose.webp"
        manager.prefetch(gift(url, MediaFormat.WEBP))
        // Animated WebP files go under Animated_Webp, named by the url hash with a .webp suffix.
        val file = File(context.cacheDir, "ResourceManager/Animated_Webp/${url.hashCode()}.webp")
        assertEquals("bytes of $url", file.readText())
        // A PNG gift has no animation to fetch.
        manager.prefetch(gift("https://cdn.test/rose.png", MediaFormat.PNG))
        // Only the WebP url was requested, so the PNG prefetch made no download.
        assertEquals(listOf(url), requested)

        // An animation last prefetched eight days ago goes on the next run; the fresh one stays.
        val oldUrl = "https://cdn.test/old.webp"
        // This file is loaded straight through the store, so it has no expiry record until the
        // next line writes one dated eight days back.
        val oldFile = store.loadFile(AssetType.ANIMATED_WEBP, oldUrl)!!
        expirations.saveAndNotify(oldFile.name, AssetType.ANIMATED_WEBP, System.currentTimeMillis() - 8.days.inWholeMilliseconds)
        // With a seven-day limit, the eight-day-old file is past the cut. The file prefetched just
        // now falls within it.
        manager.removeExpired(7.days)
        assertFalse(oldFile.exists())
        assertTrue(file.exists())
        // Long.MAX_VALUE as the cut lists every record. Only the fresh file's record remains, so
        // removeExpired dropped the old record as well as its file.
        assertEquals(listOf(file.name), expirations.findUpdatedBefore(Long.MAX_VALUE).map { it.fileName })

        // remove takes the gift itself and reaches the same hashed file through its url.
        manager.remove(gift(url, MediaFormat.WEBP))
        assertFalse(file.exists())
        // The file's record is gone too, which leaves the DAO with no records.
        assertTrue(expirations.findUpdatedBefore(Long.MAX_VALUE).isEmpty())
    }

    @Test
    fun aCategoryPrefetchDownloadsEveryMappedDecorationOfIt() = runBlocking {
        performSuspending(database, false, true, DecorationSyncTask("MEDAL", listOf(
            DecorationResource("1", "MEDAL", "https://cdn.test/m1.webp", "https://cdn.test/c1.png", "WEBP", null, null),
            DecorationResource("2", "MEDAL", "https://cdn.test/m2.webp", "https://cdn.test/c2.png", "WEBP", null, null),
        )))
        val decorationApi = Retrofit.Builder().baseUrl("http://localhost/").build().create(DecorationApi::class.java)
        val resolver = DecorationResolver(context, store, DecorationRepository(decorationApi, database.getTimestampDao(), Json), dispatchers)

        resolver.prefetch(DecorationCategory.MEDAL)
        // Compared as a set, so download order does not matter. Neither cover url was requested.
        assertEquals(setOf("https://cdn.test/m1.webp", "https://cdn.test/m2.webp"), requested.toSet())
    }
}

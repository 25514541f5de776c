/*
 * Checks ResourceFileStore's on-disk cache and DecorationResolver lookups over it. The store
 * downloads through ActionHolder and a fake api that records urls and returns a body naming the
 * url. It files each download under the cache folder by asset type and url hash. The second test
 * writes decoration mappings into an in-memory Room database with DecorationSyncTask.
 * DecorationResolver then resolves ids through DecorationRepository from those stored rows, so its
 * Retrofit api only needs a placeholder base url.
 */
package unnamed

import android.app.Application
import androidx.room.util.performSuspending
import com.pk.data.serialize.DecorationCategory
import com.pk.model.DecorationMeta
import java.io.File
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
class ResourceFileStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The urls the fake api was asked for, used to prove that cached loads make no request.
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

    @Test
    fun aResourceIsCachedUnderItsTypeAndDeletedByName() = runBlocking {
        val url = "https://cdn.test/entry.mp4"
        val file = store.loadFile(AssetType.MP4, url)!!
        // The path rule is cacheDir/ResourceManager/Mp4/<url.hashCode()>.mp4, so the same url
        // always maps to the same file.
        assertEquals(File(context.cacheDir, "ResourceManager/Mp4/${url.hashCode()}.mp4"), file)
        assertEquals("bytes of $url", file.readText())
        // The second load takes the cached file.
        assertEquals(file, store.loadFile(AssetType.MP4, url))
        assertEquals(listOf(url), requested)

        // Given the type and file name, saveFile removes the cached file, as the next assertion
        // shows.
        store.saveFile(AssetType.MP4, file.name)
        assertFalse(file.exists())
    }

    @Test
    fun aStoredMappingResolvesADecorationToItsDownloadedFile() = runBlocking {
        // Room's performSuspending runs the block writable and inside a transaction. Here that
        // writes the AVATAR_FRAME mapping for id 7.
        performSuspending(database, false, true, DecorationSyncTask("AVATAR_FRAME", listOf(
            DecorationResource("7", "AVATAR_FRAME", "https://cdn.test/frame.webp", "https://cdn.test/cover.png", "WEBP", null, null),
        )))
        performSuspending(database, false, true, DecorationSyncTask("VEHICLE", listOf(
            DecorationResource("8", "VEHICLE", "https://cdn.test/car.png", "https://cdn.test/car-cover.png", "PNG", null, null),
        )))
        // Every decoration is stored: the api is never asked.
        val decorationApi = Retrofit.Builder().baseUrl("http://localhost/").build().create(DecorationApi::class.java)
        val repository = DecorationRepository(decorationApi, database.getTimestampDao(), Json)
        val resolver = DecorationResolver(context, store, repository, dispatchers)

        // The result is a map keyed by category. getValue throws if AVATAR_FRAME is absent, so
        // this line also checks that the frame resolved.
        val frame = resolver.loadDecoration(DecorationMeta(DecorationCategory.AVATAR_FRAME, "7"))
            .getValue(DecorationCategory.AVATAR_FRAME) as AvatarFrameDecodedData
        assertEquals("bytes of https://cdn.test/frame.webp", frame.file!!.readText())
        // A vehicle is an animation: a PNG one resolves to nothing and is not downloaded.
        assertTrue(resolver.loadDecoration(DecorationMeta(DecorationCategory.VEHICLE, "8")).isEmpty())
        // Only the frame url was fetched. Neither cover url was requested, and neither was the PNG
        // vehicle.
        assertEquals(listOf("https://cdn.test/frame.webp"), requested)
    }
}

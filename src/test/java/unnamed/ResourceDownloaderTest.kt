/*
 * Checks ActionHolder.download with a fake IpAndUploadApi. The fake records every url it is asked
 * for. It answers 404 for urls ending in missing.webp and otherwise returns a body naming the url.
 * The test shows a file already downloaded is returned again without a second request. Failed or
 * malformed downloads return null and leave nothing in the target folder.
 */
package unnamed

import android.app.Application
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceDownloaderTest {
    /**
     * Every url the fake api was asked for, in order, so the test can count requests.
     */
    private val requested = mutableListOf<String>()

    private val api = object : IpAndUploadApi {
        override suspend fun uploadFile(
            uploadUrl: String, contentType: RequestBody, bucket: RequestBody, key: RequestBody, algorithm: RequestBody,
            credential: RequestBody, xAmzDate: RequestBody, policy: RequestBody, signature: RequestBody, file: RequestBody,
        ) = error("not used")

        override suspend fun download(url: String): Response<ResponseBody> {
            requested += url
            return if (url.endsWith("missing.webp")) Response.error(404, "".toResponseBody())
            else Response.success("bytes of $url".toResponseBody())
        }
    }

    private val downloader = ActionHolder(
        CoroutineScope(Dispatchers.Unconfined),
        AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main),
        api,
    )

    @Test
    fun aResourceIsDownloadedOnceAndAFailedOneLeavesNoFile() = runBlocking {
        val dir = Files.createTempDirectory("res").toFile()
        val url = "https://cdn.test/a.webp"
        // The last argument names the file inside dir, so this one is saved as a.
        val file = downloader.download(url, dir.path, "a")!!
        assertEquals("bytes of $url", file.readText())
        assertEquals(file, downloader.download(url, dir.path, "a"))
        // The repeat call returned the same file without asking the api again.
        assertEquals(listOf(url), requested)

        assertNull(downloader.download("https://cdn.test/missing.webp", dir.path, "b"))
        assertNull(downloader.download("not a url", dir.path, "c"))
        // After the 404 and the malformed url, the folder still holds only a, so neither failure
        // left a file behind.
        assertEquals(listOf("a"), dir.list()!!.toList())
    }
}

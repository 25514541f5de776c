/*
 * Checks that VideoUploader posts a file, as a multipart form, to the URL and fields carried in
 * UploadMeta, and that it returns the play URL from the same meta. An OkHttp interceptor captures
 * the outgoing request and answers it with 204 itself, so the request never leaves the process.
 * The test then reads each part's name and body: the form fields come first in a fixed order, and
 * the file part comes last with the video content type.
 */
package unnamed

import com.pk.data.network.response.PostContent
import com.pk.data.network.response.UploadField
import com.pk.data.network.response.UploadMeta
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit

class VideoUploaderTest {

    @Test
    fun videoIsPostedToTheUploadUrlAsAFormWithTheFileLastAndThePlayUrlIsReturned() {
        // Set by the interceptor. If no request is made it stays null, and the !! below throws.
        var sent: Request? = null
        // Returns a built response without calling chain.proceed, so the captured request is
        // answered locally.
        val storage = Interceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("-")
                .body("".toResponseBody(null)).build()
        }
        // This base URL is used only to build Retrofit; the upload goes to the absolute storage
        // URL from the meta, as the URL assertion below shows.
        val api = Retrofit.Builder().baseUrl("http://api.test/")
            .client(OkHttpClient.Builder().addInterceptor(storage).build())
            .build().create(IpAndUploadApi::class.java)
        // The text "frames" written here is what the last form part must carry.
        val file = File.createTempFile("clip", ".mp4").apply { writeText("frames"); deleteOnExit() }
        val fields = UploadField("feeds/clip.mp4", "media", "AWS4-HMAC-SHA256", "cred", "20261214T000000Z", "policy", "sig")
        val meta = UploadMeta(PostContent("http://storage.test/media", fields), "http://cdn.test/feeds/clip.mp4")

        val playUrl = runBlocking { VideoUploader(api).uploadVideo(meta, file) }

        assertEquals("http://cdn.test/feeds/clip.mp4", playUrl)
        val request = sent!!
        assertEquals("POST", request.method)
        assertEquals("http://storage.test/media", request.url.toString())
        // The request body must be a MultipartBody; any other body type makes this cast throw.
        val parts = (request.body as MultipartBody).parts
        // Writes each part's body into an okio Buffer and reads it back as UTF-8 text.
        val text = parts.map { Buffer().also(it.body::writeTo).readUtf8() }
        assertEquals(
            listOf("Content-Type", "bucket", "key", "X-Amz-Algorithm", "X-Amz-Credential", "X-Amz-Date", "Policy", "X-Amz-Signature", "file"),
            parts.map { Regex("name=\"([^\"]+)\"").find(it.headers!!["Content-Disposition"]!!)!!.groupValues[1] },
        )
        // Values pair with the names above by position: Content-Type gets "video/mp4", bucket gets
        // "media", key gets "feeds/clip.mp4", and the file part gets the file's text.
        assertEquals(listOf("video/mp4", "media", "feeds/clip.mp4", "AWS4-HMAC-SHA256", "cred", "20261214T000000Z", "policy", "sig", "frames"), text)
        assertEquals("video/mp4", parts.last().body.contentType().toString())
    }
}

/*
 * Runs an HttpServer on a free loopback port that answers every path: a POST to /bucket is kept as
 * the uploaded form and gets an empty reply, and any other path gets a JSON envelope whose form
 * URL points back to /bucket and whose play_url is the CDN host plus the requested path.
 * MediaUploader is built on a Retrofit for that port, and each test uploads a temporary file, then
 * checks the request sequence and the returned URL. Because play_url repeats the request path, the
 * returned URL shows which upload endpoint was asked.
 */
package unnamed

import org.robolectric.RuntimeEnvironment
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * MediaUploader asks the service of the upload's source for a signed form and posts the file to
 * it; the server on the loopback address plays both the API and the storage.
 */
@RunWith(RobolectricTestRunner::class)
class MediaUploaderTest {
    /**
     * Port 0 lets the system choose a free port; the code reads it back from server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Records each request as method plus path and query, in the order the server handled them.
     */
    private val requests = mutableListOf<String>()
    private var storedForm = ""

    init {
        server.createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI}"
            val body = if (exchange.requestURI.path == "/bucket") {
                storedForm = exchange.requestBody.readBytes().decodeToString()
                ByteArray(0)
            } else {
                // The key holds the path length, so each endpoint gets its own key; for example,
                // /api/group/v1/cover/upload_url has 30 characters and gives k/30.
                val fields = """{"key":"k/${exchange.requestURI.path.length}","bucket":"b","X-Amz-Algorithm":"a",
                    "X-Amz-Credential":"c","X-Amz-Date":"d","Policy":"p","X-Amz-Signature":"s"}"""
                """{"code":0,"msg":"ok","data":{"post_content":{"url":"http://127.0.0.1:${server.address.port}/bucket",
                    "fields":$fields},"play_url":"https://cdn.test${exchange.requestURI.path}"}}""".toByteArray()
            }
            // With HttpServer, a length of -1 sends no body, while 0 would mean a chunked body of
            // unknown length.
            exchange.sendResponseHeaders(200, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun uploader(): MediaUploader {
        // ignoreUnknownKeys lets the response carry fields that the parsed types do not declare.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
        val storage = retrofit.create(IpAndUploadApi::class.java)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)
        return MediaUploader(
            ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java), ResultCallAdapterFactory.create(retrofit, SkillApi::class.java),
            ResultCallAdapterFactory.create(retrofit, ChatApi::class.java), ResultCallAdapterFactory.create(retrofit, DispatchOrderApi::class.java),
            retrofit.create(AlbumApi2::class.java), ResultCallAdapterFactory.create(retrofit, ChatGroupApi::class.java),
            ResultCallAdapterFactory.create(retrofit, PostApi::class.java), ResultCallAdapterFactory.create(retrofit, VoiceRoomApi2::class.java),
            AudioUploader(dispatchers, storage, RuntimeEnvironment.getApplication()),
            ImageUploader(storage), VideoUploader(storage),
        )
    }

    @Test
    fun groupCoverGoesThroughTheGroupsUploadUrlAndReturnsThePlayUrl() = runBlocking {
        val file = File.createTempFile("cover", ".jpg").apply { writeText("jpeg bytes") }

        val url = uploader().uploadImage(UploadSource.ImageSource.ChatGroupCover, file)

        // The returned URL is the play_url, the CDN host plus the group cover endpoint's path, so
        // the cover went through that endpoint.
        assertEquals("https://cdn.test/api/group/v1/cover/upload_url", url)
        assertEquals(listOf("POST /api/group/v1/cover/upload_url", "POST /bucket"), requests)
        // The stored multipart form carries the image/jpeg type for the .jpg file and the file's
        // own bytes.
        assertTrue(storedForm.contains("image/jpeg") && storedForm.contains("jpeg bytes"))
    }

    @Test
    fun voiceRoomImagesShareTheRoomUploadUrlAndChatAudioTheMessageOne() = runBlocking {
        val file = File.createTempFile("clip", ".m4a").apply { writeText("audio") }
        val uploader = uploader()

        uploader.uploadImage(UploadSource.ImageSource.VoiceRoomBackground, file)
        uploader.uploadAudio(UploadSource.AudioSource.ChatGroupMessage, file)

        // A room background asks the voice room endpoint with GET and no query, and chat group
        // audio asks the message endpoint with content_type=audio; each request is followed by one
        // POST of the file to /bucket.
        assertEquals(
            listOf(
                "GET /api/voice_room/v1/upload_url", "POST /bucket",
                "GET /api/chat/v1/message/upload_url?content_type=audio", "POST /bucket",
            ),
            requests,
        )
    }
}

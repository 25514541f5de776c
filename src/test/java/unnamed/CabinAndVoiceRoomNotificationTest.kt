/*
 * Covers two separate pieces. IntimateCabinApi runs over an OkHttp interceptor that records each
 * request and answers it without a network. This lets the test read the path and JSON body of an
 * edit, and the fields decoded from a cabin reply. VoiceRoomNotificationBuilder2 is built with a
 * room and mic control on, and its actions and first action intent are checked. Building it again
 * without a room must then fail.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.pk.playone.R
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CabinAndVoiceRoomNotificationTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun cabinEditIsSentWithItsWireNamesAndTheCabinIsReadBack() = runBlocking {
        val sent = mutableListOf<Request>()
        // The interceptor answers every call itself: a cabin object for GET and a bare success for
        // anything else, so no request reaches the host.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            sent += chain.request()
            val body = if (chain.request().method == "GET") """{"code":0,"msg":"ok","data":{"id":7,"max_exp":90,"card_display":1,"display_stage":2,"user":{"userId":"u1"}}}""" else """{"code":0,"msg":"ok"}"""
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val api = ResultCallAdapterFactory.create(
            Retrofit.Builder()
                .baseUrl(context.getString(R.string.default_api_host))
                .client(client)
                .addConverterFactory(Json { ignoreUnknownKeys = true; explicitNulls = false }.asConverterFactory("application/json".toMediaType()))
                .addCallAdapterFactory(ResultCallAdapterFactory(1))
                .build(),
            IntimateCabinApi::class.java
        )

        // EditCabinRequest(2, 3, true) is expected on the wire as relationship 2, card_display 1
        // and display_stage 3. The boolean is written as 1, and the key order differs from the
        // constructor's.
        api.updateCabin(7, EditCabinRequest(2, 3, true))
        // The body is read from the recorded request, since the interceptor returns without
        // sending it anywhere.
        val body = Buffer().also { sent[0].body!!.writeTo(it) }.readUtf8()
        assertEquals("/api/intimate_cabin/v1/7", sent[0].url.encodedPath)
        assertEquals("""{"relationship":2,"card_display":1,"display_stage":3}""", body)

        // getOrThrow fails the test on a failed Result. The GET reply yields id 7, max_exp 90 as a
        // Long, card_display 1 as true, display_stage 2 and the nested user id.
        val cabin = api.getCabin(7).getOrThrow().data
        assertEquals(listOf<Any?>(7, 90L, true, 2, "u1"), listOf(cabin.id, cabin.maxExp, cabin.cardDisplay, cabin.displayStage, cabin.user?.userId))
    }

    @Test
    fun voiceRoomNotificationTogglesTheMicAndNeedsARoom() {
        val builder = VoiceRoomNotificationBuilder2(context).apply {
            roomId = "r1"
            showMicControl = true
            micOn = true
        }
        val actions = builder.buildNotification().actions
        // With micOn true, the first action turns the mic off, and Close follows it.
        assertEquals(listOf("Mic off", "Close"), actions.map { it.title.toString() })
        assertEquals("playone.voice.live.action_mic_off", shadowOf(actions[0].actionIntent).savedIntent.action)

        builder.roomId = null
        // This message is Kotlin's default for requireNotNull and checkNotNull, so a missing
        // roomId must fail at one of those checks.
        assertEquals(
            "Required value was null.",
            runCatching { builder.buildNotification() }.exceptionOrNull()?.message,
        )
    }
}

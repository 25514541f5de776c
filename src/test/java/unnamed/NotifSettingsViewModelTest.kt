/*
 * Serves /api/notification/v1/switch from a loopback HttpServer whose status code and top-level
 * switch value tests can change, and builds NotifSettingsViewModel on a new Retrofit each time.
 * Loading starts when the view model is built, so status and pushSwitch must be set before
 * viewModel() is called. awaitOnMain polls the main looper until the loaded settings or an event
 * appear.
 */
package unnamed

import android.app.Application
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The notification switches of NotifSettingsViewModel, loaded from a server on the loopback address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotifSettingsViewModelTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var status = 200
    private var pushSwitch = 1

    init {
        server.createContext("/api/notification/v1/switch") { exchange ->
            val body = """{"code":0,"msg":"ok","data":{"switch":$pushSwitch,"push_setting":{"bidding_order":1,
                "user_visit":0,"post_action":1,"voice_room_bidding_order":null,"user_follow":1,"vibration":0}}}""".toByteArray()
            // The status applies to the same JSON body, so status 500 still sends a valid-looking
            // envelope.
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun viewModel(): NotifSettingsViewModel {
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(NotificationSwitchApi::class.java)
        return NotifSettingsViewModel(api)
    }

    /**
     * Reads once, then every 10 ms idles the main looper and reads again, until the value is not
     * null or 5 s pass; it returns the last value, which may still be null.
     */
    private fun <T> awaitOnMain(read: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 5000
        var value = read()
        while (value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
            value = read()
        }
        return value
    }

    @Test
    fun switchesFollowTheLoadedSettingsAndAllReadOffWhilePushIsOff() {
        val loaded = viewModel()
        awaitOnMain { loaded.settings }
        // Mapping, traced: switch 1 sets the second field; bidding_order 1, user_visit 0,
        // post_action 1, the null voice value, user_follow 1 and vibration 0 set the third through
        // eighth fields to true, false, true, false, true, false.
        assertEquals(NotifSettingsUiState(false, true, true, false, true, false, true, false), loaded.uiState.value)

        pushSwitch = 0
        val pushOff = viewModel()
        awaitOnMain { pushOff.settings }
        // With switch 0 every field reads false, even though push_setting is unchanged.
        assertEquals(NotifSettingsUiState(false, false, false, false, false, false, false, false), pushOff.uiState.value)
    }

    @Test
    fun theSwitchesShowAsEmptyUntilTheSettingsLoad() {
        val viewModel = viewModel()
        // The state is empty right after construction, before any response arrives.
        assertEquals(true, viewModel.uiState.value.isEmpty)
        awaitOnMain { viewModel.settings }
        assertEquals(false, viewModel.uiState.value.isEmpty)
    }

    @Test
    fun aFailedLoadBecomesAToastError() {
        status = 500
        val viewModel = viewModel()
        // tryReceive takes an event without suspending; getOrNull gives null while none is queued,
        // which keeps the polling going.
        val event = awaitOnMain { viewModel.events.tryReceive().getOrNull() }
        assertEquals(true, event is NotifSettingsUiEvent.ToastError)
    }
}

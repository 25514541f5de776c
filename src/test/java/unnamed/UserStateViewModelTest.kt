/*
 * Wears an avatar frame through UserStateViewModel against the backend, using an API client built
 * the way decorationApi() builds the app's client. It checks both the emitted event and the
 * backend's own record of which owned frame is in use. Events are collected by an async first()
 * started before each action, and awaitMain turns the main looper and its clock until that job
 * finishes. A second wear, of an id the user does not own, must emit a failure that carries the
 * server's message.
 */
package unnamed

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.DecorationData
import com.pk.data.network.response.MyDecorationData
import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.DecorationSourceCategory
import com.pk.model.DecorationMeta
import com.pk.playone.R
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
class UserStateViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Both Retrofit instances in decorationApi() use this host from the app's string resources as
     * their base URL.
     */
    private val host = context.getString(R.string.default_api_host)
    private val backend = startBackend()
    private val json = Json { ignoreUnknownKeys = true }
    private val database = inMemoryDatabase()

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    /**
     * This is the user the backend answers for in the test; its id "u1" is the owner given to
     * addDecoration below.
     */
    private val user = plainUser("u1", nickname = "Amy", intro = "hi", badges = true, inviteCode = "AMY1")

    // The app's API client: a refused request becomes an ApiException with the server's message.
    private fun decorationApi(): DecorationApi {
        // The token interceptor reads its auth state from a private "auth" preferences file.
        val prefs = context.getSharedPreferences("auth", Context.MODE_PRIVATE)
        val authState = AuthStateHolder(SharedPreferencesAuthStore(prefs) { json })
        // JsonHolder gets its Json through a dagger.Lazy that returns this test's instance, so the
        // interceptor parses with ignoreUnknownKeys.
        val jsonHolder = JsonHolder().apply { this.json = dagger.Lazy { this@UserStateViewModelTest.json } }
        val converter = json.asConverterFactory("application/json".toMediaType())
        // This second Retrofit has no OkHttp client with the interceptor, so SignInApi calls made
        // for a token refresh are not themselves intercepted.
        val plain = Retrofit.Builder().baseUrl(host).addConverterFactory(converter).build()
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenRefreshInterceptor({ plain.create(SignInApi::class.java) }, authState, jsonHolder))
            .build()
        return Retrofit.Builder().baseUrl(host).client(client).addConverterFactory(converter).build()
            .create(DecorationApi::class.java)
    }

    /**
     * Builds an owned avatar frame in which only the id and the worn flag vary. The image name
     * follows the id, so "f1" gives "f1.png".
     */
    private fun owned(id: String, inUse: Boolean) = MyDecorationData(
        id, "frame $id", "", DecorationCategory.AVATAR_FRAME, "$id.png", false, inUse, null, null,
    )

    // Runs the main looper, its clock included (the wear waits 300 ms), until the job is done.
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    private fun <T> awaitMain(job: kotlinx.coroutines.Deferred<T>): T {
        // Runs at most 100 rounds of 100 ms of looper time, with up to 50 ms of real sleep in
        // each. If the job is still not complete after that, getCompleted throws
        // IllegalStateException and the test fails.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The sleep gives work on other threads time to finish between looper turns; it is
            // skipped once the job is done.
            if (!job.isCompleted) Thread.sleep(50)
        }
        return job.getCompleted()
    }

    @Test
    fun wearingADecorationMakesItTheWornOneAndOneNotOwnedIsRefused() {
        // Before the click, f1 is worn and f2 is owned but not worn.
        backend.currentUser = user
        backend.gachaStore.addDecoration("u1", owned("f1", inUse = true))
        backend.gachaStore.addDecoration("u1", owned("f2", inUse = false))
        val api = decorationApi()
        val viewModel = UserStateViewModel(DecorationRepository(api, TimestampDao(database), json))
        val clicked = DecorationData(
            "f2", "frame f2", "", DecorationCategory.AVATAR_FRAME, "f2.png", "f2.png", null,
            DecorationSourceCategory.FROM_PURCHASE, "", null, null, true, false, null, null,
        )

        // The collector is started before the click, so it is already waiting when the click
        // emits.
        var event = viewModel.viewModelScope.async { viewModel.events.first() }
        viewModel.onHotDecorationClick(clicked)
        assertEquals(ShowDecorationApplied(DecorationMeta(DecorationCategory.AVATAR_FRAME, "f2")), awaitMain(event))
        assertEquals(clicked, viewModel.uiState.value.selectedHotDecoration)
        // Reads the owned frames straight from the API after the click. f1 is no longer worn and
        // f2 is, so wearing one frame switches the other off.
        val mine = runBlocking { api.getMineDecorations(DecorationCategory.AVATAR_FRAME.type, 0, 20) }.data
        assertEquals(listOf("f1" to false, "f2" to true), mine.map { it.id to it.isInUse })

        event = viewModel.viewModelScope.async { viewModel.events.first() }
        // f9 was never added to the store for u1, so the server refuses it.
        viewModel.wearDecoration(clicked.copy(id = "f9"))
        // The failure event carries null and the server's message text.
        assertEquals(ShowDecorationFailure(null, "decoration not owned"), awaitMain(event))
    }
}

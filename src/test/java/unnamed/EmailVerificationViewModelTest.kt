package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.snapshots.Snapshot
import androidx.room.Room
import backend.BackendServer
import com.pk.data.db.AppRoomDatabase
import com.pk.feature.login.api.model.EmailVerificationType
import com.pk.playone.R
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class EmailVerificationViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = BackendServer(URI(host).port).start()
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).build()
    private val json = Json { ignoreUnknownKeys = true }
    private val retrofit = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun signUpSendsTheCodeToTheTypedAddressAndOnlyTheMailedCodeIsAccepted() {
        val prefs = context.getSharedPreferences("email_verification", Context.MODE_PRIVATE)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
        val config = ConfigRepository({ retrofit.create(ApiService::class.java) }, dispatchers, CoroutineScope(Dispatchers.Unconfined), prefs, { json })
        val profiles = retrofit.create(ProfileRemoteSource::class.java)
        val users = UserRepository(
            UserLocalSource(database.getUserDao()) { profiles },
            UserProfileRepository(database, profiles),
            retrofit.create(NetworkClient::class.java),
            profiles,
        )
        val viewModel = EmailVerificationViewModel2(
            EmailVerificationType.SignUp,
            retrofit.create(AuthApi::class.java),
            retrofit.create(AccountApi::class.java),
            users,
            ActionScope(context),
            CaptchaHost(config),
        )
        val events = mutableListOf<LoginUiEvent>()
        CoroutineScope(Dispatchers.Main).launch { viewModel.uiEvent.collect { events += it } }
        val state = viewModel.stateFlow.value
        state.email.setTextAndPlaceCursorAtEnd("bob@example.com")
        Snapshot.sendApplyNotifications()
        waitUntil { viewModel.stateFlow.value.emailValid }

        viewModel.resend()
        waitUntil { backend.mailbox.containsKey("bob@example.com") && viewModel.stateFlow.value.coolingDown }
        val code = backend.mailbox.getValue("bob@example.com")

        state.verificationCode.setTextAndPlaceCursorAtEnd("x$code")
        viewModel.verify()
        waitUntil { events.isNotEmpty() }
        assertTrue(events.single() is ServerResponseError25)

        state.verificationCode.setTextAndPlaceCursorAtEnd(code)
        viewModel.verify()
        waitUntil { events.size == 2 }
        assertEquals(EmailVerified, events[1])
    }
}

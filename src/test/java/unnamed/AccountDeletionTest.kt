package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import backend.BackendServer
import com.pk.data.db.AppRoomDatabase
import com.pk.data.network.request.SendEmailRequest
import com.pk.data.network.request.SignUpRequest
import com.pk.model.LoggedOutReason
import com.pk.playone.R
import java.net.URI
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** Deleting the signed-in account from the settings' account deletion screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountDeletionTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = BackendServer(URI(host).port).start()
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).build()
    private val json = Json { ignoreUnknownKeys = true }
    private val retrofit = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
    private val authStore = SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json }

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun confirmingTheDeletionDeletesTheAccountAndLogsOutAsDeleted() {
        runBlocking {
            retrofit.create(AuthApi::class.java).sendSignUpMail(SendEmailRequest("amy@example.com"))
            authStore.saveAuthData(
                retrofit.create(OtpApi::class.java)
                    .signUp(SignUpRequest("amy@example.com", backend.mailbox.getValue("amy@example.com"), "amy", "secret123")).data
            )
        }
        val authState = AuthStateHolder(authStore)
        val profiles = retrofit.create(ProfileRemoteSource::class.java)
        val users = UserRepository(
            UserLocalSource(database.getUserDao()) { profiles },
            UserProfileRepository(database, profiles),
            retrofit.create(NetworkClient::class.java),
            profiles,
        )
        val viewModel = ChatViewModel(users, authState, ActionScope(context))
        idleUntil { viewModel.uiState.value.account != null }
        assertEquals("amy", viewModel.uiState.value.account)

        viewModel.onDeleteAccountClick()
        assertTrue(viewModel.uiState.value.isConfirmDeletionDialogShowing)
        viewModel.onConfirmedDeleteAccountClick()
        idleUntil { authState.authState.value is LoggedOutState }

        assertEquals(LoggedOutState(LoggedOutReason.AccountDeleted), authState.authState.value)
        assertNull(authStore.loadAuthData())
        assertNull(backend.currentUser)
        assertTrue(!viewModel.uiState.value.isConfirmDeletionDialogShowing && !viewModel.uiState.value.loading)
    }
}

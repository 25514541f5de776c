/*
 * Covers sign-up through PreferencesViewModel against the local backend. A sign-up mail puts a
 * code in the mailbox and the account and password fields are filled. Then a wrong code goes
 * through runAccountSetup, and the right one goes through signUp. Success is judged by three
 * things: AuthStateHolder reaching SignedInState, the auth data stored in the auth preferences,
 * and the database's current user matching that data's user id. Unconfined dispatchers run most
 * work on the calling thread, so only main-dispatcher work needs the looper idled.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import com.pk.data.network.request.SendEmailRequest
import com.pk.feature.login.account_setup.model.AccountSetupType
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val database = inMemoryDatabase()
    private val json = Json { ignoreUnknownKeys = true }
    private val retrofit = backendRetrofit()
    private val prefs = context.getSharedPreferences("account_setup", Context.MODE_PRIVATE)
    private val authStore = SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json }
    /**
     * authState wraps the same authStore the view model and tracker are given, so a sign-in stored
     * by one is seen by the assertions.
     */
    private val authState = AuthStateHolder(authStore)

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    @Test
    fun emailSignUpWithTheMailedCodeSignsInAndAWrongCodeIsRefused() {
        val authApi = retrofit.create(AuthApi::class.java)
        runBlocking { authApi.sendSignUpMail(SendEmailRequest("amy@example.com")) }
        val code = backend.mailbox.getValue("amy@example.com")

        val users = userRepository(database, retrofit)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
        val config = ConfigRepository({ ResultCallAdapterFactory.create(retrofit, ApiService::class.java) }, dispatchers, CoroutineScope(Dispatchers.Unconfined), prefs, { json })
        val locale = ImageCacheManager(prefs, dispatchers, CoroutineScope(Dispatchers.Unconfined))
        val viewModel = PreferencesViewModel(
            config, authApi, retrofit.create(OtpApi::class.java), authState, users, prefs,
            AnalyticsTracker(prefs, authStore, CoroutineScope(Dispatchers.Unconfined), users),
            ActionScope(context), UrlBuilder(Lazy { config }, Lazy { locale }),
        )
        viewModel.uiState.value.accountState.setTextAndPlaceCursorAtEnd("amy")
        viewModel.uiState.value.passwordState.setTextAndPlaceCursorAtEnd("secret123")

        // runAccountSetup suspends and is called directly, so runCatching turns the refusal of the
        // x-prefixed code into a failure result, and authStore stays empty.
        val wrong = runBlocking { runCatching { viewModel.runAccountSetup(AccountSetupType.Email("amy@example.com"), "x$code") } }
        assertTrue(wrong.isFailure)
        assertNull(authStore.loadAuthData())

        // signUp is not awaited here, so the loop idles the main looper in 10 ms steps, for up to
        // 10 s, until the state becomes SignedInState.
        viewModel.signUp(AccountSetupType.Email("amy@example.com"), code)
        val deadline = System.currentTimeMillis() + 10_000
        while (authState.authState.value != SignedInState && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(SignedInState, authState.authState.value)
        val auth = authStore.loadAuthData()!!
        assertTrue(auth.hasAccessToken())
        // The user id in the stored auth data must equal the id of the current user saved in the
        // database.
        assertEquals(auth.userId, runBlocking { users.observeCurrentUser().first()?.id })
    }
}

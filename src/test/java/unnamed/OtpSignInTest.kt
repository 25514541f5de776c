/*
 * Signs the test account up through the plain API, then drives CaptchaViewModel on the code
 * screen. A wrong code and a blocked account must each leave the user signed out, and the mailed
 * code must sign in. Two Retrofit instances share the host. plain has no interceptor and serves
 * sign-up and the interceptor's sign-in API. retrofit carries TokenRefreshInterceptor with
 * authState and backs the repositories and the view model. Codes are read from backend.mailbox.
 * Outcomes arrive as uiEvent values, which await polls for while idling the main looper.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import backend.blockAccount
import com.pk.data.network.request.SendEmailRequest
import com.pk.data.network.request.SignUpRequest
import com.pk.data.serialize.OtpType
import com.pk.playone.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Signing in with the one-time code that the security validation has the server send, on the code
 * screen's content.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpSignInTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = startBackend()
    private val database = inMemoryDatabase()
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Auth data is kept in the "auth" shared preferences of the Robolectric application. The
     * lambda hands the store this Json.
     */
    private val authStore = SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json }
    private val authState = AuthStateHolder(authStore)
    private fun retrofit(client: OkHttpClient) = Retrofit.Builder().baseUrl(host).client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
    private val plain = retrofit(OkHttpClient())
    /**
     * The interceptor takes its sign-in API from plain, so the requests it makes itself go out
     * without passing through the interceptor.
     */
    private val retrofit = retrofit(
        OkHttpClient.Builder().addInterceptor(
            TokenRefreshInterceptor({ plain.create(SignInApi::class.java) }, authState, JsonHolder().apply { json = dagger.Lazy { this@OtpSignInTest.json } })
        ).build()
    )

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    /**
     * Returns the value of done once it is non-null. done is evaluated again after idleUntil, so
     * the result is null if the wait ended without one.
     */
    private fun <T> await(done: () -> T?): T? {
        idleUntil { done() != null }
        return done()
    }

    private fun signUpAmyAndOpenTheCodeScreen(): Pair<CaptchaViewModel, UserRepository> {
        runBlocking {
            // The sign-up mail puts a code into backend.mailbox, and signUp reads it straight away
            // with getValue, which throws if no code is there.
            plain.create(AuthApi::class.java).sendSignUpMail(SendEmailRequest("amy@example.com"))
            plain.create(OtpApi::class.java).signUp(SignUpRequest("amy@example.com", backend.mailbox.getValue("amy@example.com"), "amy", "secret123"))
        }
        val users = userRepository(database, retrofit)
        val config = configRepository(retrofit, "config")
        // Opens the code screen for a LOGIN with the account name and password, sent by email.
        val viewModel = CaptchaViewModel(
            "amy", "secret123", null, null, OtpType.EMAIL, AuthAction.LOGIN, null, authState, users,
            retrofit.create(OtpApi::class.java), retrofit.create(AuthApi::class.java), ActionScope(context), CaptchaHost(config),
        )
        return viewModel to users
    }

    @Test
    fun theMailedCodeSignsInAndAWrongCodeShowsTheErrorAndStaysSignedOut() {
        val (viewModel, users) = signUpAmyAndOpenTheCodeScreen()
        // Waits until the mailbox holds a code for the address.
        val code = await { backend.mailbox["amy@example.com"] }!!
        await { viewModel.uiStateFlow.value.verifyCodeData }
        // The address is shown masked, keeping its first letter and its domain.
        assertEquals("a***@example.com", viewModel.uiStateFlow.value.verifyCodeData!!.maskedEmail)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val screen = ComposeView(activity)
        activity.setContentView(screen)
        // ValidationRow renders the collected state. Its callbacks are restart and
        // onConfirmBtnClick, so a click on the screen reaches the view model.
        screen.setContent { ValidationRow(viewModel.uiStateFlow.collectAsState().value, {}, viewModel::restart, viewModel::onConfirmBtnClick) }

        // Types the code and idles so the text reaches the state. It starts listening for the next
        // event, clicks the node tagged "otpConfirm" through its semantics OnClick action, and
        // waits for the event.
        fun confirm(typed: String): OtpEvent? {
            viewModel.uiStateFlow.value.inputVerifyCode.setTextAndPlaceCursorAtEnd(typed)
            shadowOf(Looper.getMainLooper()).idle()
            // Dispatchers.Unconfined runs the collector at once up to its first suspension, so it
            // is already collecting when the click happens.
            val event = CoroutineScope(Dispatchers.Unconfined).async { viewModel.uiEvent.first() }
            (screen.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .single { it.config.getOrNull(SemanticsProperties.TestTag) == "otpConfirm" }
                .config[SemanticsActions.OnClick].action!!.invoke()
            // Returns the event once the async has completed, or null if the wait ends first.
            return await { if (event.isCompleted) runBlocking { event.await() } else null }
        }

        // The code with an extra leading "x" is refused with the server's message. Nothing is
        // stored and the state stays logged out.
        assertEquals(ServerErrorMessage("wrong verify code"), confirm("x$code"))
        assertNull(authStore.loadAuthData())
        assertTrue(authState.authState.value is LoggedOutState)

        // The right code closes the screen and sets SignedInState. It also stores auth data whose
        // userId matches the user the repository now observes.
        assertEquals(CloseOtpScreen, confirm(code))
        assertEquals(SignedInState, authState.authState.value)
        val auth = authStore.loadAuthData()!!
        assertTrue(auth.hasAccessToken())
        assertEquals(auth.userId, runBlocking { users.observeCurrentUser().first()?.id })
    }

    @Test
    fun aBlockedAccountsSignInShowsTheServersHintAndStaysLoggedOut() {
        val (viewModel, _) = signUpAmyAndOpenTheCodeScreen()
        // The block is applied after sign-up but before the code is confirmed, so it is met at the
        // sign-in step.
        backend.blockAccount("amy", "blocked for spam")
        val code = await { backend.mailbox["amy@example.com"] }!!
        viewModel.uiStateFlow.value.inputVerifyCode.setTextAndPlaceCursorAtEnd(code)
        // Started before onConfirmBtnClick, so the first event after the click is the one caught.
        val event = CoroutineScope(Dispatchers.Unconfined).async { viewModel.uiEvent.first() }
        viewModel.onConfirmBtnClick()

        assertEquals(AccountBlocked2("blocked for spam"), await { if (event.isCompleted) runBlocking { event.await() } else null })
        assertTrue(authState.loggedOut)
        assertNull(authStore.loadAuthData())
    }
}

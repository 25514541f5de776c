/*
 * Runs the change-password flow for the signed-up test account. CaptchaViewModel, in
 * CHANGE_PASSWORD mode, checks the mailed code and passes it on to ChangePasswordViewModel, which
 * refuses two differing passwords and then submits the new one. plain serves sign-up and the
 * interceptor's sign-in API. The intercepted retrofit backs the repositories and both view models.
 * Each step's result is read with next, which listens to an event flow, runs the action and idles
 * until the first event. The final call has no assertion, so it passes unless it throws.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import com.pk.data.network.request.GetBindingStatusRequest
import com.pk.data.network.request.SendEmailRequest
import com.pk.data.network.request.SignUpRequest
import com.pk.data.serialize.OtpType
import com.pk.playone.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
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
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** Changing the password: the code mailed for it, checked on the code screen, then the new password twice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordChangeTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = startBackend()
    private val database = inMemoryDatabase()
    private val json = Json { ignoreUnknownKeys = true }
    private val authState = AuthStateHolder(SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json })
    private val plain = backendRetrofit()
    private val retrofit = Retrofit.Builder().baseUrl(host)
        .client(
            OkHttpClient.Builder().addInterceptor(
                TokenRefreshInterceptor({ plain.create(SignInApi::class.java) }, authState, JsonHolder().apply { json = dagger.Lazy { this@PasswordChangeTest.json } })
            ).build()
        )
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
    private val authApi = retrofit.create(AuthApi::class.java)

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    /**
     * Listening starts on Dispatchers.Unconfined before action runs, so an event sent during the
     * action is caught. Returns null rather than failing if the wait ends without an event.
     */
    private fun <T> next(events: Flow<T>, action: () -> Unit): T? {
        val event = CoroutineScope(Dispatchers.Unconfined).async { events.first() }
        action()
        idleUntil { event.isCompleted }
        return if (event.isCompleted) runBlocking { event.await() } else null
    }

    @Test
    fun theMailedCodeOpensTheChangeAndTheNewPasswordMustBeTypedTwice() {
        runBlocking {
            plain.create(AuthApi::class.java).sendSignUpMail(SendEmailRequest("amy@example.com"))
            plain.create(OtpApi::class.java).signUp(SignUpRequest("amy@example.com", backend.mailbox.getValue("amy@example.com"), "amy", "secret123"))
        }
        val users = userRepository(database, retrofit)
        val config = configRepository(retrofit, "config")
        // Unlike the sign-in screen, the account name and password are null here and the email
        // address is given.
        val otp = CaptchaViewModel(
            null, null, "amy@example.com", null, OtpType.EMAIL, AuthAction.CHANGE_PASSWORD, null, authState, users,
            retrofit.create(OtpApi::class.java), authApi, ActionScope(context), CaptchaHost(config),
        )
        // Waiting for otpExpirationTime keeps the mailbox read below from running before the code
        // request has been answered.
        idleUntil { otp.uiStateFlow.value.otpExpirationTime != null }
        // getValue throws if no code was mailed to the address.
        val code = backend.mailbox.getValue("amy@example.com")

        otp.uiStateFlow.value.inputVerifyCode.setTextAndPlaceCursorAtEnd("x$code")
        // The code with an extra leading "x" is refused with the server's message.
        assertEquals(ServerErrorMessage("wrong verify code"), next(otp.uiEvent) { otp.onConfirmBtnClick() })
        otp.uiStateFlow.value.inputVerifyCode.setTextAndPlaceCursorAtEnd(code)
        // The right code yields an event carrying that same code, which the change step below
        // takes as input.
        assertEquals(NavigateToChangePassword(code), next(otp.uiEvent) { otp.onConfirmBtnClick() })

        // The verified code is handed to the change step together with the address and
        // OtpType.EMAIL.
        val change = ChangePasswordViewModel("amy@example.com", null, code, OtpType.EMAIL, authApi, ActionScope(context))
        change.uiState.value.passwordState.setTextAndPlaceCursorAtEnd("newsecret1")
        change.uiState.value.confirmPasswordState.setTextAndPlaceCursorAtEnd("newsecret2")
        // Differing password and confirmation give PasswordMismatch.
        assertEquals(PasswordMismatch, next(change.events) { change.onConfirmBtnClick() })
        change.uiState.value.confirmPasswordState.setTextAndPlaceCursorAtEnd("newsecret1")
        // Once the confirmation matches, the change succeeds.
        assertEquals(PasswordChangeSuccess, next(change.events) { change.onConfirmBtnClick() })

        // Sends the account name with the new password to getBindingStatus.
        runBlocking { retrofit.create(OtpApi::class.java).getBindingStatus(GetBindingStatusRequest("amy", "newsecret1")) }
    }
}

package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import com.pk.data.network.request.SendEmailRequest
import com.pk.data.network.request.SignUpRequest
import com.pk.feature.login.api.model.BindingStatusData
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountLoginViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val json = Json { ignoreUnknownKeys = true }
    private val retrofit = backendRetrofit()
    private val otpApi = retrofit.create(OtpApi::class.java)
    private val authStore = SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json }
    private val viewModel = AccountLoginViewModel(AuthStateHolder(authStore), Lazy { otpApi })

    @Before
    fun signUpAmy() = runBlocking {
        retrofit.create(AuthApi::class.java).sendSignUpMail(SendEmailRequest("amy@example.com"))
        // runBlocking returns the value of its last expression, so ending with Unit gives this
        // @Before method the Unit (void) return type that JUnit needs.
        otpApi.signUp(SignUpRequest("amy@example.com", backend.mailbox.getValue("amy@example.com"), "amy", "secret123"))
        Unit
    }

    @After
    fun close() {
        backend.stop()
    }

    private fun login(password: String) {
        viewModel.state.value.accountState.setTextAndPlaceCursorAtEnd("amy")
        viewModel.state.value.passwordState.setTextAndPlaceCursorAtEnd(password)
        viewModel.login()
        // Both waits share one 10-second deadline, so a request that never finishes ends the
        // helper and leaves the assertions to fail.
        val deadline = System.currentTimeMillis() + 10_000
        // login() may not have raised loading yet, so the first loop waits until loading starts or
        // an error is shown. The second loop then waits for loading to end.
        while (viewModel.state.value.loading.not() && !viewModel.state.value.passwordError && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        while (viewModel.state.value.loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aPasswordResetWithTheMailedCodeSetsTheNewPasswordAndAWrongCodeIsRefused() {
        runBlocking { retrofit.create(AuthApi::class.java).forgetPasswordMail(SendEmailRequest("amy@example.com")) }
        val code = backend.mailbox.getValue("amy@example.com")
        fun reset(authCode: String): PasswordResetUiEvent {
            val reset = PasswordResetViewModel(
                PasswordResetVerifyBy.EMAIL.ordinal, "amy@example.com", "", "", authCode,
                retrofit.create(AuthApi::class.java), ActionScope(context),
            )
            reset.uiState.value.passwordState.setTextAndPlaceCursorAtEnd("newsecret1")
            // On the Unconfined dispatcher, async runs its body at once up to its first
            // suspension, so the collector is subscribed before confirm() emits.
            val event = CoroutineScope(Dispatchers.Unconfined).async { reset.events.first() }
            reset.confirm()
            idleUntil { event.isCompleted }
            return runBlocking { event.await() }
        }

        // Prefixing "x" makes the code differ from the mailed one, so the reset must be refused.
        // The real code is tried next and must succeed.
        assertTrue(reset("x$code") is PasswordResetUiEvent.ResetFailed)
        assertEquals(PasswordResetUiEvent.ResetSuccess, reset(code))
        login("newsecret1")
        assertFalse(viewModel.state.value.passwordError)
    }

    @Test
    fun theRightPasswordIsAcceptedWithTheAccountsBindingsAndAWrongOneIsRefused() {
        login("wrong")
        assertTrue(viewModel.state.value.passwordError)

        // Subscribed before the second login, so the event that the successful login emits is
        // caught as the first one.
        val event = CoroutineScope(Dispatchers.Unconfined).async { viewModel.events.first() }
        login("secret123")
        assertFalse(viewModel.state.value.passwordError)
        assertEquals(AuthEvent.BindingStatusLoaded(BindingStatusData(true, false)), runBlocking { event.await() })
    }
}

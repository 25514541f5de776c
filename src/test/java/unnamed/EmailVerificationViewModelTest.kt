/*
 * Checks the sign-up path of EmailVerificationViewModel. A typed address becomes valid, resend
 * mails a code to that address, a wrong code yields a LoginServerResponseError event, and the
 * mailed code yields EmailVerified. Text is written straight into the state's text fields, and
 * Compose snapshot notifications are sent so the view model sees the edits.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.snapshots.Snapshot
import com.pk.feature.login.api.model.EmailVerificationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailVerificationViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val database = inMemoryDatabase()
    private val json = Json { ignoreUnknownKeys = true }
    private val retrofit = backendRetrofit()

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    @Test
    fun signUpSendsTheCodeToTheTypedAddressAndOnlyTheMailedCodeIsAccepted() {
        val config = configRepository(retrofit, "email_verification")
        val users = userRepository(database, retrofit)
        val viewModel = EmailVerificationViewModel(
            EmailVerificationType.SignUp,
            retrofit.create(AuthApi::class.java),
            retrofit.create(AccountApi::class.java),
            users,
            ActionScope(context),
            CaptchaHost(config),
        )
        val events = mutableListOf<LoginUiEvent>()
        // Collection starts before any action, so both the error event and the success event are
        // captured, in order.
        CoroutineScope(Dispatchers.Main).launch { viewModel.uiEvent.collect { events += it } }
        val state = viewModel.stateFlow.value
        state.email.setTextAndPlaceCursorAtEnd("bob@example.com")
        // Writes to text field state happen in the global snapshot; sendApplyNotifications
        // publishes them so the view model's observers see the typed address.
        Snapshot.sendApplyNotifications()
        idleUntil { viewModel.stateFlow.value.emailValid }

        viewModel.resend()
        // Waits for both the mailed code and the cooldown state, so the send has completed before
        // the code is read.
        idleUntil { backend.mailbox.containsKey("bob@example.com") && viewModel.stateFlow.value.coolingDown }
        val code = backend.mailbox.getValue("bob@example.com")

        // The "x" prefix guarantees a code that differs from the mailed one.
        state.verificationCode.setTextAndPlaceCursorAtEnd("x$code")
        viewModel.verify()
        idleUntil { events.isNotEmpty() }
        assertTrue(events.single() is LoginServerResponseError)

        // The same state object is reused, and its text is replaced with exactly the mailed code.
        state.verificationCode.setTextAndPlaceCursorAtEnd(code)
        viewModel.verify()
        idleUntil { events.size == 2 }
        // The success event is second, after the error from the wrong code.
        assertEquals(EmailVerified, events[1])
    }
}

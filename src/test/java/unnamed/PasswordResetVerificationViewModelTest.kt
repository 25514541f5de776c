/*
 * Drives the password-reset verification view model end to end against a local backend reached
 * through Retrofit. First an account is registered through the sign-up APIs. Then the view model's
 * text fields are filled and sendCode is called, and the code the backend recorded in its mailbox
 * is typed back before verify. Outcomes are read from events collected from the view model's
 * events flow on the main dispatcher, and from flags in uiState. The second test carries the
 * success event's fields into a PasswordResetViewModel and confirms a new password with it.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.snapshots.Snapshot
import com.pk.data.network.request.SendEmailRequest
import com.pk.data.network.request.SignUpRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
class PasswordResetVerificationViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh backend, stopped again
     * in close; accounts and mailbox entries do not carry between tests.
     */
    private val backend = startBackend()
    private val json = Json { ignoreUnknownKeys = true }
    private val retrofit = backendRetrofit()

    @After
    fun close() = backend.stop()

    @Test
    fun theCodeMailedForAResetIsCheckedAndHandsOnTheAccountAndAWrongOneMarksTheField() {
        val authApi = retrofit.create(AuthApi::class.java)
        // A reset needs an existing account, so one is registered first: the sign-up mail puts a
        // code in the backend mailbox, and that same code is read back and passed to signUp.
        runBlocking {
            authApi.sendSignUpMail(SendEmailRequest("amy@example.com"))
            retrofit.create(OtpApi::class.java).signUp(SignUpRequest("amy@example.com", backend.mailbox.getValue("amy@example.com"), "amy", "secret123"))
        }
        val config = configRepository(retrofit, "password_reset")
        val viewModel = PasswordResetVerificationViewModel(
            authApi, PhoneRegionRepository(ResultCallAdapterFactory.create(retrofit, ApiService::class.java)), ActionScope(context), CaptchaHost(config),
        )
        val events = mutableListOf<ResetVerificationEvent>()
        // The collector is launched before sendCode and verify are called, so the events those
        // calls emit reach the list.
        CoroutineScope(Dispatchers.Main).launch { viewModel.events.collect { events += it } }
        // This first state is kept, and later codes are written into its verificationCodeState, so
        // the test relies on the field states being carried across uiState updates.
        val state = viewModel.uiState.value
        state.emailState.setTextAndPlaceCursorAtEnd("amy@example.com")
        // Text-field edits are snapshot writes; sending apply notifications lets observers of the
        // field, such as the email check, see the new text before the wait on emailValid.
        Snapshot.sendApplyNotifications()
        idleUntil { viewModel.uiState.value.emailValid }

        viewModel.sendCode()
        // A positive email cool-down is taken as the sign that the code went out, and only then is
        // the mailbox read.
        idleUntil { viewModel.uiState.value.verifyEmailCoolDown > 0 }
        val code = backend.mailbox.getValue("amy@example.com")

        // A leading x keeps the digits but makes the code wrong; for example, a code 123456
        // becomes x123456.
        state.verificationCodeState.setTextAndPlaceCursorAtEnd("x$code")
        viewModel.verify()
        idleUntil { events.isNotEmpty() }
        assertTrue(events.single() is ResetVerificationError)
        assertTrue(viewModel.uiState.value.verificationCodeError)

        // verify on the same view model with the right code must add a second event.
        state.verificationCodeState.setTextAndPlaceCursorAtEnd(code)
        viewModel.verify()
        idleUntil { events.size == 2 }
        // The success carries the verify type, the email twice, an empty phone, the selected
        // region's code and the code itself; selectedRegion must be set by now, or the !! throws.
        assertEquals(
            ResetVerificationSuccess(PasswordResetVerifyBy.EMAIL, "amy@example.com", "amy@example.com", "", viewModel.uiState.value.selectedRegion!!.code, code),
            events[1],
        )
    }

    @Test
    fun aTextedResetCodeGoesToThePhoneWithItsRegionAndSetsTheNewPassword() {
        val authApi = retrofit.create(AuthApi::class.java)
        // The phone sign-up below is given 123456 as its code, and the same value is seeded into
        // the mailbox under the phone number, because no mail is sent for this account.
        backend.mailbox["912345678"] = "123456"
        runBlocking {
            // The account is phone-only: no email, region code 886 and the number.
            retrofit.create(OtpApi::class.java).signUp(SignUpRequest(null, "123456", "bob", "secret123", null, "886", "912345678"))
        }
        val config = configRepository(retrofit, "password_reset")
        val viewModel = PasswordResetVerificationViewModel(
            authApi, PhoneRegionRepository(ResultCallAdapterFactory.create(retrofit, ApiService::class.java)), ActionScope(context), CaptchaHost(config),
        )
        val events = mutableListOf<ResetVerificationEvent>()
        CoroutineScope(Dispatchers.Main).launch { viewModel.events.collect { events += it } }
        // The switch happens before state is read, so the phone field written below belongs to the
        // switched state.
        viewModel.onSwitchBtnClick()
        val state = viewModel.uiState.value
        state.phoneNumberState.setTextAndPlaceCursorAtEnd("912345678")
        Snapshot.sendApplyNotifications()
        idleUntil { viewModel.uiState.value.phoneNumberValid }

        // With no captcha in the config the text message goes at once, and only its channel cools down.
        viewModel.sendCode()
        // The email cool-down staying 0 shows the send touched only the phone channel.
        idleUntil { viewModel.uiState.value.verifySmsCoolDown > 0 }
        assertEquals(0, viewModel.uiState.value.verifyEmailCoolDown)
        val code = backend.mailbox.getValue("912345678")

        state.verificationCodeState.setTextAndPlaceCursorAtEnd(code)
        viewModel.verify()
        idleUntil { events.isNotEmpty() }
        val success = events.single() as ResetVerificationSuccess
        assertEquals(PasswordResetVerifyBy.PHONE, success.type)
        assertEquals("912345678", success.phone)

        // PasswordResetViewModel takes the verify type as its ordinal, then email, country, phone
        // and code from the success event, in that order.
        val reset = PasswordResetViewModel(success.type.ordinal, success.email, success.country, success.phone, success.code, authApi, ActionScope(context))
        val resetEvents = mutableListOf<PasswordResetUiEvent>()
        CoroutineScope(Dispatchers.Main).launch { reset.events.collect { resetEvents += it } }
        reset.uiState.value.passwordState.setTextAndPlaceCursorAtEnd("newsecret1")
        reset.confirm()
        idleUntil { resetEvents.isNotEmpty() }
        // A single ResetSuccess shows the verified code and the new password were accepted
        // together.
        assertEquals(PasswordResetUiEvent.ResetSuccess, resetEvents.single())
    }
}

package unnamed

import android.util.Patterns
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.SendEmailRequest
import com.pk.data.network.request.SendVerificationSmsRequest
import com.pk.data.network.request.VerifyEmailRequest
import com.pk.data.network.request.VerifySmsRequest
import com.pk.data.network.response.base.ApiResponse
import com.pk.model.CaptchaInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The password reset's first step (PasswordResetVerificationFragment, binding 68): the code goes
 * to the e-mail or, after the captcha check ([dialogHost], the `CaptchaHost` read for
 * `phoneInputControllerFactory()`), by text message; a code the server accepts gives
 * [ResetVerificationSuccess]. A send starts that channel's cooldown.
 */
class PasswordResetVerificationViewModel(
    private val authApi: AuthApi,
    private val phoneRegionRepository: PhoneRegionRepository,
    private val actionScope: ActionScope,
    val dialogHost: CaptchaHost,
) : ViewModel() {

    val mutableUiState = MutableStateFlow(
        PasswordResetVerificationViewState(
            verifyBy = PasswordResetVerifyBy.EMAIL,
            emailState = TextFieldState(),
            emailValid = false,
            phoneNumberState = TextFieldState(),
            phoneNumberValid = false,
            regions = emptyList(),
            selectedRegion = PhoneRegionRepository.DEFAULT_REGION,
            verifyEmailCoolDown = 0,
            verifySmsCoolDown = 0,
            verificationCodeState = TextFieldState(),
            verificationCodeError = false,
            loading = false,
        )
    )
    val uiState = mutableUiState.asStateFlow()

    private val eventChannel = Channel<ResetVerificationEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    private val errorHandler = CoroutineExceptionHandler { _, e ->
        AppLogger.error(e)
        mutableUiState.update { it.copy(loading = false) }
        eventChannel.trySend(ResetVerificationError(actionScope.mapError(e)))
    }

    /** The running cool-down of each way of sending, so one send doesn't stop the other's count. */
    private val coolDownJobs = mutableMapOf<PasswordResetVerifyBy, Job>()

    init {
        viewModelScope.launch {
            val regions = phoneRegionRepository.getRegionCodes(false)
            mutableUiState.update { it.copy(regions = regions, selectedRegion = it.selectedRegion ?: regions.firstOrNull()) }
        }
        viewModelScope.launch {
            snapshotFlow { mutableUiState.value.emailState.text.toString() }.collect { email ->
                mutableUiState.update { it.copy(emailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()) }
            }
        }
        viewModelScope.launch {
            snapshotFlow { mutableUiState.value.phoneNumberState.text.toString() }.collect { phone ->
                mutableUiState.update { it.copy(phoneNumberValid = phone.isNotEmpty() && phone.all(Char::isDigit)) }
            }
        }
    }

    /** Switches between the e-mail and the phone; the typed code is cleared. */
    fun onSwitchBtnClick() {
        mutableUiState.value.verificationCodeState.clearText()
        mutableUiState.update {
            val other = if (it.verifyBy == PasswordResetVerifyBy.EMAIL) PasswordResetVerifyBy.PHONE else PasswordResetVerifyBy.EMAIL
            it.copy(verifyBy = other, verificationCodeError = false)
        }
    }

    fun clearError() {
        mutableUiState.update { it.copy(verificationCodeError = false) }
    }

    /** The send button: an e-mail goes at once, a text message after the captcha check. */
    fun sendCode() {
        when (mutableUiState.value.verifyBy) {
            PasswordResetVerifyBy.EMAIL -> send(null)
            PasswordResetVerifyBy.PHONE -> dialogHost.launchInScope { send(null) }
        }
    }

    /** Sends the code ([captcha] is the check's answer, null when none ran), then cools down. */
    fun send(captcha: CaptchaInfo?) {
        viewModelScope.launch(errorHandler) {
            val state = mutableUiState.value
            mutableUiState.update { it.copy(loading = true) }
            val result = when (state.verifyBy) {
                PasswordResetVerifyBy.EMAIL -> authApi.forgetPasswordMail(SendEmailRequest(state.emailState.text.toString()))
                PasswordResetVerifyBy.PHONE -> authApi.forgetPasswordPhone(
                    SendVerificationSmsRequest(state.selectedRegion?.code, state.phoneNumberState.text.toString(), captcha?.ticket, captcha?.randomString)
                )
            }
            check(result, "forget_password")
            mutableUiState.update { it.copy(loading = false) }
            coolDownJobs[state.verifyBy]?.cancel()
            coolDownJobs[state.verifyBy] = viewModelScope.launch {
                for (left in RESEND_COOLDOWN_SECONDS downTo 0) {
                    mutableUiState.update {
                        if (state.verifyBy == PasswordResetVerifyBy.EMAIL) it.copy(verifyEmailCoolDown = left) else it.copy(verifySmsCoolDown = left)
                    }
                    if (left > 0) delay(1000)
                }
            }
        }
    }

    /** The submit button: checks the typed code; a wrong one marks the code field. */
    fun verify() {
        viewModelScope.launch(errorHandler) {
            val state = mutableUiState.value
            val email = state.emailState.text.toString()
            val phone = state.phoneNumberState.text.toString()
            val country = state.selectedRegion?.code.orEmpty()
            val code = state.verificationCodeState.text.toString()
            mutableUiState.update { it.copy(loading = true) }
            val result = runCatching {
                val response = when (state.verifyBy) {
                    PasswordResetVerifyBy.EMAIL -> authApi.verifyForgetPasswordMail(VerifyEmailRequest(email, code))
                    PasswordResetVerifyBy.PHONE -> authApi.verifyForgetPasswordPhone(VerifySmsRequest(phone, country, code))
                }
                check(response, "verify_forget_password")
            }
            // A refused check marks the code field; the error handler shows the message.
            mutableUiState.update { it.copy(loading = false, verificationCodeError = result.isFailure) }
            result.getOrThrow()
            val account = if (state.verifyBy == PasswordResetVerifyBy.EMAIL) email else phone
            eventChannel.send(ResetVerificationSuccess(state.verifyBy, account, email, phone, country, code))
        }
    }

    private fun check(result: ApiResponse, path: String) {
        if (!result.isSuccess()) throw ApiException(result.code, result.message, path)
    }

    private companion object {
        /** Seconds before another code can be sent (a guess: no file gives the number). */
        const val RESEND_COOLDOWN_SECONDS = 60
    }
}

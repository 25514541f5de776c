package unnamed

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.AccountLoginRequest
import com.pk.data.network.request.GenerateVerifyCodeRequest
import com.pk.data.network.request.SendEmailRequest as SmsRequest
import com.pk.data.network.request.SendVerificationSmsRequest
import com.pk.data.network.request.VerifyEmailRequest
import com.pk.data.network.request.VerifySmsRequest
import com.pk.data.network.response.VerifyCodeData as OtpResponse
import com.pk.data.serialize.OtpType
import com.pk.model.CaptchaInfo
import com.pk.model.LoggedOutReason
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.foundation.text.input.TextFieldState

/**
 * The one-time-code screen (OtpValidationFragment): sends the code for a sign-in ([AuthAction.LOGIN],
 * after the security validation) or a password change, then checks the code the user typed.
 * The constructor takes the fragment's arguments in its order (username, password, email, phone,
 * OTP type, purpose, captcha answer).
 */
class CaptchaViewModel @AssistedInject constructor(
    @Assisted("username") private val username: String?,
    @Assisted("password") private val password: String?,
    @Assisted("email") private val email: String?,
    @Assisted("phone") private val phone: String?,
    @Assisted val otpType: OtpType,
    @Assisted val state: AuthAction,
    @Assisted verification: CaptchaInfo?,
    val repository: AuthStateHolder,
    private val dispatcher: UserRepository,
    private val otpRepository: OtpApi,
    private val captchaApi: AuthApi,
    private val errorHandler: ActionScope,
    private val host: CaptchaHost,
) : ViewModel() {

    /** The creation callback's factory: the screen's arguments; the component supplies the rest. */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("username") username: String?,
            @Assisted("password") password: String?,
            @Assisted("email") email: String?,
            @Assisted("phone") phone: String?,
            otpType: OtpType,
            state: AuthAction,
            verification: CaptchaInfo?,
        ): CaptchaViewModel
    }

    private var job: Job? = null

    /** The captcha host, whose state the screen reads to show the captcha check. */
    val dialogProvider: CaptchaHost get() = host

    val uiState = MutableStateFlow(
        OtpValidationUiState(
            validationPurpose = state,
            otpType = otpType,
            email = email,
            phone = phone,
            inputVerifyCode = TextFieldState(),
            verifyCodeData = null,
            otpExpirationTime = null,
            verifyCodeCountdownInSec = 0,
            loading = false,
        )
    )

    val uiStateFlow: StateFlow<OtpValidationUiState> = uiState.asStateFlow()

    val events = Channel<OtpEvent>(Channel.BUFFERED)
    val uiEvent = events.receiveAsFlow()

    /**
     * The password change's handler: clears
     * loading and shows the mapped error.
     */
    val scope = CoroutineExceptionHandler { _, e ->
        AppLogger.warn(e)
        uiState.update { it.copy(loading = false) }
        events.trySend(ServerErrorMessage(errorHandler.mapError(e)))
    }

    /**
     * The sign-in's handler: a blocked account wins
     * over the error itself; a refused account or password, another API error with its message,
     * anything else a network retry.
     */
    val messenger = CoroutineExceptionHandler { _, e ->
        AppLogger.warn(e)
        val blockedCheck = repository.authState.value
        uiState.update { it.copy(loading = false) }
        if (blockedCheck.isBlocked()) {
            val reason = (blockedCheck as? LoggedOutState)?.reason as? LoggedOutReason.Blocked
            events.trySend(AccountBlocked2(reason?.hint ?: ""))
            repository.loggedOut = true
        } else if (e is ApiException) {
            when (e.code) {
                500, 100006, 100007 -> events.trySend(PasswordError)
                else -> events.trySend(ServerErrorMessage(e.message.orEmpty()))
            }
        } else {
            events.trySend(NetworkRetry)
        }
    }

    init {
        startVerification(verification)
    }

    /**
     * Sends the code: the sign-in's through [sendOtp], the password change's through
     * [requestResetCode]; then counts down to its expiry. The job is kept so that [cancel] stops it.
     */
    fun startVerification(verification: CaptchaInfo?) {
        job = when (state) {
            AuthAction.LOGIN -> viewModelScope.launch(messenger) { sendOtp(verification); countDown() }
            AuthAction.CHANGE_PASSWORD -> viewModelScope.launch(scope) { requestResetCode(verification); countDown() }
        }
    }

    /**
     * Counts the seconds left until the code's expiry time down, one a second, copying the state
     * each time until none are left. No expiry time leaves the countdown ended.
     */
    private suspend fun countDown() {
        val expiry = uiState.value.otpExpirationTime ?: return
        val seconds = Duration.between(LocalDateTime.now(), expiry).seconds.toInt()
        uiState.update { it.copy(verifyCodeCountdownInSec = seconds) }
        repeat(seconds) {
            delay(1000)
            uiState.update { it.copy(verifyCodeCountdownInSec = it.verifyCodeCountdownInSec - 1) }
        }
    }

    /**
     * Shows the loading state, then stores the server's expiry time and clears loading. If unwrap
     * throws, loading is left true.
     */
    suspend fun requestResetCode(verification: CaptchaInfo?) {
        uiState.update { it.copy(loading = true) }
        val response: LocalDateTime? = when (otpType) {
            OtpType.EMAIL -> {
                // Email resets take no captcha ticket.
                captchaApi.forgetPasswordMail(
                    SmsRequest(
                        email.orEmpty(),
                    )
                ).data.expiredTime
            }

            // SMS resets pass the captcha ticket and random string when a CaptchaInfo is given.
            OtpType.PHONE -> {
                captchaApi.forgetPasswordPhone(
                    SendVerificationSmsRequest(
                        phone = phone.orEmpty(),
                        ticket = verification?.ticket,
                        randomString = verification?.randomString,
                    )
                ).data.expiredTime
            }
        }

        uiState.update {
            it.copy(
                otpExpirationTime = response,
                loading = false,
            )
        }
    }

    /**
     * Unlike requestResetCode, this sends the account and password and keeps the whole response
     * as well as its expiry time.
     */
    suspend fun sendOtp(verification: CaptchaInfo?) {
        uiState.update { it.copy(loading = true) }

        val request = GenerateVerifyCodeRequest(
            username = username.orEmpty(),
            password = password.orEmpty(),
            otpType = otpType,
            ticket = verification?.ticket,
            randomString = verification?.randomString,
        )

        val response: OtpResponse = otpRepository.generateVerifyCode(request).data

        uiState.update { current ->
            current.copy(
                verifyCodeData = response,
                otpExpirationTime = response.expiredTime,
                loading = false,
            )
        }
    }

    /**
     * The confirm button: a sign-in signs in with
     * the typed code, a password change checks it; each with its own error handler.
     */
    fun onConfirmBtnClick() {
        when (state) {
            AuthAction.LOGIN -> viewModelScope.launch(messenger) { login() }
            AuthAction.CHANGE_PASSWORD -> viewModelScope.launch(scope) { verifyResetCode() }
        }
    }

    /**
     * Signs in with the account and the typed code, stores the auth data, fetches the profile and
     * then marks the app signed in, as the account setup does.
     */
    private suspend fun login() {
        uiState.update { it.copy(loading = true) }
        val code = uiState.value.inputVerifyCode.text.toString()
        val authData = otpRepository.login(AccountLoginRequest(username.orEmpty(), password.orEmpty(), code)).data
        repository.save(authData)
        dispatcher.service.fetchProfile()
        repository.updateAuthState(SignedInState)
        uiState.update { it.copy(loading = false) }
        events.send(CloseOtpScreen)
    }

    /** Checks the typed code for the password change and opens the change with it. */
    private suspend fun verifyResetCode() {
        uiState.update { it.copy(loading = true) }
        val code = uiState.value.inputVerifyCode.text.toString()
        when (otpType) {
            OtpType.EMAIL -> captchaApi.verifyForgetPasswordMail(VerifyEmailRequest(email.orEmpty(), code))
            OtpType.PHONE -> captchaApi.verifyForgetPasswordPhone(VerifySmsRequest(phone = phone.orEmpty(), authCode = code))
        }
        uiState.update { it.copy(loading = false) }
        events.send(NavigateToChangePassword(code))
    }

    /**
     * Stops the sending and the countdown that [startVerification] started, if any.
     */
    fun cancel() {
        job?.cancel()
    }

    /** Sends the code again, through the captcha when the config asks for one. */
    fun restart() {
        host.launchInScope { startVerification(null) }
    }
}

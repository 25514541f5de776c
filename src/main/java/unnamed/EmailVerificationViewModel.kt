package unnamed

import android.util.Patterns
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.SendEmailRequest
import com.pk.data.network.request.VerifyEmailRequest
import com.pk.feature.login.api.model.EmailVerificationType
import com.pk.model.CaptchaInfo
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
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
 * 验证邮箱 viewmodel
 *
 * The e-mail verification step (EmailVerificationFragment): sends a one-time code to the typed
 * address (after the captcha check, [repository]) and checks the typed code; a checked code gives
 * [EmailVerified]. [repository] is the captcha host that `AppComponent.createUserRepository()`
 * builds, as `EmailVerificationHandler` hands it in.
 */
class EmailVerificationViewModel @AssistedInject constructor(
    @Assisted private val verificationType: EmailVerificationType,
    private val captchaProvider: AuthApi,
    private val setupAccountUseCase: AccountApi,
    private val accountService: UserRepository,
    private val errorMapper: ActionScope,
    val repository: CaptchaHost
): ViewModel() {

    /**
     * The creation callback's factory (`SessionHolder`, which `EmailVerificationHandler` casts the
     * callback's argument to, holds the view-model component that supplies the rest).
     */
    @AssistedFactory
    interface Factory {
        fun create(verificationType: EmailVerificationType): EmailVerificationViewModel
    }

    private val state = MutableStateFlow(
        EmailVerificationUiState(
            type = verificationType,
            email = TextFieldState(),
            emailValid = false,
            verifyCoolDown = 0,
            verificationCode = TextFieldState(),
            loading = false,
        )
    )

    val stateFlow = state.asStateFlow()
    private val eventChannel = Channel<LoginUiEvent>(Channel.BUFFERED)
    val uiEvent = eventChannel.receiveAsFlow()

    /** The captcha host, whose state the screen reads to show the captcha check. */
    val dialogProvider: CaptchaHost get() = repository

    val exceptionHandler = CoroutineExceptionHandler { _, e -> handleError(e) }

    private var job: Job? = null

    init {
        AppLogger.debug("type $verificationType")
        // The address is checked as it is typed; the send button follows emailValid.
        viewModelScope.launch {
            snapshotFlow { state.value.email.text.toString() }.collect { email ->
                state.update { it.copy(emailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()) }
            }
        }
    }

    private fun handleError(e: Throwable) {
        AppLogger.error(e)
        state.update { it.copy(loading = false) }
        if (e is ApiException) {
            when (e.code) {
                // For these codes the running cooldown job is cancelled and the countdown reset to
                // 0, so the user can request a new code at once.
                100001,
                100002,
                100005 -> {
                    // stop the running cooldown
                    job?.cancel()
                    state.update { it.copy(verifyCoolDown = 0) }
                }
            }
        }

        val mapError = errorMapper.mapError(e)
        // trySend on a buffered channel does not suspend; if the buffer is full the event is
        // dropped.
        eventChannel.trySend(LoginServerResponseError(mapError))
    }

    fun retry() {
        repository.reset()
    }

    /**
     * The send button (`EmailVerificationAction` case 1): a sign-up passes the captcha check
     * first; the other types send at once.
     */
    fun resend() {
        if (verificationType is EmailVerificationType.SignUp) {
            repository.launchInScope { showCaptcha(null) }
        } else {
            showCaptcha(null)
        }
    }

    /**
     * The code check (`EmailVerificationAction` case 2): a code the server accepts gives
     * [EmailVerified].
     */
    fun verify() {
        viewModelScope.launch(exceptionHandler) {
            val current = state.value
            state.update { it.copy(loading = true) }
            val result = captchaProvider.verifySignUpMail(
                VerifyEmailRequest(current.email.text.toString(), current.verificationCode.text.toString())
            )
            if (!result.isSuccess()) throw ApiException(result.code, result.message, "/api/sign_up/verify_mail")
            state.update { it.copy(loading = false) }
            eventChannel.send(EmailVerified)
        }
    }

    /**
     * 设置账号
     */
    suspend fun setupAccount(verificationCode: String, code: String): Boolean {
        return try {
            AppLogger.info("setupAccount with state ${state.value}")
            state.update { it.copy(loading = true) }
            setupAccountUseCase.setAccount(
                SetupAccountRequest(verificationCode, code)
            )
            // The profile is refreshed before loading is cleared, so loading stays true until the
            // new profile has been fetched.
            accountService.refresh()
            state.update { it.copy(loading = false) }
            true
        } catch (e: Throwable) {
            AppLogger.error(e, "error setupAccount $e")
            // handleError clears loading and emits the mapped error event; false tells the caller
            // setup failed.
            handleError(e)
            false
        }
    }

    /**
     * Sends the code to the typed address once the captcha check has passed ([info] is its
     * answer, null when no check ran), then counts the cooldown down a second at a time.
     */
    fun showCaptcha(info: CaptchaInfo?) {
        viewModelScope.launch(exceptionHandler) {
            state.update { it.copy(loading = true) }
            val result = captchaProvider.sendSignUpMail(SendEmailRequest(state.value.email.text.toString(), info?.ticket, info?.randomString))
            if (!result.isSuccess()) throw ApiException(result.code, result.message, "/api/sign_up/send_mail")
            state.update { it.copy(loading = false) }
            job?.cancel()
            job = viewModelScope.launch {
                for (left in RESEND_COOLDOWN_SECONDS downTo 0) {
                    state.update { it.copy(verifyCoolDown = left) }
                    if (left > 0) delay(1000)
                }
            }
        }
    }

    private companion object {
        /** Seconds before another code can be sent (a guess: no file gives the number). */
        const val RESEND_COOLDOWN_SECONDS = 60
    }
}

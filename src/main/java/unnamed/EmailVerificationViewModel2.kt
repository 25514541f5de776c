package unnamed

import androidx.lifecycle.ViewModel
import com.pk.feature.login.api.model.EmailVerificationType
import com.pk.model.CaptchaInfo
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 验证邮箱 viewmodel
 */
class EmailVerificationViewModel2(
    private val verificationType: EmailVerificationType,
    private val captchaProvider: AuthApi,
    private val setupAccountUseCase: AccountApi,
    private val accountService: UserRepository,
    private val errorMapper: ActionScope,
    private val repository: CaptchaHostDelegate
): ViewModel(), CaptchaHost by repository {

    private val state = MutableStateFlow(EmailVerificationUiState(verificationType = verificationType))

    val stateFlow = state.asStateFlowRefCounted()
    private val eventChannel = Channel<LoginUiEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    private val exceptionHandler = ErrorHandler { _, e -> handleError(e) }

    private var job: JobHandle? = null

    init {
        AppLogger.debug("type $verificationType")
        init(ViewModelCoroutineScopes.getViewModelCoroutineScope(this))
        // A captcha is generated as soon as the view model is created, after the delegate is bound
        // to the view model scope.
        launchSafely(ViewModelCoroutineScopes.getViewModelCoroutineScope(this), defaultLaunchContext) {
            generateCaptcha()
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

        val mapError = errorMapper.map(e)
        // trySend on a buffered channel does not suspend; if the buffer is full the event is
        // dropped.
        eventChannel.trySend(ServerResponseError25(mapError))
    }

    fun retry() {
        repository.retry()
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
            accountService.profileSource.refresh()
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

    fun showCaptcha(info: CaptchaInfo) {
        ViewModelCoroutineScopes.getViewModelCoroutineScope(this).launch(exceptionHandler) {
            repository.showCaptcha(info = info)
        }
    }

}

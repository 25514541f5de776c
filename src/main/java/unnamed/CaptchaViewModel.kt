package unnamed

import androidx.lifecycle.ViewModel
import com.pk.data.serialize.OtpType
import com.pk.model.CaptchaInfo
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class CaptchaViewModel(
    private val phone: String?,
    private val email: String?,
    private val firstName: String?,
    private val lastName: String?,
    private val otpType: OtpType,
    private val state: AuthAction,
    verification: CaptchaInfo?,
    private val repository: AuthStateHolder,
    private val dispatcher: UserRepository,
    private val otpRepository: OtpApi,
    private val captchaApi: AuthApi,
    errorHandler: ActionScope,
    private val host: CaptchaHost,
) : ViewModel(), ScopeOwner {

    override fun collect(scope: CoroutineScope2, flow: ExceptionHandler) {
        host.collect(scope, flow)
    }

    private var job: JobHandle? = null

    /**
     * The email and phone fields are filled from firstName and lastName, not from the email and
     * phone parameters.
     */
    private val uiState = MutableStateFlow(
        OtpValidationUiState(
            validationPurpose = state,
            otpType = otpType,
            email = firstName,
            phone = lastName,
            inputVerifyCode = NicknameHolder(),
        )
    )

    val uiStateFlow: StateFlowHolder = uiState.asStateFlow()

    // -2 requests a buffered channel
    private val events = ChannelFactory.create(-2)
    val eventFlow = events.receiveAsFlow()

    private val scope = CoroutineErrorHandler2(this, errorHandler)
    private val messenger = Messenger2(this)

    /**
     * The scope is attached before startVerification so the launched request has a view-model
     * scope to run in.
     */
    init {
        ScopeOwner.attach(this, ViewModelCoroutineScopes.getViewModelCoroutineScope(this))
        startVerification(verification)
    }

    override fun onCleared() {
    }

    fun startVerification(verification: CaptchaInfo?) {
        ComposeUtils4.launchScopeDefault(ViewModelCoroutineScopes.getViewModelCoroutineScope(this), scope) {
            requestResetCode(verification)
        }
    }

    /**
     * Shows the loading state, then stores the server's expiry time and clears loading. If unwrap
     * throws, loading is left true.
     */
    suspend fun requestResetCode(verification: CaptchaInfo?) {
        uiState.update { it.copy(loading = true) }
        val response: LocalDateTime = when (otpType) {
            OtpType.EMAIL -> {
                // Email resets send firstName as the area code and take no captcha ticket.
                captchaApi.forgetPasswordMail(
                    SmsRequest(
                        areaCode = firstName.orEmpty(),
                    )
                ).unwrap().expiredTime
            }

            // SMS resets send lastName as the phone and pass the captcha ticket and random string
            // when a CaptchaInfo is given.
            OtpType.SMS -> {
                captchaApi.forgetPasswordPhone(
                    SendVerificationSmsRequest(
                        phone = lastName.orEmpty(),
                        ticket = verification?.ticket,
                        randoms = verification?.randomString,
                    )
                ).unwrap().expiredTime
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
     * Unlike requestResetCode, this uses the phone and email parameters and keeps the whole
     * response as well as its expiry time.
     */
    suspend fun sendOtp(verification: CaptchaInfo?) {
        uiState.update { it.copy(loading = true) }

        val request = GenerateVerifyCodeRequest(
            phone = phone.orEmpty(),
            email = email.orEmpty(),
            otpType = otpType,
            ticket = verification?.ticket,
            randoms = verification?.randomString,
        )

        val response: OtpResponse = otpRepository.generateVerifyCode(request).unwrap()

        uiState.update { current ->
            current.copy(
                verifyCodeData = response,
                otpExpirationTime = response.expirationTime,
                loading = false,
            )
        }
    }

    /**
     * Only cancels a job that has been stored; the job field is never assigned in this class.
     */
    override fun cancel() {
        job?.cancel()
    }

    fun restart() {
        host.restart()
    }
}

package unnamed

import android.content.SharedPreferences
import androidx.compose.foundation.text.input.TextFieldState
import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData
import androidx.compose.foundation.text.input.clearText
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.SendVerificationSmsRequest
import com.pk.data.network.request.SetPhoneRequest
import com.pk.data.network.response.base.ApiResponse
import com.pk.model.CaptchaInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The phone binding's view model (PhoneBindingFragment; ComponentProvider case 187). It takes what
 * `PhoneBindingCallback` case 0 hands it: the screen's [type] (from the fragment's arguments), the
 * user repository, the phone regions, the account API and the captcha check ([dialogHost]); for
 * the sign-up by phone also the sign-in API, the auth state and the preferences. The phone goes
 * with the code texted to it ([SetPhoneRequest]); the user is read again after.
 */
class SkillStepViewModel(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val phoneRegionRepository: PhoneRegionRepository,
    private val accountApi: AccountApi,
    private val actionScope: ActionScope,
    val dialogHost: CaptchaHost,
    private val otpApi: OtpApi,
    private val authStateHolder: AuthStateHolder,
    private val preferences: SharedPreferences,
) : ViewModel() {

    val type: PhoneBindingType = savedStateHandle["type"] ?: PhoneBindingType.Binding

    val mutableUiState = MutableStateFlow(
        PhoneBindingUiState(
            loading = false,
            phoneNumber = TextFieldState(),
            regions = emptyList(),
            selectedRegion = PhoneRegionRepository.DEFAULT_REGION,
            phoneNumberValid = false,
            verifyCoolDown = 0,
            smsCode = TextFieldState(),
        )
    )
    val uiState = mutableUiState.asStateFlow()

    private val eventChannel = Channel<PhoneBindingEvent>(Channel.BUFFERED)

    fun uiEvent(): Flow<PhoneBindingEvent> = eventChannel.receiveAsFlow()

    private val errorHandler = CoroutineExceptionHandler { _, e ->
        AppLogger.error(e)
        mutableUiState.update { it.copy(loading = false) }
        eventChannel.trySend(PhoneBindingError(actionScope.mapError(e)))
    }

    /** The cool-down after a code is sent; cancelled once the phone is bound. */
    var job: Job? = null

    init {
        viewModelScope.launch {
            val regions = phoneRegionRepository.getRegionCodes(false)
            mutableUiState.update { it.copy(regions = regions, selectedRegion = it.selectedRegion ?: regions.firstOrNull()) }
        }
        viewModelScope.launch {
            snapshotFlow { mutableUiState.value.phoneNumber.text.toString() to mutableUiState.value.smsCode.text.toString() }
                .collect { (phone, code) ->
                    val valid = phone.isNotEmpty() && phone.all(Char::isDigit)
                    mutableUiState.update { it.copy(phoneNumberValid = valid, phoneNumberAndSmsCodeValid = valid && code.isNotEmpty()) }
                }
        }
    }

    /** The send button (`PhoneBindingAction` case 1): the code goes after the captcha check. */
    fun requestCode() {
        dialogHost.launchInScope { sendCode(null) }
    }

    /** Sends the code to the typed phone ([captcha] is the check's answer, null when none ran), then cools down. */
    fun sendCode(captcha: CaptchaInfo?) {
        viewModelScope.launch(errorHandler) {
            val state = mutableUiState.value
            mutableUiState.update { it.copy(loading = true) }
            check(
                accountApi.sendPhoneCode(
                    SendVerificationSmsRequest(state.selectedRegion?.code, state.phoneNumber.text.toString(), captcha?.ticket, captcha?.randomString)
                ),
                "phone/verify_code",
            )
            mutableUiState.update { it.copy(loading = false) }
            job?.cancel()
            job = viewModelScope.launch {
                for (left in RESEND_COOLDOWN_SECONDS downTo 0) {
                    mutableUiState.update { it.copy(verifyCoolDown = left) }
                    if (left > 0) delay(1000)
                }
            }
        }
    }

    /**
     * The submit button (`submitPhone`, binding): no code typed sends nothing; else the phone is
     * set with its code, the user is read again and [PhoneBindingStep] follows.
     */
    fun submit() {
        val state = mutableUiState.value
        val region = state.selectedRegion ?: return
        if (state.smsCode.text.isEmpty()) return
        if (type == PhoneBindingType.Register) return register(region, state)
        viewModelScope.launch(errorHandler) {
            mutableUiState.update { it.copy(loading = true) }
            check(accountApi.setPhone(SetPhoneRequest(region.code, state.phoneNumber.text.toString(), state.smsCode.text.toString())), "phone")
            userRepository.refresh()
            job?.cancel()
            mutableUiState.update { it.copy(loading = false, verifyCoolDown = 0) }
            eventChannel.send(PhoneBindingStep(false))
        }
    }

    /**
     * The sign-up by phone (`submitPhone`'s register branch, in the left-out `SkillSuspendActions`):
     * the phone with its region, the texted code and the inviter kept in the preferences; the
     * answer's auth data is stored and the user read; [PhoneBindingStep] carries whether the
     * account is new. An existing account is signed in at once; a new one when the setup steps
     * that follow in this activity end (the recommended players), as signing in closes it.
     */
    private fun register(region: PhoneRegionData, state: PhoneBindingUiState) {
        viewModelScope.launch(errorHandler) {
            mutableUiState.update { it.copy(loading = true) }
            val inviteUserId = preferences.getString("app.invite_user_id", null)
            val authData = otpApi.register(
                RegisterRequest(state.phoneNumber.text.toString(), region.code, state.smsCode.text.toString(), inviteUserId = inviteUserId)
            ).data
            authStateHolder.save(authData)
            userRepository.refresh()
            if (authData.isFirstLogin != true) authStateHolder.updateAuthState(SignedInState)
            job?.cancel()
            mutableUiState.update { it.copy(loading = false) }
            eventChannel.send(PhoneBindingStep(authData.isFirstLogin == true))
        }
    }

    /** The captcha dialog's dismissal: the check is closed and the typed code cleared. */
    fun confirm() {
        dialogHost.reset()
        mutableUiState.value.smsCode.clearText()
    }

    private fun check(result: ApiResponse, path: String) {
        if (!result.isSuccess()) throw ApiException(result.code, result.message, path)
    }

    private companion object {
        /** Seconds before another code can be sent (as the password reset's: no file gives the number). */
        const val RESEND_COOLDOWN_SECONDS = 60
    }
}

/** What the phone binding screen shows: a step done ([verifySuccess]: a new account, on sign-up) or an error message. */
sealed interface PhoneBindingEvent

data class PhoneBindingStep(val verifySuccess: Boolean) : PhoneBindingEvent

data class PhoneBindingError(val message: String) : PhoneBindingEvent

/** Which flow opened the phone binding: a signed-in user's binding, or a sign-up by phone. */
enum class PhoneBindingType { Binding, Register }

package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.pk.data.network.request.AccountLoginRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The legacy-account sign-in (binding 5; `AccountMigrationLoginFragment` asks for it): a phone
 * number with its region and a password, checked by [authRepository] (`OtpApi.login`); the
 * regions come from [regionRepository]. Its bodies were `PhoneRegionCoroutine`'s (which named it
 * `PhoneLoginViewModel`); the number is marked valid as it is typed.
 */
class AccountMigrationLoginViewModel(
    val authRepository: OtpApi,
    val regionRepository: PhoneRegionRepository,
    val errorMapper: ActionScope,
) : ViewModel() {
    val uiState = MutableStateFlow(
        AccountMigrationLoginUiState(false, TextFieldState(), TextFieldState(), emptyList(), null, false)
    )
    val state = uiState.asStateFlow()

    /** Room for one event lets a result be sent while no collector is active. */
    val events = MutableSharedFlow<LoginResult>(extraBufferCapacity = 1)
    val uiEvent = events.asSharedFlow()

    init {
        viewModelScope.launch { loadRegionCodes() }
        viewModelScope.launch { observePhoneNumber() }
    }

    /** Signs in with the typed number and password; a failure is logged and loading cleared. */
    fun login() {
        val handler = CoroutineExceptionHandler { _, e ->
            AppLogger.error(e)
            uiState.update { it.copy(loading = false) }
        }
        viewModelScope.launch(handler) { submitLogin() }
    }

    // Loads the region codes and selects the first one.
    private suspend fun loadRegionCodes() {
        val viewModel = this
        while (true) {
            val current = viewModel.uiState.value
            // Retries until the loading flag is set without losing a concurrent state update.
            if (viewModel.uiState.compareAndSet(current, current.copy(loading = true))) break
        }
        val regions = viewModel.regionRepository.getRegionCodes(true)
        // An empty region list leaves the selected region null.
        val first = regions.firstOrNull()
        while (true) {
            val current = viewModel.uiState.value
            if (viewModel.uiState.compareAndSet(
                    current,
                    current.copy(loading = false, regions = regions, selectedRegion = first)
                )
            ) break
        }
    }

    // Marks the typed number valid while it reads as a mobile number of the chosen region.
    private suspend fun observePhoneNumber() {
        snapshotFlow { uiState.value.phoneNumberState.text.toString() }.collect { phone ->
            uiState.update { it.copy(phoneNumberValid = isMobileNumber(it.selectedRegion?.code.orEmpty(), phone)) }
        }
    }

    private fun isMobileNumber(code: String, phone: String): Boolean {
        if (code.isEmpty() || phone.isEmpty()) return false
        val parser = PhoneNumberUtil.getInstance()
        val parsed = try {
            parser.parse("+" + code + phone, null)
        } catch (e: Exception) {
            return false
        }
        val type = parser.getNumberType(parsed)
        return type == PhoneNumberUtil.PhoneNumberType.MOBILE || type == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE
    }

    // Sends the login request with the E.164 number (without "+") and emits the result event.
    private suspend fun submitLogin() {
        val viewModel = this
        // Without a selected region nothing is sent and loading is never set.
        val region = viewModel.uiState.value.selectedRegion ?: return
        while (true) {
            val current = viewModel.uiState.value
            if (viewModel.uiState.compareAndSet(current, current.copy(loading = true))) break
        }
        val code = region.code
        val phone = viewModel.uiState.value.phoneNumberState.text.toString()
        // An empty code or number, or a parse failure, yields an empty number in the request.
        val parsed = if (code.isNotEmpty() && phone.isNotEmpty()) {
            val raw = "+" + code + phone
            try {
                PhoneNumberUtil.getInstance().parse(raw, null)
            } catch (e: Exception) {
                AppLogger.error(e)
                null
            }
        } else {
            null
        }
        val number = if (parsed == null) {
            ""
        } else {
            // For example, code "44" and "7911123456" give "447911123456".
            PhoneNumberUtil.getInstance().format(parsed, PhoneNumberFormat.E164).replace("+", "")
        }
        val authRequest = AccountLoginRequest(number, viewModel.uiState.value.passwordState.text.toString(), "")
        AppLogger.debug("loginRequest %s", number)
        val response = viewModel.authRepository.login(authRequest)
        val authData = response.data
        // Only an explicit false counts as a returning login; true or null emits the success event
        // carrying the data.
        if (authData.isFirstLogin == false) {
            viewModel.events.emit(LoginCompleted)
        } else {
            viewModel.events.emit(LoginSuccess(authData))
        }
        // Loading is cleared only after the event is emitted; a thrown login error skips this.
        while (true) {
            val current = viewModel.uiState.value
            if (viewModel.uiState.compareAndSet(current, current.copy(loading = false))) break
        }
    }
}

/** What the legacy-account sign-in tells its screen ([LoginSuccess] or [LoginCompleted]). */
sealed interface LoginResult

/** Signed in to an account that had signed in before. */
data object LoginCompleted : LoginResult

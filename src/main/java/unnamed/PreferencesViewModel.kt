package unnamed

import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel
import com.pk.data.network.request.VerifyAccountRequest
import com.pk.feature.login.account_setup.model.AccountSetupType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import unnamed.ActionScope as EventHub
import unnamed.ConfigRepository as SessionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class PreferencesViewModel(
    private val sessionRepository: SessionRepository,
    private val remoteService: AuthApi,
    val localStore: OtpApi,
    val eventSink: AuthStateHolder,
    val analyticsTracker: UserRepository,
    val preferences: SharedPreferences,
    val configSource: AnalyticsTracker,
    private val sessionScope: EventHub,
    urlBuilder: UrlBuilder
) : ViewModel() {
    /**
     * The starting state is filled from the url builder, so the description and title exist before
     * either init job runs.
     */
    internal val _uiState = MutableStateFlow(
        AccountSetupUiState(
            termOfServiceUrl = urlBuilder.termOfServiceUrl(),
            privacyPolicyUrl = urlBuilder.privacyPolicyUrl()
        )
    )

    /**
     * UI state exposed to the UI.
     */
    val uiState: StateFlow<AccountSetupUiState> = _uiState.asStateFlow()

    /**
     * Buffered events let the UI miss no one-shot signal while it is not collecting, and the send
     * call never waits for a collector.
     */
    private val _uiEvents = Channel<AccountSetupValidateEvent>(Channel.BUFFERED)
    val uiEvents: Flow<AccountSetupValidateEvent> =
        _uiEvents.receiveAsFlow()

    /**
     * The account-name check is started in the view model scope, so it is cancelled when the view
     * model is cleared.
     */
    init {
        viewModelScope.launch { verifyAccountName() }
    }

    internal val events get() = _uiEvents

    /**
     * Asks the server whether the typed account name is free whenever it changes.
     */
    private suspend fun verifyAccountName() {
        snapshotFlow { _uiState.value.accountState.text.toString() }.collect { name ->
            if (name.isEmpty()) return@collect
            val result = runCatching { remoteService.checkUsername(VerifyAccountRequest(name)) }
            result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
            _uiState.update {
                it.copy(accountVerificationState = result.toNameCheckState())
            }
        }
    }

    /**
     * Signs up with the account name and password typed on the screen and the one-time code sent
     * to [setupType]'s address.
     */
    fun signUp(setupType: AccountSetupType, authCode: String) {
        viewModelScope.launch { runAccountSetup(setupType, authCode) }
    }
}

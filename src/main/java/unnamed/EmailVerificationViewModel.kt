package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.feature.login.api.model.EmailVerificationType
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

internal class EmailVerificationViewModel(val authApi: AuthApi) : ViewModel() {

    /**
     * Held so the running verification can be cancelled when the view model is cleared.
     */
    var verificationJob: Job? = null

    val uiState = MutableStateFlow(
        EmailVerificationUiState(
            EmailVerificationType.SignUp,
            NicknameHolder(null, 3),
            0,
            NicknameHolder(null, 3),
            false,
            false,
            false
        )
    )
    val uiStateFlow = uiState.asStateFlow()

    val inputHandler = EmailInputHandler(this)

    /**
     * A buffered channel keeps events sent before the screen collects, and receiveAsFlow hands
     * each event to one collector only.
     */
    val eventChannel = Channel<Any>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        // Startup work runs in viewModelScope, so it is cancelled together with the view model.
        CoroutineLaunch.launch(viewModelScope, CoroutineLaunch.defaultMode, EmailVerificationStartup(this, null, 0))
    }

    override fun onCleared() {
        verificationJob?.cancel()
    }
}

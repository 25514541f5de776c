package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Starts with not loading, an empty nickname holder, no relationship, no fee, zero and invitee
 * checking off.
 */
class SessionViewModel(
    val repository: CabinRepository,
    val config: UserRepository,
    val connectionSettings: ActionScope,
    val logger: JsonHolder
) : SettingsViewModel2<CreateCabinUiState, CreateCabinIntent, ConfirmInput, FeeMissing>(
    CreateCabinUiState(false, TextFieldState(), null, null, 0, InviteeCheckingOff)
) {

    /**
     * Shared error handler for confirm jobs; cabin creation gets its own handler instance with a
     * different variant.
     */
    val intentJob = CreateCabinErrorHandler(this, 1)

    init {
        viewModelScope.launch { start() }
    }

    fun onIntent(intent: CreateCabinIntent) {
        when (intent) {
            is ConfirmInput -> {
                // Reads the holder's current text at the moment of the intent so later edits don't
                // change what is submitted.
                val phoneNumber = currentState.descriptionHolder.text.toString()
                viewModelScope.launch(intentJob) { confirmInput(phoneNumber) }
            }

            is OpenInviteeCheck -> updateState {
                copy(inviteeChecking = InviteeCheckingOn)
            }

            is CloseInviteeCheck -> updateState {
                copy(inviteeChecking = InviteeCheckingOff)
            }

            is SelectFee -> updateState {
                copy(fee = intent.fee)
            }

            is CreateCabin -> currentState.relationship?.let {
                currentState.fee?.let { price ->
                    viewModelScope.launch(CreateCabinErrorHandler(this, 0)) { createCabin(it, price) }
                } ?: postEffect(FeeMissing)
            }
        }
    }

    /** The start-up job (InitTask 22) has no body in any file: it only logs. */
    private suspend fun start() {
        AppLogger.debug("create cabin: start")
    }

    /** The confirm job (TextArgumentTask 22) has no body in any file: it only logs the input. */
    private suspend fun confirmInput(phoneNumber: String) {
        AppLogger.debug("create cabin: confirm input $phoneNumber")
    }

    /**
     * Cabin creation (CreateCabinTask 1, no body in any file): the invite to the number in the field,
     * for the chosen relationship, through CabinRepository's invite call; loading while it runs.
     * The fee is not part of the invite request.
     */
    private suspend fun createCabin(relationship: CabinRelationship, fee: Int) {
        updateState { copy(isLoading = true) }
        try {
            repository.reportStatus(currentState.descriptionHolder.text.toString(), relationship)
        } finally {
            updateState { copy(isLoading = false) }
        }
    }
}

package unnamed

/**
 * Starts with not loading, an empty nickname holder, no relationship, no fee, zero and invitee
 * checking off.
 */
class SessionViewModel(
    val repository: CabinRepository,
    val config: UserRepository,
    val connectionSettings: ActionScope,
    val logger: CabinLogger
) : SettingsViewModel<CreateCabinUiState, CreateCabinIntent, ConfirmInput, FeeMissing>(
    CreateCabinUiState(false, NicknameHolder(), null, null, 0, InviteeCheckingOff)
) {

    /**
     * Shared error handler for confirm jobs; cabin creation gets its own handler instance with a
     * different variant.
     */
    val intentJob = CreateCabinErrorHandler(this, 1)

    init {
        CoroutineLauncher.launchScopeDefault(
            scope = viewModelScope,
            context = CoroutineLauncher.defaultContext,
            block = InitTask(this, null, 22)
        )
    }

    fun onIntent(intent: CreateCabinIntent) {
        when (intent) {
            is ConfirmInput -> {
                // Reads the holder's current text at the moment of the intent so later edits don't
                // change what is submitted.
                val phoneNumber = currentState.descriptionHolder.snapshot().text.toString()
                viewModelScope.launch(intentJob, block = TextArgumentTask(22, null, this, phoneNumber))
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
                    viewModelScope.launch(
                        CreateCabinErrorHandler(this, 0),
                        block = CreateCabinTask(this, it, price, null, 1)
                    )
                } ?: postEffect(FeeMissing)
            }
        }
    }
}

package unnamed

/** The fast-reply screen's one-shot events, as FeatureEventHandler case 5 tells them apart. */
sealed interface DepositUiEvent

/** Turning the switch on waits for the user to confirm (the dialog naming the online threshold). */
data object ToggleFastReply : DepositUiEvent

data object ReturnDepositSuccess : DepositUiEvent

data class FastReplyError(val message: String) : DepositUiEvent

/** Turned on again too soon after turning it off (the cool-down). */
data object TooFrequent : DepositUiEvent

/** The balance does not cover the deposit: go charge. */
data object ShowDepositDialog : DepositUiEvent

package unnamed

/** What the promotion tools screen asks for (handled by [createPromoteContainer]). */
sealed interface PromoteAction

data object OpenPowerfulExposure : PromoteAction

data object NavigateBack : PromoteAction

data object OpenGreetings : PromoteAction

data object OpenFastReply : PromoteAction

data object OpenAutoReply : PromoteAction

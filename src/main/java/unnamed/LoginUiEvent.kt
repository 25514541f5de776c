package unnamed

/**
 * The e-mail verification step's one-shot events ([EmailVerificationViewModel.uiEvent]): a
 * server error ([LoginServerResponseError]) or the code checked ([EmailVerified]).
 */
sealed interface LoginUiEvent

/** The typed code was accepted: the step hands on by its verification type. */
data object EmailVerified : LoginUiEvent

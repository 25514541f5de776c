package unnamed

/**
 * Holds the level instruction URL, a loading flag and an optional current user.
 */
data class UserInfoUiState(
    val levelInstructionUrl: String,
    val loading: Boolean,
    val userMe: UserMe?,
)

package unnamed

import com.pk.data.repository.user.UserMe

/**
 * Profile screen state; userMe is null until the user is loaded.
 */
internal data class UserInfoUiState(
    val levelInstructionUrl: String,
    val loading: Boolean,
    val userMe: UserMe?,
)

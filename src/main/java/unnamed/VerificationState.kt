package unnamed

import com.pk.data.network.response.base.ApiResponse
import retrofit2.HttpException

/**
 * Whether the account name typed on the account-setup screen is free on the server.
 */
sealed interface VerificationState {
    data object None : VerificationState
    data object Valid : VerificationState
    data object Invalid : VerificationState
}

/**
 * The state that a name check's [Result] gives: free when the server says so, taken when it refuses
 * (an HTTP error included), unmarked when no answer came.
 */
internal fun Result<ApiResponse>.toNameCheckState(): VerificationState = when {
    getOrNull()?.isSuccess() == true -> VerificationState.Valid
    exceptionOrNull().let { it != null && it !is HttpException } -> VerificationState.None
    else -> VerificationState.Invalid
}

package common.core.data.repository.auth

/**
 * The outcome of a third-party sign-in as its provider's callback reports it (the WeChat entry):
 * the provider's access token, or why it failed.
 */
sealed interface AuthResult {
    data class Success(val accessToken: String, val openId: String) : AuthResult

    data class Failure(val message: String) : AuthResult
}

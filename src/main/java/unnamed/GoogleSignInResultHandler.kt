/*
 * Turns an ActivityResult from a Google sign-in screen into a new authState on the view model's
 * callback holder. Kind 0 reads a one-tap credential through oneTapClient, and every other kind
 * reads an account from the GoogleSignIn task. Both paths build an AuthenticatedState on success
 * and carry captchaInfo over only when the prior state was an AuthenticatingState. On failure they
 * log the exception and set either LoggedOutState or SignInFailure.
 */
package unnamed

import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException

class GoogleSignInResultHandler(val viewModel: GoogleSignInManager, val kind: Int) : ResultConsumer2 {
    override fun onResult(o: Any?) {
        when(kind) {
            0 -> {
                val holder = viewModel.callback
                // This cast sits outside the try, so a non-ActivityResult argument throws
                // ClassCastException to the caller instead of becoming a failure state.
                val result = o as ActivityResult
                try {
                    // getSignInCredentialFromIntent throws ApiException when the intent holds no
                    // usable credential, and the first catch below handles that.
                    val credential = viewModel.oneTapClient.getSignInCredentialFromIntent(result.data)
                    val userId = credential.getId()
                    // A null Google id token throws here, is caught by the generic Exception
                    // handler, and ends as a SignInFailure.
                    val tokenId = credential.getGoogleIdToken()
                        ?: throw IllegalStateException("account token empty")
                    val currentState = holder.authState.value
                    // captchaInfo survives only from an in-progress AuthenticatingState; any other
                    // prior state, including null, gives null.
                    val captchaInfo =
                        if (currentState is AuthenticatingState) currentState.captchaInfo else null
                    val state = AuthenticatedState(
                        provider = viewModel.provider,
                        userId = userId,
                        tokenId = tokenId,
                        captchaInfo = captchaInfo
                    )
                    holder.authState.value = state
                } catch (e: ApiException) {
                    Logger5.instance.error(
                        e,
                        "one tap google sign in failed: ${e.localizedMessage}"
                    )

                    // Status 12501 ends in a plain logged-out state instead of an error
                    if (e.status.statusCode == 12501) {
                        val state = LoggedOutState(null)
                        holder.authState.value = state
                    }
                    else {
                        val state =
                            SignInFailure(SignInError("error one-tap-google-sign-in $e"))
                        holder.authState.value = state
                    }
                } catch (e: Exception) {
                    Logger5.instance.error(
                        e,
                        "one tap google sign in failed: ${e.localizedMessage}"
                    )

                    val state = SignInFailure(SignInError("error one-tap-google-sign-in $e"))
                    holder.authState.value = state
                }
                return
            }
            else -> {
                val holder = viewModel.callback
                val result = o as ActivityResult
                // getResult with ApiException::class.java rethrows that exception type from a
                // failed task, so the catch below can read its status code.
                val task = GoogleSignIn.getSignedInAccountFromIntent(
                    result.data
                )

                // A missing id or token lands in the generic catch below as a sign-in
                // failure.
                try {
                    val account = task.getResult(ApiException::class.java)
                    val userId = account.id
                        ?: throw IllegalStateException("account id empty")
                    val tokenId = account.idToken
                        ?: throw IllegalStateException("account token empty")
                    val currentState = holder.authState.value
                    val captchaInfo =
                        if (currentState is AuthenticatingState) currentState.captchaInfo else null
                    val state = AuthenticatedState(
                        provider = viewModel.provider,
                        userId = userId,
                        tokenId = tokenId,
                        captchaInfo = captchaInfo
                    )
                    holder.authState.value = state
                } catch (e: ApiException) {
                    Logger5.instance.error(
                        e,
                        "old google sign in failed: ${e.localizedMessage}"
                    )

                    // This uses the same rule as the one-tap path: 12501 gives
                    // LoggedOutState(null), and any other status gives a SignInFailure whose
                    // message embeds the exception.
                    if (e.status.statusCode == 12501) {
                        val state = LoggedOutState(null)
                        holder.authState.value = state
                    }
                    else {
                        val state =
                            SignInFailure(SignInError("error old-google-sign-in $e"))
                        holder.authState.value = state
                    }
                } catch (e: Exception) {
                    Logger5.instance.error(
                        e,
                        "old google sign in failed: ${e.localizedMessage}"
                    )

                    val state = SignInFailure(SignInError("error old-google-sign-in $e"))
                    holder.authState.value = state
                }
            }
        }

    }
}

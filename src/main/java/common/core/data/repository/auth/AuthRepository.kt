package common.core.data.repository.auth

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Hands the third-party sign-in results from the provider's callback (WXEntryViewModel) to whoever
 * waits for them; a result is not kept for later collectors, so an old one never ends a new
 * sign-in.
 */
@Singleton
class AuthRepository @Inject constructor() {
    private val results = MutableSharedFlow<AuthResult>(extraBufferCapacity = 1)

    fun authStateFlow(): Flow<AuthResult> = results.asSharedFlow()

    fun setAuthState(result: AuthResult) {
        results.tryEmit(result)
    }
}

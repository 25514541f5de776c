/*
 * Resets the account migration flow: clearAuthState wipes the user, auth and migration
 * repositories and publishes a ChargeEvent auth result, while two late-set fields carry auth and
 * email-verification data.
 */
package com.pk.playone.ui.login.account_migration

import androidx.lifecycle.ViewModel
import com.pk.data.network.request.VerifyEmailRequest
import com.pk.data.network.response.AuthData
import com.pk.data.repository.user.UserRepository
import g.j.b.g.b.AuthRepository
import g.j.b.g.b.AuthResult
import g.j.b.g.b.MigrationRepository

class MigrationViewModel(
    private val authRepository: AuthRepository,
    private val migrationRepository: MigrationRepository,
    private val userRepository: UserRepository,
) : ViewModel() {
    /**
     * Both fields must be assigned before their first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authData: AuthData
    lateinit var emailRequestData: VerifyEmailRequest

    suspend fun clearAuthState() {
        userRepository.clear()
        authRepository.clear()
        // Runs only after the user and auth data are cleared, so anyone observing this result sees
        // it after that data is gone.
        authRepository.updateAuthResult(AuthResult.ChargeEvent)
        migrationRepository.clear()
    }
}

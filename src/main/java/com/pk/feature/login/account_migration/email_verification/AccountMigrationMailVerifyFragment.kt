/*
 * Runs the e-mail verification step of the account migration. A Hilt view model scoped to the
 * composition's owner sends and checks the code. The fragment shows a Toast for a
 * LoginServerResponseError and ignores every other event. When the code is complete, the sign-up
 * fragment opens with the e-mail, the code and the legacy account held by the activity-scoped
 * MigrationUiState. Closing goes through that shared coordinator with Route.Unspecified instead of
 * popping locally.
 */
package com.pk.feature.login.account_migration.email_verification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import android.widget.Toast
import unnamed.CollectEvents as CollectUiEvents
import unnamed.EmailVerificationScreen
import unnamed.EmailVerificationUiState
import com.pk.feature.login.account_migration.signup.AccountMigrationSignUpFragment
import com.pk.feature.login.account_migration.signup.Key
import com.pk.feature.login.account_migration.signup.NormalAccount
import unnamed.AccountMigrationMailVerifyViewModel
import unnamed.MigrationUiState
import unnamed.Route
import unnamed.LoginServerResponseError

@AndroidEntryPoint
class AccountMigrationMailVerifyFragment : Hilt_AccountMigrationMailVerifyFragment() {

    override var containerId: Int by ArgumentDelegate()
    /**
     * Activity-scoped, so this is the same MigrationUiState instance that the migration login
     * fragment fills through onLegacyLogin.
     */
    private val accountViewModel by activityViewModels<MigrationUiState>()

    @Composable
    override fun composeContent() {
        val owner = LocalViewModelStoreOwner.current
        // hiltViewModel cannot scope without an owner, so composition fails with an
        // IllegalStateException.
        if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val viewModel = hiltViewModel<AccountMigrationMailVerifyViewModel>(owner)
        CollectUiEvents(viewModel::uiEvent) {
            onUiEvent(it)
        }
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        EmailVerificationScreen(
            uiState = uiState,
            onClose = {
                accountViewModel.onBack(Route.Unspecified)
            },
            onSend = viewModel::verifyEmail,
            onVerifyCodeComplete = {
                openSignUp(viewModel.uiState.value)
            }
        )
    }

    /**
     * The verified e-mail goes on to the new account's name and password (the sign-up step), with
     * the legacy account to restore should the migration be cancelled there.
     */
    private fun openSignUp(state: EmailVerificationUiState) {
        // The e-mail and code are copied out as plain strings from the state value at the moment
        // of completion. Key.USER carries null when no legacy account is stored, because let wraps
        // only a non-null legacyAuth in NormalAccount.
        show(
            AccountMigrationSignUpFragment(), "AccountMigrationSignUpFragment",
            "email" to state.email.text.toString(), "code" to state.verificationCode.text.toString(),
            Key.USER to accountViewModel.legacyAuth?.let(::NormalAccount),
        )
    }

    /** A failed send shows its message. */
    private fun onUiEvent(event: Any) {
        // Only server errors produce a message; events of any other type are dropped without
        // feedback.
        if (event is LoginServerResponseError) Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
    }

    companion object
}

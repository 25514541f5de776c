/*
 * Shows the account login screen and sends each of its actions to a view model or a route. The
 * login, sign-up and forgot-password actions clear focus before they act, so no text field stays
 * focused when the screen changes. Back navigates to Route.PopWithoutAnim without clearing focus.
 * The view model comes from the composition's ViewModelStoreOwner, and each of its events goes to
 * handleEvent.
 */
package com.pk.feature.login.account_login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AccountLoginScreen
import unnamed.AccountLoginViewModel
import unnamed.ArgumentDelegate
import unnamed.CollectEvents
import com.pk.feature.login.password_reset.verification.PasswordResetVerificationFragment
import unnamed.Route

@AndroidEntryPoint
class AccountLoginFragment : Hilt_AccountLoginFragment() {
    override var containerId: Int by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        val owner = LocalViewModelStoreOwner.current
        // Without an owner the Hilt view model has nothing to be scoped to, so error() throws an
        // IllegalStateException during composition.
        if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val viewModel = hiltViewModel<AccountLoginViewModel>(owner)
        val uiState by viewModel.state.collectAsStateWithLifecycle()

        CollectEvents(viewModel::events) {
            // The view model is passed along with each event, so handling can call back into the
            // same instance the screen uses.
            handleEvent(it, viewModel)
        }

        // Read once per composition so that each callback below clears focus through the current
        // window's manager.
        val focusManager = LocalFocusManager.current

        AccountLoginScreen(
            uiState ,
            onLogin = {
                focusManager.clearFocus()
                viewModel.login()
            },
            onSignUp = {
                focusManager.clearFocus()
                navigate(Route.SignUp)
            },
            onBack = { navigate(Route.PopWithoutAnim) },
            onForgotPassword = {
                focusManager.clearFocus()
                show(PasswordResetVerificationFragment(), "PasswordResetVerificationFragment")
            }
        )
    }

    companion object
}

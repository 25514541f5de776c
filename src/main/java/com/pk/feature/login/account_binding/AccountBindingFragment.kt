/*
 * Shows the account-binding screen in Compose and backs it with a Hilt view model scoped to the
 * composition's ViewModelStoreOwner. The screen draws the view model's state, and a bind tap calls
 * bind(). When the view model emits a SetupAccountEvent, the account and password go to the e-mail
 * verification fragment, which is placed in the containerId container through the activity's
 * fragment manager. Back pops this fragment's parent back stack.
 */
package com.pk.feature.login.account_binding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.pk.feature.login.api.model.EmailVerificationType
import com.pk.feature.login.email_verification.EmailVerificationFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AccountBindingScreen
import unnamed.AccountSecurityNavigator
import unnamed.ArgumentDelegate
import unnamed.CollectEvents
import unnamed.SetupAccountEvent
import unnamed.AuthLoginViewModel as PasswordResetViewModel

@AndroidEntryPoint
class AccountBindingFragment : Hilt_AccountBindingFragment() {

    @Inject
    lateinit var navigator: AccountSecurityNavigator

    /**
     * Delegated to ArgumentDelegate; it names the container that the verification fragment is
     * shown in.
     */
    override var containerId: Int by ArgumentDelegate()


    @Composable
    override fun composeContent() {
        val owner = LocalViewModelStoreOwner.current
        // hiltViewModel needs an owner to scope the view model to, so composition stops here with
        // an IllegalStateException from error() rather than going on unscoped.
        if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val viewModel = hiltViewModel<PasswordResetViewModel>(owner)
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        // The account and password go on to the e-mail verification (`AccountBindingEventCollector`),
        // which sets the account once the mailed code is checked.
        CollectEvents(viewModel::uiEvent) { event ->
            if (event is SetupAccountEvent) {
                // The activity's supportFragmentManager is used rather than parentFragmentManager,
                // so the verification screen is hosted at activity level and not inside this
                // fragment's parent.
                EmailVerificationFragment.show(
                    requireActivity().supportFragmentManager, containerId,
                    EmailVerificationType.SetupAccount(event.account, event.password),
                )
            }
        }
        // Back pops the top entry of parentFragmentManager's back stack and does not notify the
        // view model.
        AccountBindingScreen(
            uiState = uiState,
            onBack = {
                parentFragmentManager.popBackStack()
            },
            onBind = {
                viewModel.bind()
            }
        )

    }

    companion object
}

package com.pk.feature.login.account_binding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AccountBindingScreen
import unnamed.AccountSecurityNavigator
import unnamed.ArgumentDelegate
import unnamed.CollectUiEvents
import unnamed.FeatureUiEvent
import unnamed.FragmentNavigator
import unnamed.AuthLoginViewModel as PasswordResetViewModel

@AndroidEntryPoint
class AccountBindingFragment : Hilt_AccountBindingFragment() {

    @Inject
    lateinit var navigator: AccountSecurityNavigator

    override var containerId: Int by ArgumentDelegate()


    @Composable
    override fun composeContent() {
        val owner = LocalViewModelStoreOwner.current
        // A missing owner fails fast here, before hiltViewModel could scope the view model to
        // nothing.
        if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val viewModel = hiltViewModel<PasswordResetViewModel>(owner)
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        // Only Close is acted on; every other event from the view model is ignored by this screen.
        CollectUiEvents(viewModel::uiEvent) { event ->
            if (event is FeatureUiEvent.Close) {
                // Close and the back action pop the same way, so both leave with the same
                // transparency setting.
                navigator.popUp(FragmentNavigator.isTransparent)
            }
        }
        AccountBindingScreen(
            uiState = uiState,
            onBack = {
                navigator.popUp(FragmentNavigator.isTransparent)
            },
            onBind = {
                viewModel.bind(containerId)
            }
        )

    }

    companion object
}

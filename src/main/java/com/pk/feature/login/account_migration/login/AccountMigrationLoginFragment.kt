/*
 * Runs the login step of the account migration. The login view model is scoped to the parent
 * fragment, or to this fragment when there is none. A LoginSuccess result hands its auth to the
 * activity-scoped MigrationUiState and opens the e-mail verification step. The region picker opens
 * with the currently selected region. The choice comes back through PhoneRegionSelectListener and
 * is written into the view model's uiState.
 */
package com.pk.feature.login.account_migration.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import unnamed.AccountMigrationLoginScreen
import unnamed.AccountMigrationLoginViewModel
import unnamed.AppLogger
import unnamed.ArgumentDelegate
import unnamed.CollectEvents as CollectUiEvents
import unnamed.LoginResult
import unnamed.LoginSuccess
import unnamed.MigrationUiState
import unnamed.PhoneRegionSelectListener
import unnamed.Route
import com.pk.feature.login.account_migration.email_verification.AccountMigrationMailVerifyFragment

@AndroidEntryPoint
class AccountMigrationLoginFragment : Hilt_AccountMigrationLoginFragment(), PhoneRegionSelectListener {

    override var containerId: Int by ArgumentDelegate()

    private val accountViewModel by activityViewModels<MigrationUiState>()

    /**
     * With a parent fragment, the view model lives as long as that parent and is shared with
     * anything else scoped to it. Without a parent, it is discarded with this fragment.
     */
    private val loginViewModel by viewModels<AccountMigrationLoginViewModel>(
        ownerProducer = { parentFragment ?: this }
    )

    @Composable
    override fun composeContent() {
        CollectUiEvents(loginViewModel::uiEvent) {
            onUiEvent(it)
        }
        val state by loginViewModel.state.collectAsStateWithLifecycle()
        AccountMigrationLoginScreen(
            state = state,
            onLogin = {
                loginViewModel.login()
            },
            onOpenRegionPicker = {
                navigate(Route.PhoneRegion(state.selectedRegion))
            },
            onBack = {
                accountViewModel.onBack(Route.Unspecified)
            }
        )
    }
    override fun onPhoneRegionSelected(phoneRegionData: PhoneRegionData) {
        AppLogger.info("phoneRegion %s", phoneRegionData)
        // update retries the copy when the flow changes concurrently, so a write to another field
        // between read and set is not lost; only selectedRegion is replaced.
        loginViewModel.uiState.update {
            return@update it.copy(selectedRegion = phoneRegionData)
        }
    }

    /**
     * The legacy account signed in: the coordinator keeps it and the e-mail step of its new account
     * opens over this one. A returning sign-in (no data) has nothing to move.
     */
    private fun onUiEvent(event: LoginResult) {
        // Every result is logged, including ones that are not LoginSuccess and so trigger no
        // navigation.
        AppLogger.debug("migration login: %s", event)
        if (event is LoginSuccess) {
            accountViewModel.onLegacyLogin(event.auth)
            show(AccountMigrationMailVerifyFragment(), "AccountMigrationMailVerifyFragment")
        }
    }

    companion object
}

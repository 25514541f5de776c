package com.pk.feature.login.account_security

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.core.os.bundleOf
import com.pk.feature.login.security_validation.SecurityValidationFragment
import javax.inject.Inject
import unnamed.AccountSecurityActions
import unnamed.AccountSecurityContent
import unnamed.AccountSecurityNavigator
import unnamed.AccountSecurityState
import unnamed.AccountStateViewModel as AccountSecurityViewModel
import unnamed.ArgumentDelegate
import unnamed.AuthAction
import unnamed.LoginNavigator
import unnamed.showFragment

class AccountSecurityFragment: Hilt_AccountSecurityFragment() {

    companion object{

        /**
         * containerId goes into the fragment arguments through ArgumentDelegate, so it survives
         * fragment recreation.
         */
        fun newInstance(containerId: Int) = AccountSecurityFragment().apply {
            this.containerId = containerId
        }
    }


    @Inject
    lateinit var navigator: AccountSecurityNavigator

    var containerId: Int by ArgumentDelegate()

    /** Opens the e-mail verification and the phone binding (`AccountSecurityActions` cases 2 and 3). */
    val loginNavigator = LoginNavigator()

    @Composable
    override fun composeContent() {
        // The screen (`ComposeScreenContent` case 2) on its view model's state
        // (`AccountSecurityViewModel`, binding 7): Back, the set-password row, the e-mail row and
        // the phone row are `AccountSecurityActions` 0 to 3.
        val viewModel = hiltViewModel<AccountSecurityViewModel>()
        val state by viewModel.uiFlow.collectAsStateWithLifecycle()
        AccountSecurityContent(
            state = state,
            onBack = remember(this) { AccountSecurityActions(this, 0) },
            onChangePassword = { openChangePassword(state) },
            onSetPassword = remember(this) { AccountSecurityActions(this, 1) },
            onEmailClick = remember(this) { AccountSecurityActions(this, 2) },
            onPhoneClick = remember(this) { AccountSecurityActions(this, 3) },
        )
    }

    /**
     * The change-password row (`SwitchLambda2` case 5): the security validation for a password
     * change, in this fragment's container, with the account's e-mail and phone from the screen's
     * [state] (empty while not known, which leaves that way disabled).
     */
    private fun openChangePassword(state: AccountSecurityState) {
        val container = containerId
        val securityValidation = SecurityValidationFragment().apply {
            arguments = bundleOf(
                "containerId" to container,
                "purpose" to AuthAction.CHANGE_PASSWORD,
                "email" to state.email?.label.orEmpty(),
                "phone" to state.phone?.label.orEmpty(),
            )
        }
        showFragment(requireActivity().supportFragmentManager, securityValidation, container, "SecurityValidationFragment")
    }

}

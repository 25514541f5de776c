package com.pk.feature.login.account_security

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.pk.feature.login.api.model.EmailVerificationType
import com.pk.feature.login.email_verification.EmailVerificationFragment
import com.pk.feature.login.security_validation.SecurityValidationFragment
import javax.inject.Inject
import unnamed.AccountSecurityContent
import unnamed.AccountSecurityNavigator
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

    @Composable
    override fun composeContent() {
        // The first commit's screen (`ComposeScreenContent` case 2): the password, e-mail and phone
        // rows. Its state (`AccountSecurityUiState`) has no class in the tree, so the rows show no
        // values. The e-mail row binds an e-mail (`AccountSecurityActions` case 2); the phone row
        // binds a phone (its default case, `loginNavigator.navigate`).
        AccountSecurityContent(
            onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
            onChangePassword = ::openChangePassword,
            onEmailClick = {
                EmailVerificationFragment.show(requireActivity().supportFragmentManager, containerId, EmailVerificationType.Binding)
            },
            onPhoneClick = { LoginNavigator().navigate(requireActivity(), containerId) },
        )
    }

    /**
     * The change-password row (`SwitchLambda2` case 5): the security validation for a password
     * change, in this fragment's container. The account's e-mail and phone would come from the
     * screen's state, which is not in the tree: none are known, so both go empty.
     */
    private fun openChangePassword() {
        val container = containerId
        val securityValidation = SecurityValidationFragment().apply {
            arguments = bundleOf(
                "containerId" to container,
                "purpose" to AuthAction.CHANGE_PASSWORD,
                "email" to "",
                "phone" to "",
            )
        }
        showFragment(requireActivity().supportFragmentManager, securityValidation, container, "SecurityValidationFragment")
    }

}

package com.pk.feature.login.account_login

import com.pk.feature.login.security_validation.SecurityValidationFragment
import unnamed.AccountLoginViewModel
import unnamed.AuthAction
import unnamed.AuthEvent

/**
 * The account and password were accepted: the security validation follows, for this account, with
 * where its sign-in code can be sent.
 */
internal fun AccountLoginFragment.handleEvent(event: AuthEvent, viewModel: AccountLoginViewModel) {
    when (event) {
        is AuthEvent.BindingStatusLoaded -> {
            val state = viewModel.state.value
            show(
                SecurityValidationFragment(), "SecurityValidationFragment",
                "username" to state.accountState.text.toString(),
                "password" to state.passwordState.text.toString(),
                "email" to "",
                "phone" to "",
                "purpose" to AuthAction.LOGIN,
                "bindingStatusData" to event.data,
            )
        }
    }
}

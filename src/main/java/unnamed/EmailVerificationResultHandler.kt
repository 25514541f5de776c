package unnamed

import com.pk.feature.login.account_setup.AccountSetupFragment
import com.pk.feature.login.account_setup.model.AccountSetupType
import com.pk.feature.login.api.model.EmailVerificationType
import com.pk.feature.login.email_verification.EmailVerificationFragment
import com.pk.playone.R

private suspend fun EmailVerificationFragment.handleEmailVerificationResult() {
    // State is read once, before the suspending waits, so later state changes are not seen here.
    val uiState = viewModel.stateFlow.value
    ensureAttached()
    awaitAttached()
    val fragmentManager = requireActivity().supportFragmentManager
    when (uiState.type) {
        is EmailVerificationType.SignUp -> {
            // The new screen gets the same container and receives the email and code as plain
            // strings.
            fragmentManager.addFragmentWithName(
                AccountSetupFragment().apply {
                    containerId = this@handleEmailVerificationResult.containerId
                    accountSetupType = AccountSetupType.Email(uiState.email.value.text.toString())
                    verificationCode = uiState.verificationCode.value.text.toString()
                },
                this.containerId
            )
        }

        EmailVerificationType.Binding -> {
            // The toast is skipped if the fragment has lost its activity, but the host is still
            // finished.
            this.activity?.let {
                ToastUtils.showToast(it, R.string.bind_success)
            }
            findHost()?.finish()
        }

        is EmailVerificationType.SetupAccount -> {
            viewModel.setupAccount(uiState.type.account, uiState.type.password)
            // Pops right after starting setup, so this step does not wait for setup to finish.
            this.activity?.supportFragmentManager?.popBackStack()
        }
    }
}

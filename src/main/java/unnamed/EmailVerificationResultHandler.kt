package unnamed

import android.widget.Toast
import com.pk.feature.login.account_setup.AccountSetupFragment
import com.pk.feature.login.account_setup.model.AccountSetupType
import com.pk.feature.login.api.model.EmailVerificationType
import com.pk.feature.login.email_verification.EmailVerificationFragment
import com.pk.playone.R

/**
 * Where a checked code leads, by the verification type: a sign-up goes on to the account setup,
 * a binding ends with a toast, an account setup sets the account.
 */
internal suspend fun EmailVerificationFragment.handleEmailVerificationResult() {
    // State is read once, so later state changes are not seen here.
    val uiState = viewModel.stateFlow.value
    val fragmentManager = requireActivity().supportFragmentManager
    when (uiState.type) {
        is EmailVerificationType.SignUp -> {
            // The new screen gets the same container and receives the email and code as plain
            // strings.
            val accountSetup = AccountSetupFragment().apply {
                containerId = this@handleEmailVerificationResult.containerId
                type = AccountSetupType.Email(uiState.email.text.toString())
                authCode = uiState.verificationCode.text.toString()
            }
            addFragment(fragmentManager, accountSetup, this.containerId, "AccountSetupFragment")
        }

        EmailVerificationType.Binding -> {
            // The toast is skipped if the fragment has lost its activity, but the host is still
            // finished.
            this.activity?.let {
                Toast.makeText(it, R.string.bind_success, Toast.LENGTH_SHORT).show()
            }
            this.activity?.finish()
        }

        is EmailVerificationType.SetupAccount -> {
            val success = viewModel.setupAccount(uiState.type.account, uiState.type.password)
            // Pops only when setup succeeds; on failure the screen stays.
            if (success) this.activity?.supportFragmentManager?.popBackStack()
        }
    }
}

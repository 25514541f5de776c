package com.pk.feature.login.password_reset

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import unnamed.ArgumentDelegate as Argument
import unnamed.CollectEvents
import unnamed.PasswordResetScreen
import unnamed.PasswordResetUiEvent
import unnamed.PasswordResetViewModel
import unnamed.showAlertDialog

/**
 * Fragment whose content is drawn by the password reset screen (source-level Compose in the order
 * of the left-out hand-lowered screen); its arguments arrive through Argument delegates.
 */
@AndroidEntryPoint
class PasswordResetFragment: Hilt_PasswordResetFragment() {
    private var verifyMode: Int by Argument()
    private var email: String by Argument()
    private var country: String by Argument()
    private var phoneNumber: String by Argument()
    private var authCode: String by Argument()
    private var account: String by Argument()

    companion object

    // View model created through the creation callback, with this fragment's arguments.
    private val viewModel by viewModels<PasswordResetViewModel>(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<PasswordResetViewModel.Factory> { factory ->
            factory.create(verifyMode, email, country, phoneNumber, authCode)
        }
    })

    @Composable
    override fun composeContent() {
        val uiState = viewModel.uiState.collectAsState()
        CollectEvents(viewModel::events) { handleEvent(it) }
        // Screen parameters are passed in a fixed order: state, account, confirm action, close
        // action.
        PasswordResetScreen(
            uiState.value,
            account,
            viewModel::confirm,
            { parentFragmentManager.popBackStack() },
        )
    }

    /**
     * A new password set closes the reset steps back to the sign-in (the verification step was
     * added before this one); a refusal shows its message.
     */
    private fun handleEvent(event: PasswordResetUiEvent) {
        when (event) {
            PasswordResetUiEvent.ResetSuccess -> {
                activity?.let { Toast.makeText(it, R.string.password_reset_success, Toast.LENGTH_SHORT).show() }
                parentFragmentManager.popBackStack(VERIFICATION_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            is PasswordResetUiEvent.ResetFailed -> activity?.let { showAlertDialog(it, getString(R.string.notice), event.message) }
        }
    }
}

private const val VERIFICATION_TAG = "PasswordResetVerificationFragment"

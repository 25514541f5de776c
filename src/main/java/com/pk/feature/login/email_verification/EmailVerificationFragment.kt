package com.pk.feature.login.email_verification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.pk.feature.login.api.model.EmailVerificationType
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.EmailVerificationView
import unnamed.EmailVerificationViewModel
import unnamed.ObserveEvents
import unnamed.VerifyDialog

@AndroidEntryPoint
class EmailVerificationFragment : Hilt_EmailVerificationFragment(){
    private var containerId: Int by ArgumentDelegate()
    /**
     * Read from the fragment arguments through the delegate, so the value survives fragment
     * recreation; it may be null.
     */
    private var type: EmailVerificationType? by ArgumentDelegate()
    private val viewModel by viewModels<EmailVerificationViewModel>()

    @Composable
    override fun composeContent() {
        val uiState = viewModel.stateFlow.collectAsState().value
        ObserveEvents(viewModel::uiEvent){handleUiEvent(it)}
        EmailVerificationView(state = uiState,
            onPositiveClick = {viewModel.resend()},
            onBackPressed = {requireActivity().onBackPressedDispatcher.onBackPressed()},
            onTryAgain = {viewModel.retry()})
        // The dialog is composed only while its state is active; once active turns false, the next
        // recomposition removes it.
        if (viewModel.dialogProvider.dialogState.collectAsState().value.active){
            // Dismissing the dialog leaves the screen through the back dispatcher instead of only
            // closing the dialog.
            VerifyDialog(onDismissed = {requireActivity().onBackPressedDispatcher.onBackPressed()},
                onPositiveCallback = {viewModel.retry()})
        }
    }

    companion object

}

/*
 * Runs one e-mail verification step whose kind is given as a type, which is the only value passed
 * to the view model's factory. The view renders the view model's state and forwards button presses
 * to it. A captcha dialog is composed while the view model's dialog provider asks for one. Success
 * continues in a coroutine and errors show a dialog. show() is the entry point: it sets
 * containerId and type before the fragment is added, which the factory's non-null check depends
 * on.
 */
package com.pk.feature.login.email_verification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.pk.feature.login.api.model.EmailVerificationType
import androidx.lifecycle.lifecycleScope
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch
import unnamed.ArgumentDelegate
import unnamed.EmailVerificationView
import unnamed.EmailVerified
import unnamed.LoginUiEvent
import unnamed.LoginServerResponseError
import unnamed.handleEmailVerificationResult
import unnamed.showAlertDialog
import unnamed.showFragment
import unnamed.EmailVerificationViewModel
import unnamed.CollectEvents as ObserveEvents
import unnamed.VerifyDialog

@AndroidEntryPoint
class EmailVerificationFragment : Hilt_EmailVerificationFragment(){
    /**
     * Written by show(). It is internal rather than private, so code outside this class in the
     * same module can read it.
     */
    internal var containerId: Int by ArgumentDelegate()
    /**
     * Stays null unless show() sets it, and creating the view model then makes checkNotNull throw
     * IllegalStateException.
     */
    private var type: EmailVerificationType? by ArgumentDelegate()
    internal val viewModel by viewModels<EmailVerificationViewModel>(extrasProducer = {
        // The view model is made through the creation callback, with this step's type.
        defaultViewModelCreationExtras.withCreationCallback<EmailVerificationViewModel.Factory> { factory ->
            factory.create(checkNotNull(type))
        }
    })

    @Composable
    override fun composeContent() {
        // collectAsState subscribes to the flow, and each recomposition reads the latest value.
        val uiState = viewModel.stateFlow.collectAsState().value
        ObserveEvents(viewModel::uiEvent){handleUiEvent(it)}
        // Each callback maps straight onto one view model call: the positive button resends,
        // verify checks, and try-again retries.
        EmailVerificationView(state = uiState,
            onPositiveClick = {viewModel.resend()},
            onVerify = {viewModel.verify()},
            onBackPressed = {requireActivity().onBackPressedDispatcher.onBackPressed()},
            onTryAgain = {viewModel.retry()})
        // The dialog is in the composition only while showCaptcha is true, and it leaves the
        // composition as soon as the flag turns false.
        if (viewModel.dialogProvider.uiState.collectAsState().value.showCaptcha){
            // Dismissing the captcha behaves like a back press.
            VerifyDialog(onDismissed = {requireActivity().onBackPressedDispatcher.onBackPressed()},
                onPositiveCallback = { captcha ->
                    // The captcha's answer.
                    // retry() runs before showCaptcha(), so the captcha is shown against the reset state.
                    viewModel.retry()
                    viewModel.showCaptcha(captcha)
                })
        }
    }

    /**
     * A checked code hands on by the verification type (`EmailVerificationResultHandler`); an
     * error shows its message.
     */
    private fun handleUiEvent(event: LoginUiEvent) {
        when (event) {
            // The handler runs in lifecycleScope, so it is cancelled if the fragment's lifecycle
            // is destroyed before it finishes.
            EmailVerified -> lifecycleScope.launch { handleEmailVerificationResult() }
            is LoginServerResponseError -> activity?.let { showAlertDialog(it, getString(R.string.notice), event.message) }
        }
    }

    companion object {
        /** Opens the step of [type] in [containerId] (the sign-in's e-mail registration). */
        fun show(fragmentManager: FragmentManager, containerId: Int, type: EmailVerificationType) {
            // Each call builds a new instance, tagged "EmailVerificationFragment".
            val fragment = EmailVerificationFragment()
            fragment.containerId = containerId
            fragment.type = type
            // The properties are assigned before the fragment is handed over, so type is already
            // there when the view model is first created.
            showFragment(fragmentManager, fragment, containerId, "EmailVerificationFragment")
        }
    }

}

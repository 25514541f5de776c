/*
 * Shows the password-change form for an account that has already passed a one-time-code check, and
 * reacts to how the change turns out. The view model is built from the fragment's argument Bundle
 * through Hilt's creation callback, so the arguments must be set before the view model is first
 * read. composeContent feeds the state into the view and passes each emitted event to handleEvent.
 * handleEvent shows a dialog for the event and, on success, hands navigation to the injected
 * navigator.
 */
package com.pk.feature.login.change_password

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.pk.data.serialize.OtpType
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import unnamed.AccountSecurityNavigator
import unnamed.AnalyticsTracker
import unnamed.ChangePasswordView
import unnamed.ChangePasswordViewModel
import com.pk.playone.R
import unnamed.AppLogger
import unnamed.ChangePasswordEvent
import unnamed.CollectEvents as ObserveEvents
import unnamed.PasswordChangeError
import unnamed.PasswordChangeSuccess
import unnamed.PasswordMismatch
import unnamed.showAlertDialog
import unnamed.showTipDialog

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    @Inject
    lateinit var navigator: AccountSecurityNavigator
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker
    private val viewModel by viewModels<ChangePasswordViewModel>(extrasProducer = {
        // The arguments under the keys OtpValidationFragment put them (FragmentViewModelFactory
        // case 4): a code and an OTP type are required.
        defaultViewModelCreationExtras.withCreationCallback<ChangePasswordViewModel.Factory> { factory ->
            val arguments = requireArguments()
            // Email and phone may be null. A missing code or type name makes checkNotNull throw
            // IllegalStateException with the given message, and a name that matches no constant
            // makes OtpType.valueOf throw IllegalArgumentException.
            factory.create(
                arguments.getString("KEY_EMAIL"),
                arguments.getString("KEY_PHONE"),
                checkNotNull(arguments.getString("KEY_VERIFY_CODE")) { "verifyCode can not be null" },
                OtpType.valueOf(checkNotNull(arguments.getString("KEY_OTP_TYPE_NAME")) { "otpType can not be null" }),
            )
        }
    })

    @Composable
    override fun composeContent() {
        // The state is read through the delegate, so each new value recomposes this content.
        val uiState by viewModel.uiState.collectAsState()
        // The events flow is passed as a function reference, and each event it emits goes to
        // handleEvent.
        ObserveEvents(viewModel::events){handleEvent(it)}
        ChangePasswordView(
            uiState = uiState,
            onBackPressed = {requireActivity().onBackPressedDispatcher.onBackPressed()},
            onConfirmBtnClick = viewModel::onConfirmBtnClick
        )
    }

    /**
     * The screen's events: a changed password signs out
     * and returns to the sign-in; a mismatch or an error shows its dialog.
     */
    private fun handleEvent(event: ChangePasswordEvent) {
        AppLogger.info("handleEvent $event")
        when (event) {
            PasswordChangeSuccess -> {
                // The dialog is skipped when the fragment has no activity, but the navigation
                // below still runs.
                activity?.let { showTipDialog(it, R.string.password_change_success) }
                // The container id falls back to 0 when the key is absent, and requireArguments
                // throws if the fragment has no arguments at all.
                navigator.navigateToLoginWithLogout(
                    parentFragmentManager,
                    requireArguments().getInt("KEY_CONTAINER_ID", 0),
                )
            }
            // A mismatch only shows the tip and leaves the form open for another attempt.
            PasswordMismatch -> activity?.let { showTipDialog(it, R.string.password_does_not_match) }
            is PasswordChangeError -> activity?.let { showAlertDialog(it, getString(R.string.notice), event.message) }
        }
    }
}

/*
 * Checks a one-time code for a given purpose, then reacts to the result. Eight argument-backed
 * properties feed the view model's factory: OTP type and purpose are required, and the others may
 * be null. The view renders the view model's state, and a captcha dialog is composed while the
 * dialog provider asks for one. Answering the captcha cancels the current work, resets the
 * provider and starts verification again with the answer. handleEvent opens the password change in
 * the same container, closes the activity, or shows a dialog for each kind of error.
 */
package com.pk.feature.login.otp_validation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.pk.data.serialize.OtpType
import com.pk.feature.login.change_password.ChangePasswordFragment
import com.pk.model.CaptchaInfo
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import unnamed.AccountBlocked2
import unnamed.AppLogger
import unnamed.ArgumentDelegate
import unnamed.AuthAction as OtpValidationPurpose
import unnamed.CaptchaViewModel
import unnamed.CloseOtpScreen
import unnamed.CollectEvents as ObserveEvents
import unnamed.NavigateToChangePassword
import unnamed.NetworkRetry
import unnamed.OtpEvent
import unnamed.OtpValidationNavigator
import unnamed.PasswordError
import unnamed.ServerErrorMessage
import unnamed.ValidationRow
import unnamed.VerifyDialog
import unnamed.ArgumentDelegate as nullableArgument
import unnamed.showAlertDialog
import unnamed.showFragment

@AndroidEntryPoint
class OtpValidationFragment : Hilt_OtpValidationFragment() {

    /**
     * Used both as the container for the password-change screen and as the value stored in its
     * Bundle.
     */
    private var containerId: Int by ArgumentDelegate()
    /**
     * These optional values reach the factory as null when they are absent.
     */
    private var username: String? by nullableArgument()
    private var password: String? by nullableArgument()
    private var email: String? by nullableArgument()
    private var phone: String? by nullableArgument()
    /**
     * OTP type and purpose are checked when the view model is first created, and a missing one
     * throws IllegalStateException.
     */
    private var otpType: OtpType? by ArgumentDelegate()
    private var purpose: OtpValidationPurpose? by ArgumentDelegate()
    private var captchaInfo: CaptchaInfo? by nullableArgument()
    private val viewModel by viewModels<CaptchaViewModel>(extrasProducer = {
        // The view model is made through the creation callback, with this screen's arguments.
        defaultViewModelCreationExtras.withCreationCallback<CaptchaViewModel.Factory> { factory ->
            factory.create(username, password, email, phone, checkNotNull(otpType), checkNotNull(purpose), captchaInfo)
        }
    })
    /**
     * In this class the navigator is used only when the captcha dialog is dismissed.
     */
    @Inject lateinit var otpValidationNavigator: OtpValidationNavigator

    @Composable
    override fun composeContent() {
        val uiState by viewModel.uiStateFlow.collectAsState()
        ObserveEvents(viewModel::uiEvent){handleEvent(it)}
       ValidationRow(uiState,
           onBackPressed = {
               requireActivity().onBackPressedDispatcher.onBackPressed()
           },
           onTryAgain = {
               viewModel.restart()
           },
           onConfirmBtnClick = viewModel::onConfirmBtnClick)
        if (viewModel.dialogProvider.uiState.collectAsState().value.showCaptcha){
            // Dismissing the captcha goes through the navigator, whereas the screen's back button
            // uses the activity's dispatcher.
            VerifyDialog(onDismissed = {
                otpValidationNavigator.back()
            },
                onPositiveCallback = { captcha ->
                    viewModel.cancel()
                    // The captcha's answer: the host is reset before the code is sent again with
                    // it.
                    viewModel.dialogProvider.reset()
                    viewModel.startVerification(captcha)
                })
        }
    }

    /**
     * The screen's events: a checked code opens the
     * password change, a sign-in closes the sign-in, errors show their dialog.
     */
    private fun handleEvent(event: OtpEvent) {
        AppLogger.info("handleEvent $event")
        when (event) {
            is NavigateToChangePassword -> {
                // Every value is read into a local first, then written into the new fragment's
                // Bundle.
                val fragmentManager = parentFragmentManager
                val containerId = containerId
                // Email and phone come from the current UI state rather than from this fragment's
                // arguments, so the next screen gets the values the view model holds.
                val email = viewModel.uiStateFlow.value.email
                val phone = viewModel.uiStateFlow.value.phone
                val verifyCode = event.verifyCode
                // The type comes from the view model rather than from the argument property.
                val otpType = viewModel.otpType
                // Arguments go through a Bundle so they survive the fragment being recreated; the
                // keys are what ChangePasswordFragment's view model factory reads.
                val changePassword = ChangePasswordFragment()
                val bundle = Bundle()
                bundle.putInt("KEY_CONTAINER_ID", containerId)
                bundle.putString("KEY_EMAIL", email)
                bundle.putString("KEY_PHONE", phone)
                bundle.putString("KEY_VERIFY_CODE", verifyCode)
                // The enum's name is stored, and OtpType.valueOf in ChangePasswordFragment maps it
                // back to the same constant.
                bundle.putString("KEY_OTP_TYPE_NAME", otpType.name)
                changePassword.arguments = bundle
                // The password change replaces this step in the same container under the tag
                // "ChangePasswordFragment".
                showFragment(fragmentManager, changePassword, containerId, "ChangePasswordFragment")
            }
            // Closes the whole activity, and does nothing if the fragment is detached.
            CloseOtpScreen -> activity?.finish()
            is AccountBlocked2 -> {
                // An empty reason falls back to the generic hint, so "" shows account_blocked_hint
                // while any other text is shown as sent.
                val message = event.reason.ifEmpty { getString(R.string.account_blocked_hint) }
                activity?.let { showAlertDialog(it, getString(R.string.notice), message) }
            }
            // Both title and body are fixed strings, and no server text is shown.
            PasswordError -> activity?.let {
                showAlertDialog(it, getString(R.string.account_pw_error_title), getString(R.string.account_pw_error_content))
            }
            is ServerErrorMessage -> activity?.let { showAlertDialog(it, getString(R.string.notice), event.message) }
            // Only the network message is shown, and no retry starts from this handler.
            NetworkRetry -> activity?.let { showAlertDialog(it, getString(R.string.notice), getString(R.string.error_network)) }
        }
    }

    companion object
}

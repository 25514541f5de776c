package com.pk.feature.login.otp_validation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.pk.data.serialize.OtpType
import com.pk.model.CaptchaInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.CaptchaViewModel
import unnamed.ObserveEvents
import unnamed.OtpNavigator
import unnamed.ValidationRow
import unnamed.VerifyDialog
import unnamed.nullableArgument

@AndroidEntryPoint
class OtpValidationFragment : Hilt_OtpValidationFragment() {

    private var containerId: Int by ArgumentDelegate()
    private var username: String? by nullableArgument()
    private var password: String? by nullableArgument()
    private var email: String? by nullableArgument()
    private var phone: String? by nullableArgument()
    private var otpType: OtpType? by ArgumentDelegate()
    private var purpose: OtpValidationPurpose? by ArgumentDelegate()
    /**
     * Nullable arguments are absent unless the caller supplied them, so each can be null when this
     * screen starts.
     */
    private var captchaInfo: CaptchaInfo? by nullableArgument()
    private val viewModel by viewModels<CaptchaViewModel>()
    @Inject lateinit var navigator: OtpNavigator

    @Composable
    override fun composeContent() {
        val uiState by viewModel.uiStateFlow.collectAsState()
        // One-shot events go to handleEvent apart from uiState, so recomposition never repeats
        // them.
        ObserveEvents(viewModel::uiEvent){handleEvent(it)}
       ValidationRow(uiState,
           onBackPressed = {
               requireActivity().onBackPressedDispatcher.onBackPressed()
           },
           onTryAgain = {
               viewModel.restart()
           },
           onConfirmBtnClick = viewModel::onConfirmBtnClick)
        // The dialog is shown only while the provider reports it active.
        if (viewModel.dialogProvider.dialogState.collectAsState().value.active){
            // Dismissal goes through the navigator, unlike the top bar back, which uses the
            // activity's back dispatcher.
            VerifyDialog(onDismissed = {
                navigator.back()
            },
                onPositiveCallback = {viewModel.cancel()})
        }
    }

    companion object
}

package com.pk.feature.login.password_reset.verification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import com.pk.feature.login.phone_binding.region_code.RegionCodeFragment
import androidx.fragment.app.viewModels
import com.pk.feature.login.password_reset.PasswordResetFragment
import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppLogger
import unnamed.ArgumentDelegate as Argument
import unnamed.CaptchaVerifyDialog
import unnamed.CollectEvents
import unnamed.PasswordResetVerificationScreen
import unnamed.PasswordResetVerificationViewModel
import unnamed.PhoneRegionSelectListener

import unnamed.ResetVerificationError
import unnamed.ResetVerificationEvent
import unnamed.ResetVerificationSuccess
import unnamed.addFragment
import unnamed.showAlertDialog

/**
 * The password reset's first step (written as source-level Compose from the hand-lowered
 * original, in its order): the e-mail or phone, the code sent there and checked; then the new
 * password (`EventHandler2` case 24).
 */
@AndroidEntryPoint
class PasswordResetVerificationFragment : Hilt_PasswordResetVerificationFragment(), PhoneRegionSelectListener {
    // View model scoped to this fragment, resolved on first access
    val viewModel: PasswordResetVerificationViewModel by viewModels()

    internal var containerId: Int by Argument()

    /**
     * Called from the region picker (the listener's name for it); replaces only the selected
     * region and keeps every other field of the current state.
     */
    override fun onPhoneRegionSelected(data: PhoneRegionData) {
        val currentViewModel = viewModel
        AppLogger.debug("regionData $data")
        val mutableState = currentViewModel.mutableUiState
        // Retries until the selected region is stored without a concurrent overwrite
        while (true) {
            val current = mutableState.value
            // The copy is based on the value just read; if another writer changed the state in
            // between, the compare fails and the loop reads again. Exit happens only after a
            // successful swap.
            if (mutableState.compareAndSet(current, current.copy(selectedRegion = data))) {
                return
            }
        }
    }

    @Composable
    override fun composeContent() {
        // Collects the state before any callback is built, so the first frame already has a value.
        val uiState = viewModel.uiState.collectAsState()
        CollectEvents(viewModel::events) { handleEvent(it) }
        PasswordResetVerificationScreen(
            uiState.value,
            onBack = { parentFragmentManager.popBackStack() },
            onRegionClick = ::showRegionPicker,
            onSwitchClick = viewModel::onSwitchBtnClick,
            onSend = viewModel::sendCode,
            onSubmit = viewModel::verify,
            onClose = { activity?.finish() },
        )
        // The dialog is composed only while the captcha host asks for the check.
        if (viewModel.dialogHost.uiState.collectAsState().value.showCaptcha) {
            CaptchaVerifyDialog(
                onVerified = { captcha ->
                    // The error is cleared before the code is sent with the check's answer.
                    viewModel.clearError()
                    viewModel.dialogHost.reset()
                    viewModel.send(captcha)
                },
                onDismiss = { viewModel.dialogHost.reset() },
                modifier = null,
                title = null,
            )
        }
    }

    private fun handleEvent(event: ResetVerificationEvent) {
        when (event) {
            is ResetVerificationSuccess -> {
                // The arguments go under the names of PasswordResetFragment's properties.
                val fragmentManager = requireActivity().supportFragmentManager
                val resetFragment = PasswordResetFragment()
                resetFragment.arguments = bundleOf(
                    "verifyMode" to event.type.ordinal,
                    "account" to event.account,
                    "email" to event.email,
                    "phoneNumber" to event.phone,
                    "country" to event.country,
                    "authCode" to event.code,
                )
                addFragment(fragmentManager, resetFragment, containerId, null)
            }
            is ResetVerificationError -> activity?.let { showAlertDialog(it, getString(R.string.notice), event.message) }
        }
    }

    /** The region picker (RegionCodeFragment), over the server's regions. */
    private fun showRegionPicker() {
        RegionCodeFragment.show(childFragmentManager, viewModel.uiState.value.selectedRegion)
    }

    companion object
}

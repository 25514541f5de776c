package com.pk.feature.login.phone_binding

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.pk.feature.login.basic_user_info_setup.BasicUserInfoSetupFragment
import com.pk.feature.login.phone_binding.region_code.RegionCodeFragment
import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.AppsFlyerEvent
import unnamed.ArgumentDelegate as Argument
import unnamed.CaptchaVerifyDialog
import unnamed.CollectEvents
import unnamed.FirebaseEvent
import unnamed.LoginNavigator
import unnamed.PhoneBindingError
import unnamed.PhoneBindingEvent
import unnamed.PhoneBindingScreen
import unnamed.PhoneBindingStep
import unnamed.PhoneBindingType
import unnamed.PhoneRegionSelectListener
import unnamed.SkillStepViewModel
import unnamed.addFragment
import unnamed.showAlertDialog

/**
 * Fragment for binding a phone number; the navigator and tracker are injected, and the binding
 * type comes from the arguments. Source-level Compose in the order of the left-out hand-lowered
 * screen: the state, the events, the screen, then the captcha dialog while it is asked for.
 */
@AndroidEntryPoint
class PhoneBindingFragment: Hilt_PhoneBindingFragment(), PhoneRegionSelectListener {
    @Inject
    lateinit var navigator: LoginNavigator

    /** The base's analytics tracker (the fragment's `LoginTracker` has no file). */
    @Inject
    lateinit var tracker: AnalyticsTracker

    /** The view model reads [type] from these arguments (ComponentProvider case 187). */
    val viewModel: SkillStepViewModel by viewModels()

    var containerId: Int by Argument()
    var type: PhoneBindingType by Argument()

    /** The region picker's choice (the listener's name for the fragment's `onRegionSelected`). */
    override fun onPhoneRegionSelected(data: PhoneRegionData) {
        val currentViewModel = viewModel
        AppLogger.debug("regionData $data")
        val mutableState = currentViewModel.mutableUiState
        // Retries until the selected region is stored without a concurrent overwrite
        while (true) {
            val expected = mutableState.value
            if (mutableState.compareAndSet(expected, expected.copy(selectedRegion = data))) {
                return
            }
        }
    }

    @Composable
    override fun composeContent() {
        val uiState = viewModel.uiState.collectAsState()
        CollectEvents(viewModel::uiEvent) { handleEvent(it) }
        PhoneBindingScreen(
            type,
            uiState.value,
            onBack = { parentFragmentManager.popBackStack() },
            onSend = viewModel::requestCode,
            onSubmit = viewModel::submit,
            onRegionClick = ::showRegionPicker,
            onClose = { activity?.finish() },
        )
        if (viewModel.dialogHost.uiState.collectAsState().value.showCaptcha) {
            CaptchaVerifyDialog(
                onVerified = { captcha ->
                    viewModel.dialogHost.reset()
                    viewModel.sendCode(captcha)
                },
                onDismiss = viewModel::confirm,
                modifier = null,
                title = null,
            )
        }
    }

    /** `EventHandler2` case 25. */
    private fun handleEvent(event: PhoneBindingEvent) {
        when (event) {
            is PhoneBindingStep -> when (type) {
                PhoneBindingType.Binding -> {
                    // Binding completion sends the same event name to two analytics channels,
                    // then toasts and pops the screen.
                    tracker.eventChannel.trySend(AppsFlyerEvent("in_app_complete_phone", emptyMap<String, Any>()))
                    tracker.eventChannel.trySend(FirebaseEvent("in_app_complete_phone", emptyMap<String, Any>()))
                    activity?.let { Toast.makeText(it, R.string.bind_success, Toast.LENGTH_SHORT).show() }
                    parentFragmentManager.popBackStack()
                }
                PhoneBindingType.Register -> {
                    // In register mode a failed verification closes the whole activity instead
                    // of continuing setup.
                    if (event.verifySuccess) {
                        tracker.eventChannel.trySend(AppsFlyerEvent("af_complete_registration", mapOf("af_registration_method" to "phone")))
                        val next = BasicUserInfoSetupFragment()
                        next.arguments = bundleOf("containerId" to containerId)
                        addFragment(requireActivity().supportFragmentManager, next, containerId, "BasicUserInfoSetupFragment")
                    } else {
                        activity?.finish()
                    }
                }
            }
            is PhoneBindingError -> activity?.let { showAlertDialog(it, getString(R.string.notice), event.message) }
        }
    }

    /** The region picker (RegionCodeFragment), over the server's regions. */
    private fun showRegionPicker() {
        RegionCodeFragment.show(childFragmentManager, viewModel.uiState.value.selectedRegion)
    }

    companion object
}

package com.pk.feature.login.security_validation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import com.pk.feature.login.otp_validation.OtpValidationFragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.pk.data.serialize.OtpType
import com.pk.feature.login.api.model.BindingStatusData
import com.pk.model.CaptchaInfo
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.AuthAction as OtpValidationPurpose
import unnamed.CaptchaVerifyDialog
import unnamed.LoginEmailBinding
import unnamed.LoginPhoneBinding
import unnamed.SecurityValidationViewModel
import unnamed.addFragment

/**
 * The security validation (source-level Compose in the order of the left-out hand-lowered
 * screen): where the one-time code goes. A text message passes the captcha check first
 * (`SecurityValidationClickHandler`); an e-mail goes at once; both open the code entry
 * (`SecurityValidationAction`, whose cases are the private functions below).
 */
@AndroidEntryPoint
class SecurityValidationFragment : Hilt_SecurityValidationFragment() {

    val containerId: Int by ArgumentDelegate()
    private val username: String by ArgumentDelegate()
    private val password: String by ArgumentDelegate()
    val email: String by ArgumentDelegate()
    val phone: String by ArgumentDelegate()
    private val purpose: OtpValidationPurpose by ArgumentDelegate()
    private val bindingStatusData: BindingStatusData by ArgumentDelegate()

    @Composable
    override fun composeContent() {
        val owner = LocalViewModelStoreOwner.current
        // Without an owner the view model cannot be scoped, so composition stops here instead
        // of building screens.
        if (owner == null) {
            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val viewModel = hiltViewModel<SecurityValidationViewModel>(owner)
        // The screen shown depends on the purpose the fragment was opened with
        when (purpose) {
            OtpValidationPurpose.LOGIN -> LoginEmailBinding(
                bindingStatusData,
                onVerifyByPhone = { viewModel.post { showForAccount(OtpType.PHONE, null) } },
                onVerifyByEmail = { showForAccount(OtpType.EMAIL, null) },
                onClose = ::close,
            )
            OtpValidationPurpose.CHANGE_PASSWORD -> LoginPhoneBinding(
                phone,
                email,
                onVerifyByPhone = { viewModel.post { show(OtpType.PHONE, null) } },
                onVerifyByEmail = { show(OtpType.EMAIL, null) },
                onClose = ::close,
            )
        }
        // The verifying dialog is shown only while the verifier state reports isVerifying.
        if (viewModel.verifier.uiState.collectAsState().value.showCaptcha) {
            CaptchaVerifyDialog(
                onVerified = { captcha ->
                    viewModel.verifier.reset()
                    when (purpose) {
                        OtpValidationPurpose.LOGIN -> showForAccount(OtpType.PHONE, captcha)
                        OtpValidationPurpose.CHANGE_PASSWORD -> show(OtpType.PHONE, captcha)
                    }
                },
                onDismiss = { viewModel.verifier.reset() },
                modifier = null,
                title = null,
            )
        }
    }

    /** The code entry for a password change, to this user's e-mail or phone. */
    private fun show(otpType: OtpType, captchaInfo: CaptchaInfo?) =
        openOtpValidation(otpType, captchaInfo, "email" to email, "phone" to phone, "purpose" to OtpValidationPurpose.CHANGE_PASSWORD)

    /** The code entry for a sign-in with the account and password typed before. */
    private fun showForAccount(otpType: OtpType, captchaInfo: CaptchaInfo?) =
        openOtpValidation(otpType, captchaInfo, "username" to username, "password" to password, "purpose" to OtpValidationPurpose.LOGIN)

    /** Opens OtpValidationFragment with its arguments under the names of its properties. */
    private fun openOtpValidation(otpType: OtpType, captchaInfo: CaptchaInfo?, vararg arguments: Pair<String, Any?>) {
        val fragmentManager = requireActivity().supportFragmentManager
        val fragment = OtpValidationFragment()
        fragment.arguments = bundleOf("containerId" to containerId, "otpType" to otpType, "captchaInfo" to captchaInfo, *arguments)
        addFragment(fragmentManager, fragment, containerId, "OtpValidationFragment")
    }

    /**
     * The third action of both screens calls a member of the host found by `findHost` that no
     * file identifies; read here as leaving this screen.
     */
    private fun close() {
        parentFragmentManager.popBackStack()
    }
}

/*
 * Immutable snapshot of the password-reset verification screen: editable email, phone and code
 * fields with their validity flags, the region choices, separate email and SMS cool-down counters,
 * and a loading flag.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData

data class PasswordResetVerificationViewState(
    val verifyBy: PasswordResetVerifyBy,
    val emailState: TextFieldState,
    val emailValid: Boolean,
    val phoneNumberState: TextFieldState,
    val phoneNumberValid: Boolean,
    val regions:List<PhoneRegionData>,
    val selectedRegion: PhoneRegionData?,
    val verifyEmailCoolDown: Int,
    val verifySmsCoolDown: Int,
    val verificationCodeState: TextFieldState,
    val verificationCodeError: Boolean,
    val loading:Boolean
)

package unnamed

import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData

/**
 * Holds both the email and phone inputs and their separate cool-downs, one set for each verifyBy
 * path.
 */
data class PasswordResetVerificationViewState(
    val verifyBy: PasswordResetVerifyBy,
    val emailState: NicknameHolder,
    val emailValid: Boolean,
    val phoneNumberState: NicknameHolder,
    val phoneNumberValid: Boolean,
    val regions:List<PhoneRegionData>,
    val selectedRegion: PhoneRegionData?,
    val verifyEmailCoolDown: Int,
    val verifySmsCoolDown: Int,
    val verificationCodeState: NicknameHolder,
    val verificationCodeError: Boolean,
    val loading:Boolean
)

package unnamed

import com.pk.feature.login.api.model.EmailVerificationType

public data class EmailVerificationUiState public constructor(
    val type: EmailVerificationType,
    val email: NicknameHolder,
    val emailValid: Boolean,
    val verifyCoolDown: Int,
    val verificationCode: NicknameHolder,
    val loading: Boolean,
) {
    /**
     * Any nonzero cooldown, negative ones included, counts as cooling down.
     */
    val coolingDown: Boolean = verifyCoolDown != 0
}

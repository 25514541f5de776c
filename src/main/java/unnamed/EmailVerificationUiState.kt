/*
 * UI state for email verification: two text field states, the email validity flag, a cooldown
 * counter and a loading flag.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import com.pk.feature.login.api.model.EmailVerificationType

public data class EmailVerificationUiState public constructor(
    val type: EmailVerificationType,
    val email: TextFieldState,
    val emailValid: Boolean,
    val verifyCoolDown: Int,
    val verificationCode: TextFieldState,
    val loading: Boolean,
) {
    /**
     * Set once per instance, so each copy recomputes it; any nonzero cooldown, negative included,
     * counts as cooling down.
     */
    val coolingDown: Boolean = verifyCoolDown != 0
}

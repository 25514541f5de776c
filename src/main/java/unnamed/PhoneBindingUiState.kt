/*
 * Immutable phone-binding form state: two text fields, a list of regions with a selected region,
 * validity flags and a verification cooldown count.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData

data class PhoneBindingUiState(
    val loading: Boolean,
    val phoneNumber: TextFieldState,
    val regions: List<PhoneRegionData>,
    val selectedRegion: PhoneRegionData?,
    val phoneNumberValid: Boolean,
    val phoneNumberAndSmsCodeValid: Boolean = false,
    val verifyCoolDown: Int,
    val smsCode: TextFieldState
) {
    /**
     * Computed when each instance is built, so copy() with a new verifyCoolDown recomputes it; any
     * nonzero value, even a negative one, counts as active.
     */
    val verifyCoolDownActive = verifyCoolDown != 0
}

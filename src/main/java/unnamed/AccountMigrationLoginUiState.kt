/*
 * Holds the state of a phone-and-password login form: a loading flag, the two text field states,
 * the available and chosen regions, and whether the phone number is valid.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData

data class AccountMigrationLoginUiState(
    val loading: Boolean,
    val phoneNumberState: TextFieldState,
    val passwordState: TextFieldState,
    val regions: List<PhoneRegionData>,
    val selectedRegion: PhoneRegionData?,
    val phoneNumberValid: Boolean,
)

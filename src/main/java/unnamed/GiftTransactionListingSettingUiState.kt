/*
 * UI state for listing a bag gift, with a loading flag, an optional price field and a quantity.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import com.pk.data.network.response.BagGift

data class GiftTransactionListingSettingUiState(
    val bagGift: BagGift,
    val loading: Boolean,
    val listingPriceState: TextFieldState?,
    val listingQuantity: Int,
)

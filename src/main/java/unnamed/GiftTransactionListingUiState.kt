/*
 * Screen state for gift listing: two URLs, a loading flag, and the selected listed gift or null.
 */
package unnamed

import com.pk.feature.gift_transaction.model.MyListedGift

internal data class GiftTransactionListingUiState(
    val giftListingInstructionUrl: String,
    val giftTransactionRecordUrl: String,
    val loading: Boolean,
    val selectedListedGift: MyListedGift?
)

/*
 * Immutable screen state for the gift transaction list, holding the search text field, the
 * searched keyword and the loading flag.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState

data class GiftTransactionListUiState(
    val loading: Boolean = false,
    val keywordState: TextFieldState,
    val giftTransactionInstructionUrl: String,
    val searchedKeyword: String,
    val isSearchStarted: Boolean
)

package unnamed

/**
 * Only loading has a default; the other fields must be supplied at construction.
 */
data class GiftTransactionListUiState(
    val loading: Boolean = false,
    val keywordState: NicknameHolder,
    val giftTransactionInstructionUrl: String,
    val searchedKeyword: String,
    val isSearchStarted: Boolean
)

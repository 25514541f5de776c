package unnamed

/**
 * SessionViewModel4's state: the charge type and the first-charge prompt type its two jobs fill,
 * then a text and a loading flag, as it starts them (null, 0, "", false). No file reads a field.
 */
data class ChargePromptUiState(
    val chargeType: Any?,
    val firstChargePromptType: Long,
    val text: String,
    val isLoading: Boolean,
)

package unnamed

/**
 * The fast-reply screen (FastReplyFragment): the switch, the deposit paid for it and its amount,
 * the FAQ link, and the online threshold its confirm dialog names (null: no dialog).
 */
data class DepositUiState(
    val faqUrl: String = "",
    val loading: Boolean = false,
    val isFastReplySwitchOn: Boolean = false,
    val hasDeposit: Boolean = false,
    val depositAmount: Int? = null,
    val onlineThreshold: Double? = null,
) {
    companion object {
        /**
         * R8's copy with a mask, as ReturnDepositCoroutine calls it: a set bit keeps the old value
         * (bit 1 loading, bit 2 the switch, bit 3 the deposit, bit 4 its amount); the other fields
         * are kept.
         */
        fun copy(
            state: DepositUiState,
            loading: Boolean,
            isFastReplySwitchOn: Boolean?,
            hasDeposit: Boolean,
            depositAmount: Int?,
            mask: Int,
        ): DepositUiState = state.copy(
            loading = if (mask and 2 != 0) state.loading else loading,
            isFastReplySwitchOn = if (mask and 4 != 0) state.isFastReplySwitchOn else isFastReplySwitchOn!!,
            hasDeposit = if (mask and 8 != 0) state.hasDeposit else hasDeposit,
            depositAmount = if (mask and 16 != 0) state.depositAmount else depositAmount,
        )
    }
}

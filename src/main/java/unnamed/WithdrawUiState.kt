package unnamed

data class WithdrawUiState(
    val withdrawRange: IntRange,
    val goldenPaymentRecordUrl: String,
    val loading: Boolean,
    val walletData: WalletData?,
    val userAuthVerified: Boolean,
    val withdrawPurpleAmountState: NicknameHolder,
    val withdrawGoldAmountState: NicknameHolder,
    val withdrawConfirmVisible: Boolean,
    val banners: List<Unit?>,
    val selectedTab: WithdrawTab
) {
    /**
     * Computed when the state is constructed, so copy() with new walletData recomputes it.
     */
    val walletAmount: Int = walletData?.let {
        (it.purpleDiamondAmount + it.goldDiamondAmount).toInt()
    }.orZero()
}

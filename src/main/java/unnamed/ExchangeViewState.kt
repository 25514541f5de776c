package unnamed

/**
 * exchangePriceList is untyped; selectedDiamond is held as a Long.
 */
data class ExchangeViewState(
    val paymentRecordUrl: String,
    val loading: Boolean,
    val exchangeType: Int,
    val exchangePriceList: List<*>,
    val selectedDiamond: Long,
    val walletData: WalletData?,
    val userAuthVerified: Boolean
)

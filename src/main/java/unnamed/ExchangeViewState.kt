/*
 * Immutable group of exchange values; as a data class it gets value equality, copy and a generated
 * text form.
 */
package unnamed

import com.pk.data.network.response.WalletData

data class ExchangeViewState(
    val paymentRecordUrl: String,
    val loading: Boolean,
    val exchangeType: Int,
    val exchangePriceList: List<*>,
    val selectedDiamond: Long,
    val walletData: WalletData?,
    val userAuthVerified: Boolean
)

/*
 * Immutable state for the decoration redemption screen; user defaults to null and currency
 * category may be absent.
 */
package unnamed

import com.pk.data.network.response.DecorationPackageData
import com.pk.data.serialize.CurrencyCategory

data class RedeemDecorationUiState(
    val loading: Boolean,
    val user: Any? = null,
    val decorationName: String,
    val decorationPackageList: List<DecorationPackageData>,
    val balance: Double,
    val currencyCategory: CurrencyCategory?,
)

package unnamed

import com.pk.data.network.response.WalletData

/**
 * The wallet screen (WalletViewModel): the blue diamonds' record link, the help link, whether a
 * check is running, and the wallet once loaded.
 */
data class LoadingUiState(
    val recordUrl: String,
    val helpUrl: String,
    val loading: Boolean,
    val wallet: WalletData?,
)

/*
 * Withdrawal screen state: allowed range, wallet data, verification and confirm flags, editable
 * purple and gold amounts, banners and the selected tab.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import com.pk.data.network.response.WalletData

data class WithdrawUiState(
    val withdrawRange: IntRange,
    val goldenPaymentRecordUrl: String,
    val loading: Boolean,
    val walletData: WalletData?,
    val userAuthVerified: Boolean,
    val withdrawPurpleAmountState: TextFieldState,
    val withdrawGoldAmountState: TextFieldState,
    val withdrawConfirmVisible: Boolean,
    val banners: List<Unit?>,
    val selectedTab: WithdrawTab
) {
    /**
     * Purple plus gold diamonds truncated to Int; a null walletData passes null to orZero.
     */
    val walletAmount: Int = walletData?.let {
        (it.purpleDiamondAmount + it.goldDiamondAmount).toInt()
    }.orZero()
}

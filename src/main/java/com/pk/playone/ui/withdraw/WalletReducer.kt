/*
 * Stateless reducer copying the latest wallet data into the withdraw state, applied per emission.
 */
package com.pk.playone.ui.withdraw

import com.pk.data.network.response.WalletData

object WalletReducer : (WithdrawState, WalletData) -> WithdrawState {
    override fun invoke(preState: WithdrawState, data: WalletData): WithdrawState {
        return preState.copy(wallet = data)
    }
}

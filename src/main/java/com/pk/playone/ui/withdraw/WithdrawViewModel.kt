/*
 * Holds the withdraw screen's state. Wallet data flows in from the repository through
 * WalletReducer. The screen sets the message and amount by passing small reducers to updateState.
 */
package com.pk.playone.ui.withdraw

import androidx.lifecycle.viewModelScope
import com.pk.base.BaseViewModel
import common.core.data.repository.wallet.WalletRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class WithdrawViewModel(
    private val walletRepo: WalletRepository
) : BaseViewModel<WithdrawState>(WithdrawState()){

    init {
        viewModelScope.launch(exceptionHandler()) {
            collectState(walletRepo.walletFlow(), WalletReducer)
        }
        // The fetch gets its own coroutine so it is not held up while collectState suspends in the
        // job above.
        viewModelScope.launch(exceptionHandler()) {
            walletRepo.fetchWallet()
        }
    }

    private val _events = MutableSharedFlow<WithdrawEvent>(extraBufferCapacity = 1)
    val events=_events.asSharedFlow()

    fun setMessage(message:String?) {
        updateState(SetMessageReducer(message))
    }

    fun setAmount(amount:Int) {
        updateState(SetAmountReducer(amount))
    }
}

/*
 * Holds the diamond exchange screen state. It keeps the wallet field in step with the repository
 * and tracks the exchange item and amount the user picked. Each update goes through updateState
 * with copy, so every change replaces the state object.
 */
package com.pk.playone.ui.exchange

import androidx.lifecycle.viewModelScope
import com.pk.base.BaseViewModel
import core.common.data.repo.wallet.WalletRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DiamondExchangeViewModel(
    private val walletRepo: WalletRepository
) : BaseViewModel<ExchangeState>(ExchangeState()) {


    private val eventChannel = MutableSharedFlow<ExchangeEvent>(extraBufferCapacity = 1)
    val state = eventChannel.asSharedFlow()

    init {
        // The wallet flow is collected in one coroutine while loadWallet runs in another, so
        // loading never blocks collection.
        viewModelScope.launch(ioContext()) {
            walletRepo.walletFlow().collectFlow {
                copy(wallet = it)
            }
        }
        viewModelScope.launch(ioContext()) {
            walletRepo.loadWallet()
        }
    }

    fun selectItem(data: ExchangeItem) = updateState {
        copy(
            items = items.toMutableList().map {
                // Selection matches by amount, so every item sharing the chosen amount is marked
                // selected.
                it.copy(selected = it.amount == data.amount)
            },
            selectedAmount = data.amount
        )
    }


    fun setAmount(amount: Int) = updateState {
        copy(amount = amount)
    }
}

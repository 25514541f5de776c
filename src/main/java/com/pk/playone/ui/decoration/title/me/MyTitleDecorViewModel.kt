/*
 * Mirrors the repository's title decorations into view state and turns taps into equip calls or
 * one-off events. On creation it starts copying observeDecorates into state, then calls refresh.
 * refresh only toggles the loading and error flags around fetchDecorates and never writes
 * decorates itself.
 */
package com.pk.playone.ui.decoration.title.me

import androidx.lifecycle.viewModelScope
import com.pk.playone.ui.decoration.title.me.data.DecorItem
import com.pk.playone.ui.decoration.title.me.data.MyTitleDecorRepository
import com.pk.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class MyTitleDecorViewModel(
    private val repository: MyTitleDecorRepository
) : BaseViewModel<PurchaseEvent>(PurchaseEvent()) {

    /**
     * With no replay, events emitted while nothing collects are lost. The one-slot buffer lets
     * tryEmit succeed while a collector is briefly busy.
     */
    private val mutableEvents = MutableSharedFlow<MyTitleDecorEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<MyTitleDecorEvent> = mutableEvents.asSharedFlow()

    init {
        viewModelScope.launch(dispatcher) {
            collectWith(repository.observeDecorates()) { state, decorates ->
                state.copy(decorates = decorates)
            }
        }
        refresh()
    }

    fun changeDecor(decorId: Long): Job = viewModelScope.launch(dispatcher) {
        repository.setDecorate(decorId)
    }

    fun onDecorClick(decor: DecorItem) {
        Timber.d("decor $decor")
        // Tapping the equipped decoration only emits Equipped. Otherwise requiresPurchase decides
        // between asking the UI through NeedPurchase and equipping at once.
        if (decor.isEquipped()) {
            mutableEvents.tryEmit(MyTitleDecorEvent.Equipped)
        } else {
            val decorId = decor.decorate.id
            if (repository.requiresPurchase()) {
                mutableEvents.tryEmit(MyTitleDecorEvent.NeedPurchase(decorId))
            } else {
                changeDecor(decorId)
            }
        }
    }

    fun refresh() {
        // If fetchDecorates throws, this handler clears loading and sets error, and the closing
        // loading=false update is skipped.
        val handler = CoroutineExceptionHandler { _, e ->
            Timber.e(e, "error refreshMyTitleDecorates")
            updateState { copy(loading = false, error = true) }
        }
        viewModelScope.launch(handler) {
            updateState { copy(loading = true, error = false) }
            repository.fetchDecorates()
            updateState { copy(loading = false) }
        }
    }
}

/*
 * Loads the gift list once, when the view model is created, and marks loading in state around the
 * request. It passes the list through transformMapper and emits the result on gifts.
 */
package com.pk.playone.dialog.gift.gift_list

import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.GiftData
import app.common.data.api.GiftApi
import com.pk.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import timber.log.Timber

class GiftListViewModel(
    private val giftApi: GiftApi,
    private val transformMapper: ChargeState
) : BaseViewModel<PurchaseEvent>(PurchaseEvent()) {

    /**
     * With no replay, a list emitted before anything collects gifts is lost, and the extra slot
     * only keeps emit from suspending on a slow collector.
     */
    private val giftsChannel = MutableSharedFlow<List<GiftData>>(extraBufferCapacity = 1)
    private val giftsFlow = giftsChannel.asSharedFlow()
    val gifts: SharedFlow<List<GiftData>>
        get() = giftsFlow

    init {
        viewModelScope.launch(dispatcher) {
            updateState { PurchaseEvent(isLoading = true) }
            val products = try {
                giftApi.getGifts().data
            } catch (e: Throwable) {
                Timber.e(e, "unable to get gift")
                emptyList()
            }

            val transforms = transformMapper.transform(products)
            updateState { PurchaseEvent(false) }
            giftsChannel.emit(transforms)
        }
    }
}

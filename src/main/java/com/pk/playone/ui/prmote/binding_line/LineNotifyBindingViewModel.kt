/*
 * Holds screen state through BaseViewModel, starting from a default LineNotifyState, and publishes
 * one-shot LineNotifyEvent values to the screen as a read-only flow.
 */
package com.pk.playone.ui.prmote.binding_line

import app.core.data.api.AppApi
import com.pk.base.BaseViewModel
import com.pk.playone.ui.prmote.binding_line.verify.LineVerifyUriBuilder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class LineNotifyBindingViewModel(
    private val appApi: AppApi,
    private val lineVerifyUriBuilder: LineVerifyUriBuilder
) : BaseViewModel<LineNotifyState>(LineNotifyState()) {

    // One-shot events for the screen; no replay, one buffered slot
    private val eventChannel = MutableSharedFlow<LineNotifyEvent>(extraBufferCapacity = 1)
    /**
     * Collectors get only the events emitted while they are subscribed, and the read-only view
     * means only this class can emit.
     */
    val events: SharedFlow<LineNotifyEvent> = eventChannel.asSharedFlow()
}

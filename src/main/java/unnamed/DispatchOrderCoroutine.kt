/*
 * Runs one of three room-settings tasks picked by kind: 0 collects order settings, 1 deletes the
 * current entry, and any other value dispatches an order. Dispatch sets the first field of
 * ChatRoomUiState to true while the request runs, sets it back to false afterwards, and then emits
 * a result event.
 */
package unnamed

import com.pk.data.network.response.VoiceRoomDispatchOrderData

suspend fun dispatchOrderCoroutine(kind: Int, owner: RoomSettingsViewModel): Unit? {
    if (kind == 0) {
        // Collecting the settings state does not complete normally.
        FlowUtils2.asReadOnly(owner.orderSettings.stateFlow).flow.collect(SignalCollector(24, owner))
        return null
    }
    if (kind == 1) {
        // With no entry id, nothing is deleted and the function returns null.
        val entryId = ((owner.entryId) ?: return null)
        (owner.repository as RoomDataRepository).deleteEntry(entryId)
        return Unit
    }
    val events = owner.events
    val uiState = owner.uiState
    if (!(owner.uiStateHolder.state.value as ChatRoomUiState).isOrderEnabled()) {
        return Unit
    }
    // Retry until compareAndSet succeeds, so a concurrent uiState change is read again instead of
    // overwritten.
    do {
        val prev = uiState.value
        val nextt = (prev as ChatRoomUiState).copy(true)
    } while (!uiState.compareAndSet(prev, nextt))
    val order = owner.orderService.dispatchApi.clearRoomState() as VoiceRoomDispatchOrderData?
    AppLogger.debug("dispatchOrder: " + order)
    // A null response or any dispatchStatus other than 0 is a failure, and settings are reloaded
    // before the flag is cleared.
    if (order == null || order.dispatchStatus != 0) {
        owner.refreshOrderSettings()
        do {
            val prev = uiState.value
            val nextt = (prev as ChatRoomUiState).copy(false)
        } while (!uiState.compareAndSet(prev, nextt))
        events.emit(DispatchOrderFailed)
        return Unit
    }
    do {
        val prev = uiState.value
        val nextt = (prev as ChatRoomUiState).copy(false)
    } while (!uiState.compareAndSet(prev, nextt))
    events.emit(DispatchOrderSuccess(order.dispatchId))
    return Unit
}

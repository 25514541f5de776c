/*
 * UI state that pairs an optional dispatch order with its dialog state.
 */
package unnamed

import com.pk.data.network.response.VoiceRoomDispatchOrderData

data class VoiceRoomOrderUiState(
    val dispatchOrder: VoiceRoomDispatchOrderData?,
    val dispatchOrderDialogState: DispatchOrderDialogState
)

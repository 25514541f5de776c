/*
 * Applies incoming room data to the voice room view model: seat lists and seat-change events
 * replace their state fields. A room detail updates room info, the announcement input, the owner
 * profile and the guardian and noble seat switches. Red envelope events update the owner's
 * envelope flags. Each owner change goes through the seat controller's updateOwner and is built by
 * copying its current owner.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RoomStateUpdater(private val viewModel: RoomViewModel) {

    suspend fun applySeatList(list: List<SeatInfo>) {
        viewModel.voiceRoomState.update {
            it.copy(seats = list)
        }
    }

    suspend fun applyRoomDetail(detail: VoiceRoomDetailInfo) {
        val seatController = viewModel.seatController
        // Taking the first seat is launched rather than awaited, so the state updates below run
        // without waiting; its failures go to SeatExceptionHandler.
        if (seatController.mutableUiState.value.shouldTakeFirstSeat) {
            AppLogger.debug("forceTakeFirstSeatIfOpen")
            seatController.coroutineScope.launch(SeatExceptionHandler(seatController)) {
                seatController.takeFirstSeat()
            }
        }

        viewModel.voiceRoomState.update {
            // Nullable Boolean flags such as isHostTagEnabled become false unless exactly true.
            it.copy(
                roomId = detail.roomId,
                title = detail.title,
                cover = detail.cover,
                topic = detail.topic,
                roomMode = detail.roomMode,
                customBg = detail.customBg,
                isHostTagEnabled = detail.isHostTagEnabled == true
            )
        }

        // A null announce still replaces the input text, clearing any previous announcement.
        viewModel.voiceRoomState.value.announceInput.replaceText(detail.announce ?: "")

        val owner = detail.owner
        // Copying the current owner keeps fields not set here, such as the red envelope flags.
        seatController.updateOwner(
            seatController.uiState.value.owner.copy(
                userId = owner.userId,
                avatar = owner.avatar,
                nickname = owner.nickname,
                nicknameStyle = owner.nicknameStyle?.let { NicknameStyleMapper.map(it) },
                decorationMetas = owner.decorationMetas.map { NicknameStyleMapper.mapItem(it) }.asImmutableList()
            )
        )
        viewModel.setGuardianSeatEnabled(detail.isGuardianSeatEnabled == true)
        viewModel.setNobleSeatEnabled(detail.isNobleSeatEnabled == true)
    }

    suspend fun applySeatChange(event: SeatChangeEvent) {
        viewModel.voiceRoomState.update {
            it.copy(
                seatChange = event
            )
        }
    }

    suspend fun applyRedEnvelope(event: RedEnvelopeEvent) {
        val seatController = viewModel.seatController
        // Only the two envelope flags change; the profile fields set by applyRoomDetail are kept.
        seatController.updateOwner(
            seatController.uiState.value.owner.copy(
                redEnvelopeVisible = event.isVisible,
                redEnvelopeAvailable = event.isAvailable
            )
        )
    }
}

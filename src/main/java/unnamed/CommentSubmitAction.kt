/*
 * Either switches a RoomViewModel to another room mode or posts a reply, depending on branch.
 * Branch 0 clears the event bus, sends ObjectHolder, exits the room, empties the list, stores
 * target as roomMode, then refreshes with text. Other values emit ReplyEvent only when the seat
 * check fails.
 */
package unnamed

import kotlinx.coroutines.flow.update

class CommentSubmitAction(
    private val viewModel: RoomViewModel,
    private val text: String,
    private val target: CreateVoiceRoomType,
    private val branch: Int,
) {
    suspend fun perform() {
        when (branch) {
            0 -> {
                viewModel.eventBus.clear()
                viewModel.voiceRoomState.actions.send(ObjectHolder)
                viewModel.roomConfigProvider.exitRoomLocked()
                viewModel.refreshController.listState.items.update { emptyList() }
                viewModel.roomMode = target
                viewModel.refreshRoom(text, "")
            }
            else -> {
                val isSeated = viewModel.seatController.isSeated(text, target)
                if(!isSeated){
                    viewModel.channel.emitSuspend(ReplyEvent(text, target))
                }
            }
        }
    }
}

/*
 * UI model for a lottery winner with a cover click handler; avatar entries may be null.
 */
package unnamed

data class VoiceRoomLotteryWinnerUiModel(
    val name: String,
    val cover: String,
    val ownedLotteryBallCount: Int,
    val sugarDaddyAvatarList: ArrayList<String?>,
    val onVoiceRoomCoverClick: () -> Unit,
)

package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One spin-wheel game record as the voice-room API answers it (VoiceRoomApi2.getGameRecord and
 * getGameRecordList): the game's info, its players and its winner, in the shapes of the game's
 * stage data (wire names as there; the record's own shape is in no file).
 */
@Serializable
class GameRecord(
    @SerialName("game_info") val gameInfo: NetworkSpinWheelGameInfo? = null,
    val players: List<NetworkSpinWheelGameRecordUser>? = null,
    val winner: NetworkSpinWheelGameRecordUser? = null,
) {
    /** The record the screens show; null without the game's end time. */
    fun toRecord(): SpinWheelGameRecord? {
        val info = gameInfo ?: return null
        val players = players.orEmpty()
        return SpinWheelGameRecord(
            recordDate = info.endTime ?: return null,
            ownerNickname = info.host.orEmpty(),
            joinLists = players.map { it.nickname.orEmpty() },
            joinNumber = info.totalBetCount ?: players.size,
            giftName = info.giftName.orEmpty(),
            giftCount = info.betCount ?: 0,
            winner = winner?.nickname.orEmpty(),
        )
    }
}

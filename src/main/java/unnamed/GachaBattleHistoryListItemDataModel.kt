/*
 * Immutable record of one gacha battle in a history list: its id, winner user id, the two players,
 * gacha count, type and start time, with value-based equality, hashing and text over all seven
 * fields.
 */
package unnamed

import com.pk.data.serialize.GachaType

import java.time.LocalDateTime

class GachaBattleHistoryListItemDataModel(
    val id: String,
    val winnerUserId: String,
    val owner: SimpleUserData,
    val participant: SimpleUserData,
    val gachaCount: Int,
    val gachaType: GachaType,
    val startTime: LocalDateTime,
) {
    /**
     * Compares every field; owner and participant are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GachaBattleHistoryListItemDataModel) return false
        if (id != other.id) return false
        if (winnerUserId != other.winnerUserId) return false
        if (owner != other.owner) return false
        if (participant != other.participant) return false
        if (gachaCount != other.gachaCount) return false
        if (gachaType != other.gachaType) return false
        if (startTime != other.startTime) return false
        return true
    }

    /**
     * Combines the fields in declaration order with the usual multiply-by-31 step, so equal models
     * give equal hashes; for example, gachaCount 3 adds 3 to 31 times the running value.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + winnerUserId.hashCode()
        result = 31 * result + owner.hashCode()
        result = 31 * result + participant.hashCode()
        result = 31 * result + gachaCount
        result = 31 * result + gachaType.hashCode()
        result = 31 * result + startTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "GachaBattleHistoryListItemDataModel(id=$id, winnerUserId=$winnerUserId, owner=$owner, participant=$participant, gachaCount=$gachaCount, gachaType=$gachaType, startTime=$startTime)"
    }
}

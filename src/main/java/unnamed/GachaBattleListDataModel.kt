/*
 * Holds one row of a gacha battle list: the battle and its owner, the gacha count and type, the
 * diamond cost, a treasure box threshold and whether the battle is the user's own. Equality,
 * hashing and the text form all cover all nine fields, so two rows match only when every field
 * matches.
 */
package unnamed

import com.pk.data.serialize.GachaType

class GachaBattleListDataModel(
    val battleId: String,
    val ownerId: String,
    val ownerAvatar: String,
    val ownerName: String,
    val gachaCount: Int,
    val gachaType: GachaType,
    val diamondCost: Int,
    val treasureBoxThreshold: Int,
    val isMyGachaBattle: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GachaBattleListDataModel) {
            return false
        }
        return battleId == other.battleId && ownerId == other.ownerId && ownerAvatar == other.ownerAvatar &&
            ownerName == other.ownerName && gachaCount == other.gachaCount && gachaType == other.gachaType &&
            diamondCost == other.diamondCost && treasureBoxThreshold == other.treasureBoxThreshold &&
            isMyGachaBattle == other.isMyGachaBattle
    }

    /**
     * Starts from battleId's hash and, for each later field in declared order, multiplies by 31
     * and adds that field's hash. Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = battleId.hashCode()
        result = result * 31 + ownerId.hashCode()
        result = result * 31 + ownerAvatar.hashCode()
        result = result * 31 + ownerName.hashCode()
        result = result * 31 + gachaCount.hashCode()
        result = result * 31 + gachaType.hashCode()
        result = result * 31 + diamondCost.hashCode()
        result = result * 31 + treasureBoxThreshold.hashCode()
        // Any field added to equals must also be added here so that equal rows keep equal hashes.
        return result * 31 + isMyGachaBattle.hashCode()
    }

    override fun toString(): String {
        return "GachaBattleListDataModel(battleId=$battleId, ownerId=$ownerId, ownerAvatar=$ownerAvatar, " +
            "ownerName=$ownerName, gachaCount=$gachaCount, gachaType=$gachaType, diamondCost=$diamondCost, " +
            "treasureBoxThreshold=$treasureBoxThreshold, isMyGachaBattle=$isMyGachaBattle)"
    }
}

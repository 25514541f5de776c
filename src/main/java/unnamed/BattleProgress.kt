/*
 * Serializable battle status that carries only a battle id. Equality and hashing use that id
 * alone, so two instances with the same id are equal and land in the same hash bucket.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class BattleProgress(@JvmField val battleId: String) : BattleStatus {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BattleProgress) {
            return false
        }
        if (battleId != other.battleId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return battleId.hashCode()
    }

    override fun toString(): String {
        // The text form is prefixed with Progress rather than the class name.
        return "Progress(battleId=" + battleId + ")"
    }
}

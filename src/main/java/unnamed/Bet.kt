/*
 * Wraps a spin-wheel bet payload as a serializable DataWrapper. The payload and the namespace
 * field, set to "voice" at construction, together drive equality, hashing and text output.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class Bet(
    override val data: NetworkSpinWheelGameBetData
) : DataWrapper<NetworkSpinWheelGameBetData> {
    val namespace: String = "voice"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Bet) return false
        if (data != other.data) return false
        if (namespace != other.namespace) return false
        return true
    }

    /**
     * Combines both fields with the 31 multiplier, in the same order that equals compares them, so
     * equal Bets hash alike.
     */
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + namespace.hashCode()
        return result
    }

    override fun toString(): String {
        return "Bet(" +
            "data=" +
            data +
            ", namespace=" +
            namespace +
            ")"
    }

    companion object
}

/*
 * CabinRebuildResult case carrying only a message; toString prints another name.
 */
package unnamed

data class CabinRebuildUnconfirmed(
    val message: String
) : CabinRebuildResult {
    override fun toString(): String = "RebuildCabinResultUnconfirmed(message=$message)"
}

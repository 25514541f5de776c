/*
 * Serializable value holding a cabin creation cost, a per-user cabin limit, a mic-link message
 * background and a stage list, with equality, hashing and text all based on those four fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class CabinSetting(
    val createCabinCost: Int?,
    val userCabinAmountLimit: Int?,
    val micLinkMessageBackground: String?,
    val stage: List<Int>?,
) {

    /**
     * Equal only to another CabinSetting whose four fields all match. Two null fields count as
     * equal, and stage lists compare by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CabinSetting) {
            return false
        }
        if (createCabinCost != other.createCabinCost) {
            return false
        }
        if (userCabinAmountLimit != other.userCabinAmountLimit) {
            return false
        }
        if (micLinkMessageBackground != other.micLinkMessageBackground) {
            return false
        }
        if (stage != other.stage) {
            return false
        }
        return true
    }

    /**
     * Combines the field hashes in declaration order with multiplier 31, using 0 for null, so
     * settings that are equal under equals share a hash.
     */
    override fun hashCode(): Int {
        var result = createCabinCost?.hashCode() ?: 0
        result = result * 31 + (userCabinAmountLimit?.hashCode() ?: 0)
        result = result * 31 + (micLinkMessageBackground?.hashCode() ?: 0)
        result = result * 31 + (stage?.hashCode() ?: 0)
        return result
    }

    /**
     * The label reads NetworkCabinSetting, not the class name.
     */
    override fun toString(): String =
        "NetworkCabinSetting(createCabinCost=" + createCabinCost + ", userCabinAmountLimit=" + userCabinAmountLimit +
            ", micLinkMessageBackground=" + micLinkMessageBackground + ", stage=" + stage + ")"
}

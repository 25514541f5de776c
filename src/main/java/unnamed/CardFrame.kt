/*
 * Pairs a user id with a preview path as a CardItem, equal to another CardFrame only when both
 * strings match.
 */
package unnamed

class CardFrame(
    val userId: String,
    val previewPath: String
) : CardItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other !is CardFrame) {
                return false
            } else if (userId != other.userId) {
                return false
            } else if (previewPath != other.previewPath) {
                return false
            } else {
                return true
            }
        }
    }

    override fun hashCode(): Int {
        // Computes the userId hash times 31 plus the previewPath hash; for example hashes 1 and 2
        // give 33, so swapping the two strings usually changes the result.
        return (previewPath.hashCode() + userId.hashCode() * 31)
    }

    override fun toString(): String {
        val sb = StringBuilder("CardFrame(userId=")
        sb.append(userId)
        sb.append(", previewPath=")
        sb.append(previewPath)
        sb.append(')')
        return sb.toString()
    }
}
